/*
 * Assigns the four views of FaTieDialogFragment's layout to its fields by id, and unbind nulls
 * them again.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class FaTieDialogFragment_ViewBinding implements Unbinder {
  private FaTieDialogFragment target;

  @UiThread
  public FaTieDialogFragment_ViewBinding(FaTieDialogFragment target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from the layout; the AsType
    // variants also cast the view to the declared type.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.tvStudyDetailShare = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_share, "field 'tvStudyDetailShare'", TextView.class);
    target.tvStudyDetailCommit = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_commit, "field 'tvStudyDetailCommit'", TextView.class);
    target.tvStudyDetailWrite = Utils.findRequiredViewAsType(source, R.id.tv_study_detail_write, "field 'tvStudyDetailWrite'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaTieDialogFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.tvStudyDetailShare = null;
    target.tvStudyDetailCommit = null;
    target.tvStudyDetailWrite = null;
  }
}
