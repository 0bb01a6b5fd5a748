/*
 * Finds the back view iv_wdgg_back in the activity's window and sends its clicks to onViewClicked
 * through a debouncing listener; unbind removes the listener and drops both references.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassWenDangGuanLiActivity_ViewBinding implements Unbinder {
  public ClassWenDangGuanLiActivity target;

  public View view7f090212;

  @UiThread
  public ClassWenDangGuanLiActivity_ViewBinding(ClassWenDangGuanLiActivity target) {
    // Searches from the decor view, so the binding must be made after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassWenDangGuanLiActivity_ViewBinding(final ClassWenDangGuanLiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_wdgg_back, "method 'onViewClicked'");
    view7f090212 = view;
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
    ClassWenDangGuanLiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
