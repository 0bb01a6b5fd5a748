/*
 * Wires LoginTestMainActivity's four view fields and its back, jump and submit taps to the layout.
 * Every lookup is a required one that throws when the id is missing or the view has another class.
 * All three taps reach the single onViewClicked, which tells them apart by id. The tap views are
 * kept so unbind can take their listeners off, and unbind may run only once.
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

public class LoginTestMainActivity_ViewBinding implements Unbinder {
  public LoginTestMainActivity target;

  public View backView;

  public View tvMyJumpView;

  public View ivSubmitView;

  @UiThread
  public LoginTestMainActivity_ViewBinding(LoginTestMainActivity target) {
    // Defaults the search root to the decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTestMainActivity_ViewBinding(final LoginTestMainActivity target, View source) {
    this.target = target;

    View view;
    target.tvAnswerMessage = Utils.findRequiredViewAsType(source, R.id.tv_answer_message, "field 'tvAnswerMessage'", TextView.class);
    target.recycleMyTest = Utils.findRequiredViewAsType(source, R.id.recycle_my_test, "field 'recycleMyTest'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The title field binds to text_title, not to title as on the answer detail screen.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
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
    // Submit taps pass through this debouncing listener as well as the activity's own ButtonUtils
    // check.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    ivSubmitView = view;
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
    LoginTestMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.tvAnswerMessage = null;
    target.recycleMyTest = null;
    target.tvNoData = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    tvMyJumpView.setOnClickListener(null);
    tvMyJumpView = null;
    // Without this the submit view would keep calling an unbound activity.
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
  }
}
