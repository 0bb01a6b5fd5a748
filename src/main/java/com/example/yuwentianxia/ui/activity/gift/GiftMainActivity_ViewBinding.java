/*
 * Connects the views and click handlers of GiftMainActivity's layout to that activity's fields,
 * and removes those connections again when unbind is called. The constructor looks up each
 * required view under a root view and stores it in the activity's field. It sends clicks on six
 * views to the activity's single onViewClicked method. It also keeps each clicked view in a field
 * of its own so that unbind can remove the listeners later. unbind must be called at most once,
 * after binding; a second call throws.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.example.yuwentianxia.custemview.ListViewNoScroll;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * The binding object is created once per activity instance and holds references to the activity
 * and its clickable views until unbind runs.
 */
public class GiftMainActivity_ViewBinding implements Unbinder {
  /**
   * This reference is non-null while the bindings are live and is set to null by unbind; unbind
   * checks it to detect a second call.
   */
  public GiftMainActivity target;

  /**
   * Each view field like this one holds a clickable view so that unbind can clear its listener,
   * even for views that have no field on the activity.
   */
  public View view7f090445;

  public View view7f090451;

  public View view7f090049;

  public View view7f090362;

  public View view7f09038b;

  public View view7f0903a4;

  @UiThread
  public GiftMainActivity_ViewBinding(GiftMainActivity target) {
    // When no root is given, lookups search the whole window through the decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftMainActivity_ViewBinding(final GiftMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, so the layout must contain every view listed here.
    target.rollviewpager = Utils.findRequiredViewAsType(source, R.id.rollviewpager, "field 'rollviewpager'", MZBannerView.class);
    target.giftPrice = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'giftPrice'", TextView.class);
    target.giftPrice1 = Utils.findRequiredViewAsType(source, R.id.gift_price1, "field 'giftPrice1'", TextView.class);
    target.tvGiftSale = Utils.findRequiredViewAsType(source, R.id.tv_gift_sale, "field 'tvGiftSale'", TextView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftSales = Utils.findRequiredViewAsType(source, R.id.gift_sales, "field 'giftSales'", TextView.class);
    target.tvGiftSales = Utils.findRequiredViewAsType(source, R.id.tv_gift_sales, "field 'tvGiftSales'", TextView.class);
    target.giftSave = Utils.findRequiredViewAsType(source, R.id.gift_save, "field 'giftSave'", TextView.class);
    target.tvGiftSave = Utils.findRequiredViewAsType(source, R.id.tv_gift_save, "field 'tvGiftSave'", TextView.class);
    target.tvShaidan = Utils.findRequiredViewAsType(source, R.id.tv_shaidan, "field 'tvShaidan'", TextView.class);
    target.rlvShow = Utils.findRequiredViewAsType(source, R.id.rlv_show, "field 'rlvShow'", ListViewNoScroll.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", WebView.class);
    target.giftMainScroll = Utils.findRequiredViewAsType(source, R.id.gift_main_scroll, "field 'giftMainScroll'", GradationScrollView.class);
    // The three dividers are bound as plain View, since no more specific type is needed for them.
    target.dividerLipin = Utils.findRequiredView(source, R.id.divider_lipin, "field 'dividerLipin'");
    target.dividerShaidan = Utils.findRequiredView(source, R.id.divider_shaidan, "field 'dividerShaidan'");
    target.dividerXiangqing = Utils.findRequiredView(source, R.id.divider_xiangqing, "field 'dividerXiangqing'");
    target.llTitleMenu = Utils.findRequiredViewAsType(source, R.id.ll_title_menu, "field 'llTitleMenu'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // This view is both stored as a field and given a click handler, so it is looked up once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    view7f090445 = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one has been handled.
    // The handler forwards to onViewClicked, which must branch on the view id, because all six
    // views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_buy only needs a click handler, so it is kept here for unbind and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lipin, "method 'onViewClicked'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shaidan, "method 'onViewClicked'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangqing, "method 'onViewClicked'");
    view7f0903a4 = view;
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
    GiftMainActivity target = this.target;
    // A second unbind fails fast instead of clearing references that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are cleared, so any later call hits the guard above.
    this.target = null;

    target.rollviewpager = null;
    target.giftPrice = null;
    target.giftPrice1 = null;
    target.tvGiftSale = null;
    target.giftName = null;
    target.giftSales = null;
    target.tvGiftSales = null;
    target.giftSave = null;
    target.tvGiftSave = null;
    target.tvShaidan = null;
    target.rlvShow = null;
    target.tvXiangqing = null;
    target.description = null;
    target.giftMainScroll = null;
    target.dividerLipin = null;
    target.dividerShaidan = null;
    target.dividerXiangqing = null;
    target.llTitleMenu = null;
    target.rlTitle = null;
    target.tvAllComment = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer keep it reachable.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
  }
}
