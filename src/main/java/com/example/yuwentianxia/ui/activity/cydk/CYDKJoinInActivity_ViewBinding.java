/*
 * Connects the views of a CYDKJoinInActivity layout to the activity's fields through ButterKnife,
 * and clears them again. Construction looks up each view by id under a root view and stores it in
 * the matching field. unbind nulls those same fields and may run only once per binding.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class CYDKJoinInActivity_ViewBinding implements Unbinder {
  public CYDKJoinInActivity target;

  @UiThread
  public CYDKJoinInActivity_ViewBinding(CYDKJoinInActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the layout must already
    // be in place or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKJoinInActivity_ViewBinding(CYDKJoinInActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent, or the view is not of the given class,
    // ButterKnife throws, and the quoted field name goes into that error message.
    target.ivCydkTopicBack = Utils.findRequiredViewAsType(source, R.id.iv_cydk_topic_back, "field 'ivCydkTopicBack'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIsClockIn = Utils.findRequiredViewAsType(source, R.id.tv_is_clock_in, "field 'tvIsClockIn'", TextView.class);
    target.cydkCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cydk_calendar_layout, "field 'cydkCalendarLayout'", CalendarLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvCydkJoinInTitle = Utils.findRequiredViewAsType(source, R.id.tv_cydk_join_in_title, "field 'tvCydkJoinInTitle'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.fabMyClockIn = Utils.findRequiredViewAsType(source, R.id.fab_my_clock_in, "field 'fabMyClockIn'", ImageView.class);
    target.ivCydkJoinInTitle = Utils.findRequiredViewAsType(source, R.id.iv_cydk_join_in_title, "field 'ivCydkJoinInTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind finds null and throws
    // IllegalStateException instead of clearing twice.
    CYDKJoinInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // unbinding.
    target.ivCydkTopicBack = null;
    target.calendarView = null;
    target.tvDate = null;
    target.tvIsClockIn = null;
    target.cydkCalendarLayout = null;
    target.tvWeek = null;
    target.tvCydkJoinInTitle = null;
    target.relHead = null;
    target.fabMyClockIn = null;
    target.ivCydkJoinInTitle = null;
  }
}
