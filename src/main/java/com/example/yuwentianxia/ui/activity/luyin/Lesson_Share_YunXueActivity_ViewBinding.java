/*
 * Copies five views from the share activity's layout into the activity's fields and clears them
 * later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches any given root, and each lookup throws if the id is missing or the view has
 * another type. unbind can run only once for each binding.
 */
package com.example.yuwentianxia.ui.activity.luyin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class Lesson_Share_YunXueActivity_ViewBinding implements Unbinder {
  public Lesson_Share_YunXueActivity target;

  @UiThread
  public Lesson_Share_YunXueActivity_ViewBinding(Lesson_Share_YunXueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Lesson_Share_YunXueActivity_ViewBinding(Lesson_Share_YunXueActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvClessName = Utils.findRequiredViewAsType(source, R.id.tv_clessName, "field 'tvClessName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Lesson_Share_YunXueActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.publish = null;
    target.rlShare = null;
    target.tvClessName = null;
    target.tvCourseName = null;
  }
}
