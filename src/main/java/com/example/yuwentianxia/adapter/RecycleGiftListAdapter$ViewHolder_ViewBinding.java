/*
 * Binds the five views of a gift list row to the fields of RecycleGiftListAdapter.ViewHolder and
 * releases them again. The constructor fills every field at once from the row view, and unbind
 * sets them back to null.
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

public class RecycleGiftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleGiftListAdapter.ViewHolder target;

  @UiThread
  public RecycleGiftListAdapter$ViewHolder_ViewBinding(RecycleGiftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the row
    // layout must hold all five ids.
    target.ivGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_gift_pic, "field 'ivGiftPic'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
    target.tvGiftPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_sale, "field 'tvGiftPriceSale'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleGiftListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind finds null and throws.
    this.target = null;

    target.ivGiftPic = null;
    target.tvGiftName = null;
    target.tvGiftPrice = null;
    target.tvGiftPriceSale = null;
    target.listItem = null;
  }
}
