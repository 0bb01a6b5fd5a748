/*
 * ButterKnife view binding for LearningFootprintActivity. It finds lvLearningFootprint and
 * tvNoData in the root view and sends back clicks to onViewClicked. That method takes no
 * arguments, so the clicked view is not passed on. unbind clears the two fields and the back
 * listener and can run only once.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class LearningFootprintActivity_ViewBinding implements Unbinder {
  public LearningFootprintActivity target;

  public View backView;

  @UiThread
  public LearningFootprintActivity_ViewBinding(LearningFootprintActivity target) {
    // With no root view given, the window's decor view is searched, so setContentView must have
    // been called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningFootprintActivity_ViewBinding(final LearningFootprintActivity target, View source) {
    this.target = target;

    View view;
    target.lvLearningFootprint = Utils.findRequiredViewAsType(source, R.id.lv_learning_footprint, "field 'lvLearningFootprint'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // cannot call finish twice.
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
    LearningFootprintActivity target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLearningFootprint = null;
    target.tvNoData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
