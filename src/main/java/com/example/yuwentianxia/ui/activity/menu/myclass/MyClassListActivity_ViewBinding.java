/*
 * A ButterKnife binding for MyClassListActivity. The constructor finds the back view in the given
 * root, keeps it, and sends its debounced clicks to the activity's onViewClicked. unbind removes
 * the listener and drops both references, so the binding holds nothing after it.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MyClassListActivity_ViewBinding implements Unbinder {
  public MyClassListActivity target;

  public View ivBackView;

  @UiThread
  public MyClassListActivity_ViewBinding(MyClassListActivity target) {
    // The one-argument form searches the window's decor view, so it only finds iv_back once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassListActivity_ViewBinding(final MyClassListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MyClassListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
