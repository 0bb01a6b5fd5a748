/*
 * Draws a calendar week row by overriding hooks of the library's WeekView. One hook derives the
 * circle radius. Two others draw a filled circle centred in a day's cell, and the last draws the
 * day number with a paint chosen from the selected, scheme, current-day and current-month flags.
 */
package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CalendarWeekView extends WeekView {

    public int mRadius;

    public CalendarWeekView(Context context) {
        super(context);
    }

    @Override
    public void a() {
        // Division runs before multiplication and truncates: a smaller value of 52 gives 52/5 =
        // 10, then 20.
        mRadius = Math.min(r, q) / 5 * 2;
    }

    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + r / 2, q / 2, mRadius, j);
        return true;
    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + r / 2, q / 2, mRadius, this.i);
    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        // Subtracted from s to lift the text baseline, for example q = 76 gives 2.
        int cy = q / 38;
        // The isSelected check comes first, so it overrides hasScheme; in the other branches,
        // current day beats current month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s-cy, l);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s-cy,
                    calendar.isCurrentDay() ? m :  calendar.isCurrentMonth() ? k : d);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s-cy,
                    calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ? c : d);
        }
    }
}
