/*
 * ButterKnife binder for CourseTeacherMessageFragment: the constructor looks up the three views in
 * the inflated layout and assigns them to the fragment's public fields, and unbind sets them back
 * to null.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CourseTeacherMessageFragment_ViewBinding implements Unbinder {
  public CourseTeacherMessageFragment target;

  @UiThread
  public CourseTeacherMessageFragment_ViewBinding(CourseTeacherMessageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view has another type.
    target.ivLaoshiIcon = Utils.findRequiredViewAsType(source, R.id.iv_laoshi_icon, "field 'ivLaoshiIcon'", ImageView.class);
    target.tvLaoshiName = Utils.findRequiredViewAsType(source, R.id.tv_laoshi_name, "field 'tvLaoshiName'", TextView.class);
    target.tvLaoshiJianjie = Utils.findRequiredViewAsType(source, R.id.tv_laoshi_jianjie, "field 'tvLaoshiJianjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherMessageFragment target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLaoshiIcon = null;
    target.tvLaoshiName = null;
    target.tvLaoshiJianjie = null;
  }
}
