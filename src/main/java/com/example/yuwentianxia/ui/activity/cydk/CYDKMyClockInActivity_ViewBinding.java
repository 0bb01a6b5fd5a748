/*
 * Binds fifteen views of CYDKMyClockInActivity's layout into its fields and clears them again on
 * unbind. All views are found under one root: the decor view by default, or a view passed in. Each
 * lookup is required and typed, so a missing id, or a view of a different class under that id,
 * fails during binding. Without this check, the error would only show later, when the field is
 * used.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKMyClockInActivity_ViewBinding implements Unbinder {
  public CYDKMyClockInActivity target;

  @UiThread
  public CYDKMyClockInActivity_ViewBinding(CYDKMyClockInActivity target) {
    // Defaults the search root to the decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKMyClockInActivity_ViewBinding(CYDKMyClockInActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_clock_in_back, "field 'ivBack'", ImageView.class);
    target.tvCydkJoinInTitle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_join_in_title, "field 'tvCydkJoinInTitle'", TextView.class);
    target.tvCydkJoinInSubmit = Utils.findRequiredViewAsType(source, R.id.tv_cydk_join_in_submit, "field 'tvCydkJoinInSubmit'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.ivClockIn = Utils.findRequiredViewAsType(source, R.id.iv_clock_in, "field 'ivClockIn'", ImageView.class);
    target.ivClockInDelete = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_delete, "field 'ivClockInDelete'", ImageView.class);
    target.ivClockInBg = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_bg, "field 'ivClockInBg'", ImageView.class);
    target.rlClockInGrade = Utils.findRequiredViewAsType(source, R.id.rl_clock_in_grade, "field 'rlClockInGrade'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // tvClockInAddress is bound as an EditText, so the view under tv_clock_in_address must be an
    // EditText or a subclass of it.
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", EditText.class);
    target.rlClockInAddress = Utils.findRequiredViewAsType(source, R.id.rl_clock_in_address, "field 'rlClockInAddress'", RelativeLayout.class);
    target.tvCydkGradeMore = Utils.findRequiredViewAsType(source, R.id.tv_cydk_grade_more, "field 'tvCydkGradeMore'", TextView.class);
    // This only binds the RecyclerView. Nothing here sets an adapter or a layout manager on it.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKMyClockInActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views it had bound.
    target.ivBack = null;
    target.tvCydkJoinInTitle = null;
    target.tvCydkJoinInSubmit = null;
    target.relHead = null;
    target.edtContent = null;
    target.ivClockIn = null;
    target.ivClockInDelete = null;
    target.ivClockInBg = null;
    target.rlClockInGrade = null;
    target.address = null;
    target.tvClockInAddress = null;
    target.rlClockInAddress = null;
    target.tvCydkGradeMore = null;
    target.imageList = null;
    target.listItem = null;
  }
}
