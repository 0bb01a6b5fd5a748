/*
 * Connects LearningReportDetailActivity's title, date range text, list and empty-state text to the
 * layout, and sends taps on the view with id back to onViewClicked; unbind clears the four fields
 * and the listener.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the texts and the list of LearningReportDetailActivity and sends its back click to
 * onViewClicked.
 */
public class LearningReportDetailActivity_ViewBinding implements Unbinder {
  public LearningReportDetailActivity target;

  public View viewBack;

  @UiThread
  public LearningReportDetailActivity_ViewBinding(LearningReportDetailActivity target) {
    // The decor view is the search root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningReportDetailActivity_ViewBinding(final LearningReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", TextView.class);
    target.lvReportDetail = Utils.findRequiredViewAsType(source, R.id.lv_report_detail, "field 'lvReportDetail'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The back view is click-only here: no field for it is set on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    LearningReportDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimeRange = null;
    target.lvReportDetail = null;
    target.tvNoData = null;

    // Detaching the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
