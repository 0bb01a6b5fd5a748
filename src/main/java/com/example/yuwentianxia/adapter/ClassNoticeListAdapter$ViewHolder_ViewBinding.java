/*
 * Fills the annotated view fields of ClassNoticeListAdapter.ViewHolder from a row view using
 * ButterKnife's Utils lookups, and sets them back to null on unbind. The constructor does every
 * lookup at once, and unbind may be called only once per binding.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassNoticeListAdapter.ViewHolder target;

  @UiThread
  public ClassNoticeListAdapter$ViewHolder_ViewBinding(ClassNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view found is not of the
    // given type; the quoted text names the field in that error.
    target.classNoticeItemFlagIv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_flag_iv, "field 'classNoticeItemFlagIv'", ImageView.class);
    target.rlDot = Utils.findRequiredViewAsType(source, R.id.rl_dot, "field 'rlDot'", RelativeLayout.class);
    target.classNoticeItemDateTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_date_tv, "field 'classNoticeItemDateTv'", TextView.class);
    target.classNoticeItemTypeTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_type_tv, "field 'classNoticeItemTypeTv'", TextView.class);
    target.classNoticeItemTitleTv = Utils.findRequiredViewAsType(source, R.id.class_notice_item_title_tv, "field 'classNoticeItemTitleTv'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticeListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classNoticeItemFlagIv = null;
    target.rlDot = null;
    target.classNoticeItemDateTv = null;
    target.classNoticeItemTypeTv = null;
    target.classNoticeItemTitleTv = null;
    target.listItem = null;
  }
}
