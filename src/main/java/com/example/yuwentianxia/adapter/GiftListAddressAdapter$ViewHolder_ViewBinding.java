/*
 * Looks up each child view of a gift-address list row by its id and stores it in the matching
 * field of a GiftListAddressAdapter.ViewHolder, and unbind later sets all those fields back to
 * null. The constructor has to run with the row's root view before any of the holder's view fields
 * are read, and unbind can run only once per binding.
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
import com.example.yuwentianxia.custemview.SwipeLayout;

public class GiftListAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GiftListAddressAdapter.ViewHolder target;

  @UiThread
  public GiftListAddressAdapter$ViewHolder_ViewBinding(GiftListAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
    // under source or the view is not of the given class, naming the quoted field in the message.
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivAddressBianji = Utils.findRequiredViewAsType(source, R.id.iv_address_bianji, "field 'ivAddressBianji'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
    target.recyclerviewSwipe = Utils.findRequiredViewAsType(source, R.id.recyclerview_swipe, "field 'recyclerviewSwipe'", SwipeLayout.class);
    target.giftaddressgiftaddressItem = Utils.findRequiredViewAsType(source, R.id.giftaddress_item, "field 'giftaddressgiftaddressItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above instead of running
    // over the holder again.
    this.target = null;

    target.tvDefault = null;
    target.tvDelete = null;
    target.ivSelect = null;
    target.ivAddressBianji = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.listItem = null;
    target.recyclerviewSwipe = null;
    target.giftaddressgiftaddressItem = null;
  }
}
