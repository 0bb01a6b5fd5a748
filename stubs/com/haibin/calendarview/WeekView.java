// Small stand-in for com.haibin.calendarview.WeekView (CalendarView library), written from the
// project's callers. The one-letter method names are the ones the project's week view overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One week, Sunday first, in a single row. Subclasses draw each day; x is the left edge of the
 * day's cell and the row starts at the top of the view.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /**
     * Draws the mark of the selected day at cell x. Returns whether the scheme mark should also
     * be drawn when the day has a scheme.
     */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the scheme mark of a day at cell x; paint i already has the day's colour. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x);

    /** Draws the day's text at cell x. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return 1;
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            boolean drawScheme = !isSelected || a(canvas, day, x, true);
            if (drawScheme) {
                useSchemeColor(day);
                a(canvas, day, x);
            }
        } else if (isSelected) {
            a(canvas, day, x, false);
        }
        a(canvas, day, x, hasScheme, isSelected);
    }
}
