/*
 * Binds KaiShiXieZuoWritingActivity's title, topic name and two action texts from the given root.
 * Three views, the back arrow and the photo and review texts, all send clicks to the one
 * onViewClicked with the clicked view. Their views are kept here so unbind can detach the
 * listeners. unbind clears the four text fields and the three listeners, and a second call throws.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title and topic texts of KaiShiXieZuoWritingActivity and sends the back, photo and
 * review clicks to onViewClicked.
 */
public class KaiShiXieZuoWritingActivity_ViewBinding implements Unbinder {
  public KaiShiXieZuoWritingActivity target;

  /**
   * iv_back has no field on the activity, so this is the only kept reference used to detach its
   * listener.
   */
  public View viewIvBack;

  public View viewTvPhotoWriting;

  public View viewTvTeacherReview;

  @UiThread
  public KaiShiXieZuoWritingActivity_ViewBinding(KaiShiXieZuoWritingActivity target) {
    // The decor view contains the layout only after setContentView, so the activity binds after
    // setting it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiShiXieZuoWritingActivity_ViewBinding(final KaiShiXieZuoWritingActivity target, View source) {
    this.target = target;

    View view;
    // The title and topic texts are only looked up, and their text is set by the activity
    // afterwards.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    // The description names only the method because no field takes this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener lets one tap through and drops others until its posted re-enable
    // runs, so a double tap opens one screen or finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves the field and the listener; castView throws unless the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_photo_writing, "field 'tvPhotoWriting' and method 'onViewClicked'");
    target.tvPhotoWriting = Utils.castView(view, R.id.tv_photo_writing, "field 'tvPhotoWriting'", TextView.class);
    viewTvPhotoWriting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the review action; its click also goes to onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.tv_teacher_review, "field 'tvTeacherReview' and method 'onViewClicked'");
    target.tvTeacherReview = Utils.castView(view, R.id.tv_teacher_review, "field 'tvTeacherReview'", TextView.class);
    viewTvTeacherReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target before clearing it, so the fields below can still be reached.
    KaiShiXieZuoWritingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the old layout is not kept by them.
    target.tvTitle = null;
    target.tvTopicName = null;
    target.tvPhotoWriting = null;
    target.tvTeacherReview = null;

    // Removing each listener drops the views' reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPhotoWriting.setOnClickListener(null);
    viewTvPhotoWriting = null;
    viewTvTeacherReview.setOnClickListener(null);
    viewTvTeacherReview = null;
  }
}
