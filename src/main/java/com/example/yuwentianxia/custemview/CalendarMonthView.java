package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CalendarMonthView extends MonthView {

    public int mRadius;

    public CalendarMonthView(Context context) {
        super(context);
    }

    @Override
    public void a() {
        // Integer division comes first: r=100, q=80 gives 80/5*2 = 32.
        mRadius = Math.min(r, q) / 5 * 2;
    }

    /*
     * 绘制选中的日子
     * @param canvas  canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @param hasScheme 是否为标记的日期
     * @return 始终返回true
     */
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Centers the circle at the middle of the r by q area starting at (x, y).
        canvas.drawCircle(x + r / 2, y + q / 2, mRadius, j);
        return true;
    }

    /*
     * 绘制标记的日期的背景圆
     * @param canvas  canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + r / 2, y + q / 2, mRadius, this.i);
    }


    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        // Moves the baseline up by q/34; q=170 gives 5 px, and any q under 34 gives no shift.
        int cy = y - q/34 ;
        // Selection wins over the scheme. The current day always uses m, and days outside the
        // current month use d.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s + cy, l);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s + cy,
                    calendar.isCurrentDay() ? m : calendar.isCurrentMonth() ? k : d);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s + cy,
                    calendar.isCurrentDay() ? m :calendar.isCurrentMonth() ? c : d);
        }
    }
}
