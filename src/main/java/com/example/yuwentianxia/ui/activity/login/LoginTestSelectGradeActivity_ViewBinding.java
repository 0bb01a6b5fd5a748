/*
 * Connects LoginTestSelectGradeActivity's fields and click handler to views in its layout. The
 * constructor looks up tv_title_jump, gr_grade and back by id, stores the first two in the
 * activity's fields and routes clicks on tv_title_jump and back to onViewClicked. unbind reverses
 * this, clearing the fields and listeners once.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class LoginTestSelectGradeActivity_ViewBinding implements Unbinder {
  private LoginTestSelectGradeActivity target;

  private View viewBack;

  private View viewTitleJump;

  @UiThread
  public LoginTestSelectGradeActivity_ViewBinding(LoginTestSelectGradeActivity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run,
    // as in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTestSelectGradeActivity_ViewBinding(final LoginTestSelectGradeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_jump, "field 'tvTitleJump' and method 'onViewClicked'");
    target.tvTitleJump = Utils.castView(view, R.id.tv_title_jump, "field 'tvTitleJump'", TextView.class);
    viewTitleJump = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeated clicks
    // before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grGrade = Utils.findRequiredViewAsType(source, R.id.gr_grade, "field 'grGrade'", GridView.class);
    // The back view has no field in the activity; only its click listener is set and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTestSelectGradeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleJump = null;
    target.grGrade = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    viewTitleJump.setOnClickListener(null);
    viewTitleJump = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
