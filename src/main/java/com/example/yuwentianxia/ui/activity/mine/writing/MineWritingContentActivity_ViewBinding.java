/*
 * Ties MineWritingContentActivity's eleven view fields to their layout ids and later releases
 * them. The one-argument constructor searches the window's decor view, so setContentView must run
 * first. Each lookup throws when an id is absent or its view is not of the requested type, such as
 * GridViewNoScroll for the picture grid. After unbind, the fields are null and the binding cannot
 * be reused.
 */
package com.example.yuwentianxia.ui.activity.mine.writing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;

public class MineWritingContentActivity_ViewBinding implements Unbinder {
  public MineWritingContentActivity target;

  @UiThread
  public MineWritingContentActivity_ViewBinding(MineWritingContentActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found, not only those in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWritingContentActivity_ViewBinding(MineWritingContentActivity target, View source) {
    this.target = target;

    target.studentImage = Utils.findRequiredViewAsType(source, R.id.writing_content_student_image, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.writing_content_student_name, "field 'studentName'", TextView.class);
    target.studentDate = Utils.findRequiredViewAsType(source, R.id.writing_content_student_date, "field 'studentDate'", TextView.class);
    target.studentContent = Utils.findRequiredViewAsType(source, R.id.writing_content_student, "field 'studentContent'", TextView.class);
    // The grid must be a GridViewNoScroll, because the activity calls setAdapter and
    // setOnItemClickListener on this field.
    target.listViewNoScroll = Utils.findRequiredViewAsType(source, R.id.writing_content_list_picture, "field 'listViewNoScroll'", GridViewNoScroll.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.writing_content_teacher_image, "field 'teacherImage'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.writing_content_teacher_name, "field 'teacherName'", TextView.class);
    target.teacherDate = Utils.findRequiredViewAsType(source, R.id.writing_content_teacher_date, "field 'teacherDate'", TextView.class);
    target.teacherContent = Utils.findRequiredViewAsType(source, R.id.writing_content_teacher, "field 'teacherContent'", TextView.class);
    // The activity hides this container to drop the whole teacher section in one step, so its type
    // must be LinearLayout.
    target.teacherLinear = Utils.findRequiredViewAsType(source, R.id.mine_writing_teacher_linear, "field 'teacherLinear'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
  }

  /**
   * Reads and clears this.target before nulling the fields, so a repeated call fails the null
   * check with IllegalStateException. Every field set in the constructor is nulled here, which
   * releases the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineWritingContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentImage = null;
    target.studentName = null;
    target.studentDate = null;
    target.studentContent = null;
    target.listViewNoScroll = null;
    target.teacherImage = null;
    target.teacherName = null;
    target.teacherDate = null;
    target.teacherContent = null;
    target.teacherLinear = null;
    target.back = null;
  }
}
