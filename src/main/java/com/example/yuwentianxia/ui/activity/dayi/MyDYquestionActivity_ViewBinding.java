/*
 * Binds MyDYquestionActivity's two tab radio buttons and their underline views, and sends clicks
 * on the back view to onViewClicked(), which takes no view argument. unbind may run only once; it
 * clears the four fields and removes the back view's listener.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MyDYquestionActivity_ViewBinding implements Unbinder {
  public MyDYquestionActivity target;

  public View viewBack;

  @UiThread
  public MyDYquestionActivity_ViewBinding(MyDYquestionActivity target) {
    // The decor view of the activity's window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDYquestionActivity_ViewBinding(final MyDYquestionActivity target, View source) {
    this.target = target;

    View view;
    target.rbYihuifu = Utils.findRequiredViewAsType(source, R.id.rb_yihuifu, "field 'rbYihuifu'", RadioButton.class);
    target.vYihuifu = Utils.findRequiredView(source, R.id.v_yihuifu, "field 'vYihuifu'");
    target.rbWeihuifu = Utils.findRequiredViewAsType(source, R.id.rb_weihuifu, "field 'rbWeihuifu'", RadioButton.class);
    target.vWeihuifu = Utils.findRequiredView(source, R.id.v_weihuifu, "field 'vWeihuifu'");
    // The back view has no field in the activity. viewBack keeps it only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    MyDYquestionActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbYihuifu = null;
    target.vYihuifu = null;
    target.rbWeihuifu = null;
    target.vWeihuifu = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
