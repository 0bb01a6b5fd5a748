/*
 * Binds GiftDingDanFragment's TabLayout and ViewPager fields to views found by id in the inflated
 * layout, and clears them again. The constructor throws if either view is missing or has another
 * type. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.example.yuwentianxia.ui.fragment.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.google.android.material.tabs.TabLayout;

public class GiftDingDanFragment_ViewBinding implements Unbinder {
  public GiftDingDanFragment target;

  @UiThread
  public GiftDingDanFragment_ViewBinding(GiftDingDanFragment target, View source) {
    this.target = target;

    target.GiftOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.Gift_Order_TabLayout, "field 'GiftOrderTabLayout'", TabLayout.class);
    target.GiftOrdeViewPager = Utils.findRequiredViewAsType(source, R.id.Gift_Orde_ViewPager, "field 'GiftOrdeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDingDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail instead of touching the
    // fragment again.
    this.target = null;

    target.GiftOrderTabLayout = null;
    target.GiftOrdeViewPager = null;
  }
}
