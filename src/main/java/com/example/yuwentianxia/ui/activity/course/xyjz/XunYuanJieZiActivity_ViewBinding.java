/*
 * Connects XunYuanJieZiActivity to its layout views through Butter Knife. The constructor looks up
 * the grid and the back and share buttons inside a source view, and routes both button clicks to
 * onViewClicked; unbind undoes all of that. The activity calls ButterKnife.bind after
 * setContentView, so the views already exist when these lookups run.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class XunYuanJieZiActivity_ViewBinding implements Unbinder {
  public XunYuanJieZiActivity target;

  public View ivBackView;

  public View ivShareView;

  @UiThread
  public XunYuanJieZiActivity_ViewBinding(XunYuanJieZiActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunYuanJieZiActivity_ViewBinding(final XunYuanJieZiActivity target, View source) {
    this.target = target;

    View view;
    target.gvXyjz = Utils.findRequiredViewAsType(source, R.id.gv_xyjz, "field 'gvXyjz'", GridView.class);
    // A required lookup fails at bind time if the id is missing from the layout, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    XunYuanJieZiActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvXyjz = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
