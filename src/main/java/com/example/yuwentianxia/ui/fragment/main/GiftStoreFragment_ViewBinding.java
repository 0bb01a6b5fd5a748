/*
 * Wires GiftStoreFragment to its layout: it fills one RelativeLayout header field and six
 * clickable view fields, and routes clicks on all six to the fragment's onViewClicked through
 * debouncing listeners. References to the six clicked views are kept in this object so that unbind
 * can detach their listeners after the fragment's fields are cleared. One instance belongs to one
 * inflated view, and unbind is meant to run once, when that view is destroyed.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of GiftStoreFragment (the form ButterKnife generates).
 */
public class GiftStoreFragment_ViewBinding implements Unbinder {
  public GiftStoreFragment target;

  /**
   * These hold the same objects as the fragment's fields, but are kept here so the listeners can
   * still be removed after the fragment's fields are set to null.
   */
  public View viewGiftZonghe;
  public View viewGiftSales;
  public View viewGiftPricImg;
  public View viewRlGiftPric;
  public View viewGiftPric;
  public View viewGiftNew;

  @UiThread
  public GiftStoreFragment_ViewBinding(final GiftStoreFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the fragment's field, remember it
    // here, then attach its listener.
    View view;
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method, so a layout mismatch points at everything that depends on this view.
    view = Utils.findRequiredView(source, R.id.gift_zonghe, "field 'giftZonghe' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RadioButton.
    target.giftZonghe = Utils.castView(view, R.id.gift_zonghe, "field 'giftZonghe'", RadioButton.class);
    viewGiftZonghe = view;
    // Each listener forwards the clicked view to onViewClicked, so the fragment tells the six
    // sources apart only by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_sales, "field 'giftSales' and method 'onViewClicked'");
    target.giftSales = Utils.castView(view, R.id.gift_sales, "field 'giftSales'", RadioButton.class);
    viewGiftSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_pric_img, "field 'giftPricImg' and method 'onViewClicked'");
    // The price image and the rl_gift_pric layout below both forward to onViewClicked, so a tap on
    // either reaches the fragment, distinguished only by id.
    target.giftPricImg = Utils.castView(view, R.id.gift_pric_img, "field 'giftPricImg'", ImageView.class);
    viewGiftPricImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift_pric, "field 'rlGiftPric' and method 'onViewClicked'");
    target.rlGiftPric = Utils.castView(view, R.id.rl_gift_pric, "field 'rlGiftPric'", RelativeLayout.class);
    viewRlGiftPric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_pric, "field 'giftPric' and method 'onViewClicked'");
    // Like the other radio fields, this one must be a RadioButton in the layout or the cast
    // throws.
    target.giftPric = Utils.castView(view, R.id.gift_pric, "field 'giftPric'", RadioButton.class);
    viewGiftPric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_new, "field 'giftNew' and method 'onViewClicked'");
    target.giftNew = Utils.castView(view, R.id.gift_new, "field 'giftNew'", RadioButton.class);
    viewGiftNew = view;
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
    GiftStoreFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the view references kept in this object are used
    // afterwards to remove the listeners.
    target.relHead = null;
    target.giftZonghe = null;
    target.giftSales = null;
    target.giftPricImg = null;
    target.rlGiftPric = null;
    target.giftPric = null;
    target.giftNew = null;

    // Removing each listener drops the anonymous class that holds the final target reference, so
    // the views no longer keep the fragment reachable.
    viewGiftZonghe.setOnClickListener(null);
    viewGiftZonghe = null;
    viewGiftSales.setOnClickListener(null);
    viewGiftSales = null;
    viewGiftPricImg.setOnClickListener(null);
    viewGiftPricImg = null;
    viewRlGiftPric.setOnClickListener(null);
    viewRlGiftPric = null;
    viewGiftPric.setOnClickListener(null);
    viewGiftPric = null;
    viewGiftNew.setOnClickListener(null);
    viewGiftNew = null;
  }
}
