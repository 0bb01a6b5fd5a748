/*
 * Fills the ViewHolder of a comment row with five child views, each found by id inside the row
 * view. unbind later nulls them. unbind must follow the constructor and may run only once.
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
import com.willy.ratingbar.ScaleRatingBar;

public class PingLunMoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value here means unbind has already run.
   */
  public PingLunMoreListAdapter.ViewHolder target;

  @UiThread
  public PingLunMoreListAdapter$ViewHolder_ViewBinding(PingLunMoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another class. A layout mismatch therefore fails when the holder is created.
    target.ivPingjiaIcon = Utils.findRequiredViewAsType(source, R.id.iv_pingjia_icon, "field 'ivPingjiaIcon'", ImageView.class);
    target.tvPingjiaName = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_name, "field 'tvPingjiaName'", TextView.class);
    target.ratingBarPj = Utils.findRequiredViewAsType(source, R.id.ratingBar_pj, "field 'ratingBarPj'", ScaleRatingBar.class);
    target.tvPingjiaComments = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_comments, "field 'tvPingjiaComments'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunMoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.ivPingjiaIcon = null;
    target.tvPingjiaName = null;
    target.ratingBarPj = null;
    target.tvPingjiaComments = null;
    target.listItem = null;
  }
}
