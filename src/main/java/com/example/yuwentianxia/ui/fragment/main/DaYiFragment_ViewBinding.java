/*
 * Connects DaYiFragment to its inflated layout: it looks up vTitleAnchor and the two question
 * buttons, and routes clicks on both buttons to target.onViewClicked through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. unbind reverses all of this, and a second
 * call throws.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class DaYiFragment_ViewBinding implements Unbinder {
  public DaYiFragment target;

  public View putQuestionView;

  public View myQuestionView;

  @UiThread
  public DaYiFragment_ViewBinding(final DaYiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the string names the field or method
    // in that error.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    view = Utils.findRequiredView(source, R.id.iv_put_question, "method 'onViewClicked'");
    putQuestionView = view;
    // The view reference is kept in putQuestionView so that unbind can remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_question, "method 'onViewClicked'");
    myQuestionView = view;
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
    DaYiFragment target = this.target;
    // target doubles as the bound flag; it is cleared just below, so a second unbind reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleAnchor = null;

    // Removing the listeners stops them from calling the fragment after the view is released.
    putQuestionView.setOnClickListener(null);
    putQuestionView = null;
    myQuestionView.setOnClickListener(null);
    myQuestionView = null;
  }
}
