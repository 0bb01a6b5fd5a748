/*
 * Looks up the fragment's required empty-state TextView in the inflated root view and stores it in
 * the fragment's field, then clears that field again on unbind. One instance serves one inflated
 * view; unbind is meant to run once, when that view is destroyed.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the empty text of the evaluation tab.
 */
public class CourseEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * repeated call.
   */
  public CourseEvaluateFragment target;

  @UiThread
  public CourseEvaluateFragment_ViewBinding(CourseEvaluateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view there is not
    // a TextView, so a layout mismatch shows up at bind time.
    target.tvCourseEvaluateEmpty = Utils.findRequiredViewAsType(source, R.id.tv_course_evaluate_empty, "field 'tvCourseEvaluateEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEvaluateFragment target = this.target;
    // Nulling target below makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseEvaluateEmpty = null;
  }
}
