/*
 * Hooks the back icon of ClassFenXiangActivity to onViewClicked and removes that hook on unbind.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassFenXiangActivity_ViewBinding implements Unbinder {
  public ClassFenXiangActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View view7f090210;

  @UiThread
  public ClassFenXiangActivity_ViewBinding(ClassFenXiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassFenXiangActivity_ViewBinding(final ClassFenXiangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wdbj_back, "method 'onViewClicked'");
    view7f090210 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap calls onViewClicked only once.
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
    ClassFenXiangActivity target = this.target;
    // A second unbind throws. Removing the listener stops the view from calling back into the
    // closed activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
