/*
 * Connects the activity's back, zhanguo and rank views to its onViewClicked handler and removes
 * those links again on unbind.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassZhanGuoActivity_ViewBinding implements Unbinder {
  public ClassZhanGuoActivity target;

  public View view7f090210;

  public View view7f0903a9;

  public View view7f09037c;

  @UiThread
  public ClassZhanGuoActivity_ViewBinding(ClassZhanGuoActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassZhanGuoActivity_ViewBinding(final ClassZhanGuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The string names the handler
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_wdbj_back, "method 'onViewClicked'");
    view7f090210 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhanguo, "method 'onViewClicked'");
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rank, "method 'onViewClicked'");
    view7f09037c = view;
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
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped.
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
  }
}
