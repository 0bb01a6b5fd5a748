/*
 * Connects GuoXueDongHuaActivity's anchor view and tab RecyclerView to its fields, and sends
 * clicks on the back, share and search icons to onViewClicked. Each lookup in source throws if an
 * id is missing or the tab view is not a RecyclerView. The three clickable views are kept in
 * fields so unbind can remove their listeners later. unbind clears fields and listeners once and
 * throws on any later call.
 */
package com.example.yuwentianxia.ui.activity.menu.guoxuedonghua;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class GuoXueDongHuaActivity_ViewBinding implements Unbinder {
  public GuoXueDongHuaActivity target;

  public View backView;

  public View shareView;

  public View searchView;

  @UiThread
  public GuoXueDongHuaActivity_ViewBinding(GuoXueDongHuaActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoXueDongHuaActivity_ViewBinding(final GuoXueDongHuaActivity target, View source) {
    this.target = target;

    View view;
    // vAnchor is taken as a plain View, so no type check is made.
    target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
    target.rclGxdhTab = Utils.findRequiredViewAsType(source, R.id.rcl_gxdh_tab, "field 'rclGxdhTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked. The
    // view itself is passed so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoXueDongHuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.vAnchor = null;
    target.rclGxdhTab = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
