/*
 * Attaches debounced click listeners to the back and search views of a ChengYuStudyListActivity,
 * and both forward to its onViewClicked. The two views are kept so unbind can remove those
 * listeners. No activity fields are set here, so unbind only clears the listeners and the target,
 * and it throws if run twice.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ChengYuStudyListActivity_ViewBinding implements Unbinder {
  public ChengYuStudyListActivity target;

  public View view7f090049;

  public View view7f0901ff;

  @UiThread
  public ChengYuStudyListActivity_ViewBinding(ChengYuStudyListActivity target) {
    // Searches from the decor view, so the content view must be set first; the activity's onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengYuStudyListActivity_ViewBinding(final ChengYuStudyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengYuStudyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
