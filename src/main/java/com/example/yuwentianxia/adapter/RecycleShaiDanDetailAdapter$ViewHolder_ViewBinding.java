/*
 * Looks up the seven views of a RecycleShaiDanDetailAdapter.ViewHolder in its inflated row and
 * assigns them to the holder. These are the avatar, user name, text, picture grid, single picture,
 * picture container and the tappable root. unbind sets them all back to null. Each lookup checks
 * both the id and the expected widget class.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleShaiDanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleShaiDanDetailAdapter.ViewHolder target;

  @UiThread
  public RecycleShaiDanDetailAdapter$ViewHolder_ViewBinding(
      RecycleShaiDanDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another class. The field tvPic, despite its name, must be an ImageView.
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.recycleViewPic = Utils.findRequiredViewAsType(source, R.id.recycle_view_pic, "field 'recycleViewPic'", RecyclerView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleShaiDanDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it a second time throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvContext = null;
    target.recycleViewPic = null;
    target.tvPic = null;
    target.rlImg = null;
    target.listItem = null;
  }
}
