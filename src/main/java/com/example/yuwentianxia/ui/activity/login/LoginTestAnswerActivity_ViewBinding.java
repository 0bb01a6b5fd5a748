/*
 * Connects LoginTestAnswerActivity to its layout through ButterKnife. The constructor finds each
 * view by id, fills four fields, and hooks the back, jump and more-details views to the activity's
 * onViewClicked. A lookup throws if a view is missing or has the wrong type. The three clickable
 * views are kept here so unbind can detach their listeners and clear the fields, and unbind works
 * only once.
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

public class LoginTestAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginTestAnswerActivity target;

  public View tvDetaMoreMessageView;

  public View backView;

  public View tvMyJumpView;

  @UiThread
  public LoginTestAnswerActivity_ViewBinding(LoginTestAnswerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTestAnswerActivity_ViewBinding(final LoginTestAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
    target.tvZongfen = Utils.findRequiredViewAsType(source, R.id.tv_zongfen, "field 'tvZongfen'", TextView.class);
    // One lookup serves both the field and the click listener; the description text is what a
    // failed lookup reports.
    view = Utils.findRequiredView(source, R.id.tv_deta_more_message, "field 'tvDetaMoreMessage' and method 'onViewClicked'");
    target.tvDetaMoreMessage = Utils.castView(view, R.id.tv_deta_more_message, "field 'tvDetaMoreMessage'", TextView.class);
    tvDetaMoreMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvRecommendedCourse = Utils.findRequiredViewAsType(source, R.id.gv_recommended_course, "field 'gvRecommendedCourse'", GridView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    LoginTestAnswerActivity target = this.target;
    // Clearing target before the views makes a repeated call throw instead of touching views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefen = null;
    target.tvZongfen = null;
    target.tvDetaMoreMessage = null;
    target.gvRecommendedCourse = null;

    // Removing the listeners stops these views calling back into an activity whose bindings are
    // gone.
    tvDetaMoreMessageView.setOnClickListener(null);
    tvDetaMoreMessageView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvMyJumpView.setOnClickListener(null);
    tvMyJumpView = null;
  }
}
