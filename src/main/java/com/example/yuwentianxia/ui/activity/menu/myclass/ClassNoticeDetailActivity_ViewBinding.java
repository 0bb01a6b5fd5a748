/*
 * Binds the notice detail screen. It looks up the WebView into webClassNotice, sends clicks on the
 * back view to onViewClicked(), and reverses both in unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassNoticeDetailActivity_ViewBinding implements Unbinder {
  public ClassNoticeDetailActivity target;

  public View backView;

  @UiThread
  public ClassNoticeDetailActivity_ViewBinding(ClassNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNoticeDetailActivity_ViewBinding(final ClassNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException when the id is missing; the WebView lookup also
    // throws when the view found is not a WebView.
    target.webClassNotice = Utils.findRequiredViewAsType(source, R.id.web_class_notice, "field 'webClassNotice'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    ClassNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the activity drop its WebView reference once unbound.
    target.webClassNotice = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
