/*
 * Binds PingYinStudyActivity's two title TextViews and its GridView from the layout, and sends
 * clicks on the back view to onViewClicked, which finishes the activity. unbind clears those
 * fields and detaches the listener, and it may be called only once.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class PingYinStudyActivity_ViewBinding implements Unbinder {
  public PingYinStudyActivity target;

  public View backClick;

  @UiThread
  public PingYinStudyActivity_ViewBinding(PingYinStudyActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingYinStudyActivity_ViewBinding(final PingYinStudyActivity target, View source) {
    this.target = target;

    View view;
    target.shengmu = Utils.findRequiredViewAsType(source, R.id.tv_title_shengmu, "field 'shengmu'", TextView.class);
    target.yunmu = Utils.findRequiredViewAsType(source, R.id.tv_title_yunmu, "field 'yunmu'", TextView.class);
    target.gvPingyinStudy = Utils.findRequiredViewAsType(source, R.id.gv_pingyin_study, "field 'gvPingyinStudy'", GridView.class);
    // The back view has no field; the binding keeps it in backClick only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PingYinStudyActivity target = this.target;
    // target also serves as the bound flag: once it is null, a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengmu = null;
    target.yunmu = null;
    target.gvPingyinStudy = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
