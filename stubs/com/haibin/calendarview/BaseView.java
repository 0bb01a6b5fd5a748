// Small stand-in for com.haibin.calendarview.BaseView (CalendarView library), written from the
// project's callers. The one-letter names are the ones the project's month and week views use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the month and week grids: the paints and cell sizes subclasses draw with, the
 * days of the page shown, and touch handling (tap selects a day, horizontal fling turns the page,
 * vertical fling folds or unfolds the calendar).
 */
public abstract class BaseView extends View {

    /** Text of days in the month shown. */
    protected Paint c = new Paint();
    /** Text of days outside the month shown. */
    protected Paint d = new Paint();
    /** Mark behind a scheme day; its colour is set per day before drawing. */
    protected Paint i = new Paint();
    /** Mark behind the selected day. */
    protected Paint j = new Paint();
    /** Text of scheme days. */
    protected Paint k = new Paint();
    /** Text of the selected day. */
    protected Paint l = new Paint();
    /** Text of today. */
    protected Paint m = new Paint();
    /** Cell height in px. */
    protected int q;
    /** Cell width in px (the width shared by 7 columns). */
    protected int r;
    /** Text baseline measured from the top of a cell. */
    protected float s;

    /** The calendar this grid belongs to; set when the calendar creates it. */
    CalendarView host;
    /** Days of the page shown, row by row. */
    final List<Calendar> items = new ArrayList<>();

    private final GestureDetector gestures;

    public BaseView(Context context) {
        super(context);
        for (Paint text : new Paint[]{c, d, k, l, m}) {
            text.setAntiAlias(true);
            text.setTextAlign(Paint.Align.CENTER);
        }
        for (Paint mark : new Paint[]{i, j}) {
            mark.setAntiAlias(true);
            mark.setStyle(Paint.Style.FILL);
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && host != null) {
                    host.onDayClicked(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (host == null) {
                    return false;
                }
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    host.movePage(velocityX < 0 ? 1 : -1);
                } else {
                    host.onVerticalFling(velocityY);
                }
                return true;
            }
        });
    }

    /** Hook called before each drawing pass, once the cell sizes are known. */
    protected void a() {
    }

    /** Number of rows of the grid. */
    abstract int rows();

    /** Draws one day through the subclass methods. */
    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    /** Takes colours and sizes from the calendar. */
    void applyStyle(CalendarView view) {
        c.setColor(view.curMonthTextColor);
        d.setColor(view.otherMonthTextColor);
        k.setColor(view.schemeTextColor);
        l.setColor(view.selectedTextColor);
        m.setColor(view.currentDayTextColor);
        i.setColor(view.schemeThemeColor);
        j.setColor(view.selectedThemeColor);
        for (Paint text : new Paint[]{c, d, k, l, m}) {
            text.setTextSize(view.dayTextSize);
        }
        q = view.itemHeight;
        Paint.FontMetrics metrics = c.getFontMetrics();
        s = q / 2f - (metrics.ascent + metrics.descent) / 2f;
        requestLayout();
        invalidate();
    }

    void setDays(List<Calendar> days) {
        items.clear();
        items.addAll(days);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * q + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (host == null || items.isEmpty()) {
            return;
        }
        r = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        a();
        for (int index = 0; index < items.size(); index++) {
            Calendar day = items.get(index);
            int x = getPaddingLeft() + (index % 7) * r;
            int y = getPaddingTop() + (index / 7) * q;
            Calendar scheme = host.schemeFor(day);
            boolean hasScheme = scheme != null;
            if (hasScheme) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            } else {
                day.setScheme(null);
                day.setSchemeColor(0);
            }
            drawDay(canvas, day, x, y, hasScheme, day.isSameDay(host.selected));
        }
    }

    /** Colour of the scheme mark of a day: its own colour, else the calendar's scheme colour. */
    void useSchemeColor(Calendar day) {
        i.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : host.schemeThemeColor);
    }

    private Calendar dayAt(float x, float y) {
        if (r <= 0 || q <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / r);
        int row = (int) ((y - getPaddingTop()) / q);
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return null;
        }
        int index = row * 7 + column;
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
