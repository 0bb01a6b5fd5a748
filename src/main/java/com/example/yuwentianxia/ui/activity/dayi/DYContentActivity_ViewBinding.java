/*
 * Binds DYContentActivity's views with ButterKnife. It looks up tv_content, iv_back and tv_send in
 * the given root view and assigns the text field. It attaches debouncing click listeners that call
 * the activity's onViewClicked handlers. unbind clears the field and listeners, and can run only
 * once per binding.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class DYContentActivity_ViewBinding implements Unbinder {
  public DYContentActivity target;

  public View view2131296660;

  public View view2131297577;

  @UiThread
  public DYContentActivity_ViewBinding(DYContentActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYContentActivity_ViewBinding(final DYContentActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Both onViewClicked overloads are bound to iv_back, so one tap runs the no-argument handler
    // and then the View handler, and each calls finish and setActivityOutAnim.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
    view2131296660 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, which keeps
    // a double tap on send from posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131297577 = view;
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
    DYContentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listeners drops the view references to the activity they captured.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
  }
}
