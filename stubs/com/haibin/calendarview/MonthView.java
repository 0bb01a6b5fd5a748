// Small stand-in for com.haibin.calendarview.MonthView (CalendarView library), written from the
// project's callers. The one-letter method names are the ones the project's month view overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month grid of 6 rows by 7 columns, Sunday first, with the days of the neighbouring months
 * filling the first and last rows. Subclasses draw each day.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /**
     * Draws the mark of the selected day at cell (x, y). Returns whether the scheme mark should
     * also be drawn when the day has a scheme.
     */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the scheme mark of a day at cell (x, y); paint i already has the day's colour. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's text at cell (x, y). */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 6;
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            boolean drawScheme = !isSelected || a(canvas, day, x, y, true);
            if (drawScheme) {
                useSchemeColor(day);
                a(canvas, day, x, y);
            }
        } else if (isSelected) {
            a(canvas, day, x, y, false);
        }
        a(canvas, day, x, y, hasScheme, isSelected);
    }
}
