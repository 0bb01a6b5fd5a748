/*
 * Binds the sixteen views of a CYDKJoinInDetailActivity layout to its fields using ButterKnife,
 * and releases them on unbind. The two-argument constructor does every lookup, and the
 * one-argument form just supplies the window's decor view as the root. unbind clears the same
 * sixteen fields in the same order and refuses to run twice.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;

public class CYDKJoinInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public CYDKJoinInDetailActivity target;

  @UiThread
  public CYDKJoinInDetailActivity_ViewBinding(CYDKJoinInDetailActivity target) {
    // Uses the decor view of the activity's window, so this form works only after the layout is in
    // place; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKJoinInDetailActivity_ViewBinding(CYDKJoinInDetailActivity target, View source) {
    this.target = target;

    // Every lookup fails loudly: a missing id, or a view of another class, makes ButterKnife throw
    // and name the field from the quoted string.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivCydkUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_cydk_user_icon, "field 'ivCydkUserIcon'", ImageView.class);
    target.tvDydkUserName = Utils.findRequiredViewAsType(source, R.id.tv_dydk_user_name, "field 'tvDydkUserName'", TextView.class);
    target.tvDydkAddTime = Utils.findRequiredViewAsType(source, R.id.tv_dydk_add_time, "field 'tvDydkAddTime'", TextView.class);
    target.tvDydkAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_dydk_add_address, "field 'tvDydkAddAddress'", TextView.class);
    target.tvCydkContents = Utils.findRequiredViewAsType(source, R.id.tv_cydk_contents, "field 'tvCydkContents'", TextView.class);
    target.tvCydkGoods = Utils.findRequiredViewAsType(source, R.id.tv_cydk_goods, "field 'tvCydkGoods'", TextView.class);
    target.ivCydkGoods = Utils.findRequiredViewAsType(source, R.id.iv_cydk_goods, "field 'ivCydkGoods'", ImageView.class);
    target.ivCydkComments = Utils.findRequiredViewAsType(source, R.id.iv_cydk_comments, "field 'ivCydkComments'", ImageView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    // The field ivShare takes the view with id iv_cydk_share, so here the field name does not
    // follow the id name.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_cydk_share, "field 'ivShare'", ImageView.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rlComments'", RelativeLayout.class);
    // The pictures view is cast to GridViewNoScroll, so the layout must declare that class or a
    // subclass for the lookup to pass.
    target.gvCydkPics = Utils.findRequiredViewAsType(source, R.id.gv_cydk_pics, "field 'gvCydkPics'", GridViewNoScroll.class);
    target.ivCydkSingle = Utils.findRequiredViewAsType(source, R.id.iv_cydk_single, "field 'ivCydkSingle'", ImageView.class);
    target.ivCydkPicBg = Utils.findRequiredViewAsType(source, R.id.iv_cydk_pic_bg, "field 'ivCydkPicBg'", ImageView.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKJoinInDetailActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivCydkUserIcon = null;
    target.tvDydkUserName = null;
    target.tvDydkAddTime = null;
    target.tvDydkAddAddress = null;
    target.tvCydkContents = null;
    target.tvCydkGoods = null;
    target.ivCydkGoods = null;
    target.ivCydkComments = null;
    target.rlGoods = null;
    target.ivShare = null;
    target.rlComments = null;
    target.gvCydkPics = null;
    target.ivCydkSingle = null;
    target.ivCydkPicBg = null;
    target.rlPlay = null;
  }
}
