/*
 * Connects the views of ClassOperationActivity's layout to the activity's fields and sends taps on
 * the back icon to its onViewClicked method. The constructor looks up each view by resource id and
 * fails if any view is missing or has the wrong type. unbind reverses this. It may run at most
 * once, and afterwards the fields are null and the listener is gone.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassOperationActivity_ViewBinding implements Unbinder {
  private ClassOperationActivity target;

  private View viewIvZyBack;

  @UiThread
  public ClassOperationActivity_ViewBinding(ClassOperationActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassOperationActivity_ViewBinding(final ClassOperationActivity target, View source) {
    this.target = target;

    View view;
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radioButton_left, "field 'radioButtonLeft'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radioButton_right, "field 'radioButtonRight'", RadioButton.class);
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    target.vpOperation = Utils.findRequiredViewAsType(source, R.id.vp_operation, "field 'vpOperation'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_class_operation_back, "method 'onViewClicked'");
    viewIvZyBack = view;
    // The debouncing listener merges rapid repeated taps into one onViewClicked call.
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
    ClassOperationActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonLeft = null;
    target.radioButtonRight = null;
    target.RadioGroup = null;
    target.vpOperation = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // a final parameter.
    viewIvZyBack.setOnClickListener(null);
    viewIvZyBack = null;
  }
}
