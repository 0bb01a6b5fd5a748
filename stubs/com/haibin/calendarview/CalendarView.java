// Small stand-in for com.haibin.calendarview.CalendarView (CalendarView library), written from the
// project's callers: selection listener, scheme dates and colours, update, and the month / week
// grids drawn by the app's MonthView and WeekView subclasses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A week-day bar over a month grid (6 weeks) or, when folded by its CalendarLayout, over a single
 * week. Today is selected at first; a tap selects a day and is reported to the
 * OnDateSelectedListener; a horizontal fling shows the next or previous month (week).
 *
 * Layout attributes read by name: month_view and week_view (class names of the MonthView /
 * WeekView subclasses, each with a (Context) constructor), calendar_height (cell height),
 * current_month_text_color, other_month_text_color, scheme_text_color, scheme_theme_color,
 * selected_theme_color, selected_text_color, current_day_text_color.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFCCCCCC;
    int schemeTextColor = 0xFF333333;
    int schemeThemeColor = 0xFF2196F3;
    int selectedThemeColor = 0xFF2196F3;
    int selectedTextColor = 0xFFFFFFFF;
    int currentDayTextColor = 0xFFFF4081;
    float dayTextSize;
    int itemHeight;

    /** The selected day (today at first). */
    Calendar selected;

    private final List<Calendar> schemeDates = new ArrayList<>();
    private final MonthView monthView;
    private final WeekView weekView;
    /** First day of the month page shown (year, month 1-12). */
    private int pageYear;
    private int pageMonth;
    /** Sunday of the week page shown. */
    private java.util.Calendar weekStart;
    private boolean weekMode;
    private OnDateSelectedListener dateSelectedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = dp(56);

        String monthViewClass = null;
        String weekViewClass = null;
        if (attrs != null) {
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                String name = attrs.getAttributeName(index);
                if ("month_view".equals(name)) {
                    monthViewClass = attrs.getAttributeValue(index);
                } else if ("week_view".equals(name)) {
                    weekViewClass = attrs.getAttributeValue(index);
                } else if ("calendar_height".equals(name)) {
                    itemHeight = readDimension(attrs, index, itemHeight);
                } else if ("current_month_text_color".equals(name)) {
                    curMonthTextColor = readColor(attrs, index, curMonthTextColor);
                } else if ("other_month_text_color".equals(name)) {
                    otherMonthTextColor = readColor(attrs, index, otherMonthTextColor);
                } else if ("scheme_text_color".equals(name)) {
                    schemeTextColor = readColor(attrs, index, schemeTextColor);
                } else if ("scheme_theme_color".equals(name)) {
                    schemeThemeColor = readColor(attrs, index, schemeThemeColor);
                } else if ("selected_theme_color".equals(name)) {
                    selectedThemeColor = readColor(attrs, index, selectedThemeColor);
                } else if ("selected_text_color".equals(name)) {
                    selectedTextColor = readColor(attrs, index, selectedTextColor);
                } else if ("current_day_text_color".equals(name)) {
                    currentDayTextColor = readColor(attrs, index, currentDayTextColor);
                }
            }
        }

        addView(createWeekBar(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        MonthView month = createGrid(context, monthViewClass, MonthView.class);
        monthView = month != null ? month : new PlainMonthView(context);
        WeekView week = createGrid(context, weekViewClass, WeekView.class);
        weekView = week != null ? week : new PlainWeekView(context);
        for (BaseView grid : new BaseView[]{monthView, weekView}) {
            grid.host = this;
            grid.applyStyle(this);
            addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        weekView.setVisibility(GONE);

        selected = today();
        showPagesOf(selected);
    }

    /**
     * Registers the listener and reports the day already selected to it at once (isClick false).
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(copyOf(selected), false);
        }
    }

    /** Replaces the marked days; each day matching an entry (year, month, day) shows its scheme. */
    public void setSchemeDate(List<Calendar> schemeDates) {
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.addAll(schemeDates);
        }
        update();
    }

    /**
     * Default scheme mark colour (for entries without their own) and scheme text colour. There is
     * no lunar text here, so the third colour is not drawn.
     */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        this.schemeThemeColor = schemeColor;
        this.schemeTextColor = schemeTextColor;
        monthView.applyStyle(this);
        weekView.applyStyle(this);
    }

    /** Redraws both grids. */
    public void update() {
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Shows one week (true) or the whole month (false), both around the selected day. */
    void setWeekMode(boolean weekMode) {
        if (this.weekMode == weekMode) {
            return;
        }
        this.weekMode = weekMode;
        showPagesOf(selected);
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
    }

    /** Scheme entry for a day, or null; a later entry for the same day wins. */
    Calendar schemeFor(Calendar day) {
        Calendar found = null;
        for (Calendar scheme : schemeDates) {
            if (day.isSameDay(scheme)) {
                found = scheme;
            }
        }
        return found;
    }

    void onDayClicked(Calendar day) {
        selected = copyOf(day);
        if (!weekMode && !day.isCurrentMonth()) {
            // A day of a neighbouring month brings that month up.
            showPagesOf(selected);
        } else if (!weekMode) {
            showWeekOf(selected);
        } else {
            pageYear = selected.getYear();
            pageMonth = selected.getMonth();
            monthView.setDays(monthDays(pageYear, pageMonth));
        }
        update();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(copyOf(selected), true);
        }
    }

    /** Next (+1) or previous (-1) month, or week when folded. */
    void movePage(int step) {
        if (weekMode) {
            java.util.Calendar start = (java.util.Calendar) weekStart.clone();
            start.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            weekStart = start;
            weekView.setDays(weekDays(weekStart));
        } else {
            java.util.Calendar first = new GregorianCalendar(pageYear, pageMonth - 1, 1);
            first.add(java.util.Calendar.MONTH, step);
            pageYear = first.get(java.util.Calendar.YEAR);
            pageMonth = first.get(java.util.Calendar.MONTH) + 1;
            monthView.setDays(monthDays(pageYear, pageMonth));
        }
    }

    /** An upward fling folds the calendar to a week, a downward one unfolds it. */
    void onVerticalFling(float velocityY) {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CalendarLayout)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        if (velocityY < 0) {
            ((CalendarLayout) parent).shrink();
        } else {
            ((CalendarLayout) parent).expand();
        }
    }

    private void showPagesOf(Calendar day) {
        pageYear = day.getYear();
        pageMonth = day.getMonth();
        monthView.setDays(monthDays(pageYear, pageMonth));
        showWeekOf(day);
    }

    private void showWeekOf(Calendar day) {
        java.util.Calendar start = new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay());
        start.add(java.util.Calendar.DAY_OF_MONTH, -(start.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        weekStart = start;
        weekView.setDays(weekDays(weekStart));
    }

    /** 42 days from the Sunday on or before the 1st of the month. */
    private List<Calendar> monthDays(int year, int month) {
        java.util.Calendar date = new GregorianCalendar(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> days = new ArrayList<>(42);
        Calendar today = today();
        for (int n = 0; n < 42; n++) {
            Calendar day = dayOf(date, today);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The 7 days from the given Sunday; all count as days of the page shown. */
    private List<Calendar> weekDays(java.util.Calendar sunday) {
        java.util.Calendar date = (java.util.Calendar) sunday.clone();
        List<Calendar> days = new ArrayList<>(7);
        Calendar today = today();
        for (int n = 0; n < 7; n++) {
            Calendar day = dayOf(date, today);
            day.setCurrentMonth(true);
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static Calendar dayOf(java.util.Calendar date, Calendar today) {
        Calendar day = new Calendar();
        day.setYear(date.get(java.util.Calendar.YEAR));
        day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentDay(day.isSameDay(today));
        return day;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar day = new Calendar();
        day.setYear(now.get(java.util.Calendar.YEAR));
        day.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        day.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentDay(true);
        day.setCurrentMonth(true);
        return day;
    }

    private static Calendar copyOf(Calendar source) {
        Calendar day = new Calendar();
        day.setYear(source.getYear());
        day.setMonth(source.getMonth());
        day.setDay(source.getDay());
        day.setCurrentDay(source.isCurrentDay());
        day.setCurrentMonth(true);
        day.setScheme(source.getScheme());
        day.setSchemeColor(source.getSchemeColor());
        return day;
    }

    private View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        for (String name : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(curMonthTextColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            bar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return bar;
    }

    /** Instance of the named subclass (a leading '.' is relative to the app package), or null. */
    private static <T extends BaseView> T createGrid(Context context, String className, Class<T> type) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        }
        try {
            Class<?> cls = Class.forName(className, true, context.getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create " + type.getSimpleName() + " " + className, e);
        }
    }

    private int readColor(AttributeSet attrs, int index, int fallback) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        try {
            if (resId != 0) {
                return getResources().getColor(resId);
            }
            return Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static final Pattern DIMENSION = Pattern.compile("([0-9.]+)\\s*(dip|dp|sp|px)?");

    private int readDimension(AttributeSet attrs, int index, int fallback) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        try {
            if (resId != 0) {
                return getResources().getDimensionPixelSize(resId);
            }
            Matcher matcher = DIMENSION.matcher(attrs.getAttributeValue(index));
            if (!matcher.matches()) {
                return fallback;
            }
            float value = Float.parseFloat(matcher.group(1));
            String unit = matcher.group(2);
            int complexUnit = "px".equals(unit) ? TypedValue.COMPLEX_UNIT_PX
                    : "sp".equals(unit) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
            return Math.round(TypedValue.applyDimension(complexUnit, value, getResources().getDisplayMetrics()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** Used when the layout names no month_view: a circle behind marked days, plain text. */
    private static class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) * 0.4f, j);
            return false;
        }

        @Override
        protected void a(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) * 0.4f, i);
        }

        @Override
        protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + r / 2f, y + s,
                    isSelected ? l : calendar.isCurrentDay() ? m : !calendar.isCurrentMonth() ? d : hasScheme ? k : c);
        }
    }

    /** Used when the layout names no week_view. */
    private static class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + r / 2f, q / 2f, Math.min(r, q) * 0.4f, j);
            return false;
        }

        @Override
        protected void a(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + r / 2f, q / 2f, Math.min(r, q) * 0.4f, i);
        }

        @Override
        protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + r / 2f, s,
                    isSelected ? l : calendar.isCurrentDay() ? m : hasScheme ? k : c);
        }
    }
}
