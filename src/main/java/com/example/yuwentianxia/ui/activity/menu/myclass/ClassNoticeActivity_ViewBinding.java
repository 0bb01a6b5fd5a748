/*
 * Connects the back view of the notice list screen to ClassNoticeActivity.onViewClicked() and
 * removes that link in unbind, which throws if called a second time.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassNoticeActivity_ViewBinding implements Unbinder {
  public ClassNoticeActivity target;

  public View backView;

  @UiThread
  public ClassNoticeActivity_ViewBinding(ClassNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticeActivity_ViewBinding(final ClassNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if iv_gg_back is not in the window; the handler takes no view,
    // so this is the only view routed to it.
    view = Utils.findRequiredView(source, R.id.iv_gg_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
