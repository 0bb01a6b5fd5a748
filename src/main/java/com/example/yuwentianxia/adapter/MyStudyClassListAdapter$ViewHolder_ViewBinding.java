/*
 * Fills the ViewHolder of a my-class list row with seven child views, each found by id inside the
 * row view. unbind later sets those fields back to null. The constructor is the only place the
 * fields are set, so unbind must come after it and may run at most once.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MyStudyClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, and that null is how a second unbind
   * is detected.
   */
  public MyStudyClassListAdapter.ViewHolder target;

  @UiThread
  public MyStudyClassListAdapter$ViewHolder_ViewBinding(MyStudyClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. The quoted field name goes into that message. This makes a row layout
    // that no longer matches fail here, when the holder is built.
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
    target.ivMyClass = Utils.findRequiredViewAsType(source, R.id.iv_my_class, "field 'ivMyClass'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ratingBarClass = Utils.findRequiredViewAsType(source, R.id.ratingBar_class, "field 'ratingBarClass'", ScaleRatingBar.class);
    target.tvMyClassTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_my_class_teacher_name, "field 'tvMyClassTeacherName'", TextView.class);
    target.tvMyClassNum = Utils.findRequiredViewAsType(source, R.id.tv_my_class_num, "field 'tvMyClassNum'", TextView.class);
    target.teacherPicture = Utils.findRequiredViewAsType(source, R.id.icon_teacher, "field 'teacherPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyClassListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above instead of
    // clearing twice.
    this.target = null;

    target.listItem = null;
    target.ivMyClass = null;
    target.tvCourseName = null;
    target.ratingBarClass = null;
    target.tvMyClassTeacherName = null;
    target.tvMyClassNum = null;
    target.teacherPicture = null;
  }
}
