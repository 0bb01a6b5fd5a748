/*
 * Connects XieZuoJiQiaoDetailActivity's title text and web view fields to views in its layout, and
 * routes taps on the back icon to its no-argument onViewClicked; unbind undoes both so the
 * activity no longer reaches those views.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of XieZuoJiQiaoDetailActivity (the form ButterKnife generates).
 */
public class XieZuoJiQiaoDetailActivity_ViewBinding implements Unbinder {
  public XieZuoJiQiaoDetailActivity target;

  public View viewIvBack;

  @UiThread
  public XieZuoJiQiaoDetailActivity_ViewBinding(XieZuoJiQiaoDetailActivity target) {
    // Searches the window's decor view, so it finds the views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieZuoJiQiaoDetailActivity_ViewBinding(final XieZuoJiQiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    // Only a listener is attached here; the back icon gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XieZuoJiQiaoDetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webDetail = null;

    // Dropping the listener also drops the reference to the activity that its anonymous class
    // holds.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
