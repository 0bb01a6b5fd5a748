// Small stand-in for com.haibin.calendarview.CalendarLayout (CalendarView library), written from
// the project's callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical container of a CalendarView and the content below it. shrink() folds the calendar to
 * the week of the selected day, so the content moves up; a downward fling on the calendar unfolds
 * it to the whole month again.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows only the week of the selected day. */
    public void shrink() {
        CalendarView calendar = findCalendar(this);
        if (calendar != null) {
            calendar.setWeekMode(true);
        }
    }

    /** Shows the whole month again. */
    void expand() {
        CalendarView calendar = findCalendar(this);
        if (calendar != null) {
            calendar.setWeekMode(false);
        }
    }

    private static CalendarView findCalendar(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendar((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
