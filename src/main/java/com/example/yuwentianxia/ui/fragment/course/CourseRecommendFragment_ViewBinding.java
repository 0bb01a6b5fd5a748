/*
 * Binds the text view into CourseRecommendFragment and clears it on unbind; binding throws if the
 * view is missing or is not a TextView.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CourseRecommendFragment_ViewBinding implements Unbinder {
  public CourseRecommendFragment target;

  @UiThread
  public CourseRecommendFragment_ViewBinding(CourseRecommendFragment target, View source) {
    this.target = target;

    target.tvCourseRecommend = Utils.findRequiredViewAsType(source, R.id.tv_course_recommend, "field 'tvCourseRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecommendFragment target = this.target;
    // target is nulled before the field, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseRecommend = null;
  }
}
