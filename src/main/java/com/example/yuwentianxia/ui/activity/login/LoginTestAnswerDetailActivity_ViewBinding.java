/*
 * Binds LoginTestAnswerDetailActivity's list and title views to its fields and sends taps on the
 * back and jump views to onViewClicked. It uses ButterKnife's required-view lookups, which throw
 * when an id is absent or of the wrong class. unbind clears the fields and listeners and throws if
 * called twice.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class LoginTestAnswerDetailActivity_ViewBinding implements Unbinder {
  public LoginTestAnswerDetailActivity target;

  public View backView;

  public View tvMyJumpView;

  @UiThread
  public LoginTestAnswerDetailActivity_ViewBinding(LoginTestAnswerDetailActivity target) {
    // Searches from the decor view, so setContentView must have run first, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTestAnswerDetailActivity_ViewBinding(final LoginTestAnswerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcyTestAnswerDetail = Utils.findRequiredViewAsType(source, R.id.rcy_test_answer_detail, "field 'rcyTestAnswerDetail'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Back has no field in the activity; the view is kept only in backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Both listeners call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_jump, "method 'onViewClicked'");
    tvMyJumpView = view;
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
    LoginTestAnswerDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyTestAnswerDetail = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    tvMyJumpView.setOnClickListener(null);
    tvMyJumpView = null;
  }
}
