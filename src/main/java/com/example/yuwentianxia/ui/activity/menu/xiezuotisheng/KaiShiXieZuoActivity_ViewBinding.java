/*
 * Binds KaiShiXieZuoActivity's views: it stores the tab RecyclerView in rclKsxzTab and routes
 * clicks on the back and share views to onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so that unbind can detach their listeners.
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

public class KaiShiXieZuoActivity_ViewBinding implements Unbinder {
  public KaiShiXieZuoActivity target;

  public View ivBackView;

  public View ivShareView;

  @UiThread
  public KaiShiXieZuoActivity_ViewBinding(KaiShiXieZuoActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiShiXieZuoActivity_ViewBinding(final KaiShiXieZuoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without rcl_ksxz_tab fails here instead of leaving the field
    // null.
    target.rclKsxzTab = Utils.findRequiredViewAsType(source, R.id.rcl_ksxz_tab, "field 'rclKsxzTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiShiXieZuoActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclKsxzTab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
