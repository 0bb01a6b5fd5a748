/*
 * Connects the activity to its layout: it looks up the grade-tab RecyclerView and the back and
 * share views, and routes clicks on both views to onViewClicked. The clickable views are kept so
 * that unbind can detach their listeners and drop every reference, after which the binding cannot
 * be used again.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class WenZhangShangXiActivity_ViewBinding implements Unbinder {
  public WenZhangShangXiActivity target;

  public View ivBackView;

  public View ivShareView;

  @UiThread
  public WenZhangShangXiActivity_ViewBinding(WenZhangShangXiActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenZhangShangXiActivity_ViewBinding(final WenZhangShangXiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch fails at binding time.
    target.rclWzsxTab = Utils.findRequiredViewAsType(source, R.id.rcl_wzsx_tab, "field 'rclWzsxTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WenZhangShangXiActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclWzsxTab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
