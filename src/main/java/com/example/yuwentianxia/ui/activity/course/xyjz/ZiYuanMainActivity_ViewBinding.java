/*
 * Connects ZiYuanMainActivity's tab RecyclerView field and its back handler to views under a root,
 * and undoes both in unbind(). Every lookup must succeed during construction or the constructor
 * throws. unbind may run at most once.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of ZiYuanMainActivity (the form ButterKnife generates).
 */
public class ZiYuanMainActivity_ViewBinding implements Unbinder {
  public ZiYuanMainActivity target;

  public View viewBack;

  @UiThread
  public ZiYuanMainActivity_ViewBinding(ZiYuanMainActivity target) {
    // The root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiYuanMainActivity_ViewBinding(final ZiYuanMainActivity target, View source) {
    this.target = target;

    View view;
    target.rclZyrzTab = Utils.findRequiredViewAsType(source, R.id.rcl_zyrz_tab, "field 'rclZyrzTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanMainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclZyrzTab = null;

    // Removing the listener stops the back view from keeping the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
