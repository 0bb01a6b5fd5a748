/*
 * Binds twelve display fields of GiftOrderActivity (a Switch, the gift name and picture, the price
 * texts, the quantity, the total and the consignee details). It sends clicks on five views (back,
 * the address row, add, subtract and buy) to one onViewClicked(View) handler. Because all these
 * clicks land in one method, the handler has to tell them apart by the view passed in. Each
 * clickable view is kept in its own field so that unbind() can remove its listener. unbind also
 * nulls every bound field and may run only once.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of GiftOrderActivity (the form ButterKnife generates).
 */
public class GiftOrderActivity_ViewBinding implements Unbinder {
  public GiftOrderActivity target;

  /**
   * These hold the clickable views only so that unbind can reach them; all are null after unbind.
   */
  public View viewBack;
  public View viewRlAddress;
  public View viewBtnAdd;
  public View viewBtnSub;
  public View viewTvBuy;

  @UiThread
  public GiftOrderActivity_ViewBinding(GiftOrderActivity target) {
    // The root is the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftOrderActivity_ViewBinding(final GiftOrderActivity target, View source) {
    this.target = target;

    View view;
    // ck_dikou must be a Switch in the layout, or binding throws.
    target.ckDikou = Utils.findRequiredViewAsType(source, R.id.ck_dikou, "field 'ckDikou'", Switch.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.ivGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_gift_pic, "field 'ivGiftPic'", ImageView.class);
    // The field price is bound to gift_price, a different view from tv_gift_price, which goes to
    // tvGiftPrice.
    target.price = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'price'", TextView.class);
    target.tvDikouNum = Utils.findRequiredViewAsType(source, R.id.tv_dikou_num, "field 'tvDikouNum'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvAddressMore = Utils.findRequiredViewAsType(source, R.id.tv_address_more, "field 'tvAddressMore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The local view is reused for each clickable lookup; the field for each button keeps its own
    // reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add and subtract share the handler with the other buttons; repeat taps before the next frame
    // are ignored, so a very fast burst can count fewer taps than were made.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onViewClicked'");
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buy is debounced in the same way, so one tap cannot run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOrderActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order in which they were bound.
    target.ckDikou = null;
    target.tvGiftName = null;
    target.ivGiftPic = null;
    target.price = null;
    target.tvDikouNum = null;
    target.tvGiftPrice = null;
    target.tvNumber = null;
    target.tvAllPrice = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvAddressMore = null;
    target.tvAddress = null;

    // Each listener is removed before its field is cleared, because that field is the only
    // reference this object keeps to the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
