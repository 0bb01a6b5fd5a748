/*
 * Builds the whole day cell in code. A vertical layout holds a horizontal row (left line, a
 * fixed-size circular dot, right line) with a date text below it. The cell starts in the future
 * state. setImage recolours the dot, setDate fills the text, and the two hide methods trim the
 * connecting lines at the ends of the week.
 */
package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One day of the sign-in week: a dot joined to its neighbours by lines, and the date below.
 * The dot shows the day's state (see setImage).
 */
public class SignDayLinear extends LinearLayout {

    /** States given to setImage. */
    public static final int STATE_NOT_SIGNED = 0;
    public static final int STATE_SIGNED = 1;
    public static final int STATE_FUTURE = 2;

    private static final int COLOR_SIGNED = Color.parseColor("#FFB652");
    private static final int COLOR_NOT_SIGNED = Color.parseColor("#CCCCCC");
    private static final int COLOR_FUTURE = Color.parseColor("#EEEEEE");

    private View leftLine;
    private View rightLine;
    private TextView dot;
    private TextView tvDate;

    public SignDayLinear(Context context) {
        this(context, null);
    }

    public SignDayLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Width 0 with weight 1 lets sibling cells share a horizontal parent equally. Params
        // passed to the parent's addView replace these.
        setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The line is 2dp thick but never under 1px: at density 0.5 it is 1px, at density 3 it is
        // 6px.
        int lineHeight = Math.max(1, (int) (2 * density));
        leftLine = new View(context);
        leftLine.setBackgroundColor(COLOR_NOT_SIGNED);
        // Both lines have weight 1, so they split the width left over beside the fixed dot
        // equally, and the dot stays centred in the cell.
        row.addView(leftLine, new LayoutParams(0, lineHeight, 1));
        dot = new TextView(context);
        dot.setGravity(Gravity.CENTER);
        dot.setTextColor(Color.WHITE);
        dot.setTextSize(10);
        // The dot is a 22dp square, for example 66px at density 3, which GradientDrawable.OVAL
        // turns into a circle.
        int dotSize = (int) (22 * density);
        row.addView(dot, new LayoutParams(dotSize, dotSize));
        rightLine = new View(context);
        rightLine.setBackgroundColor(COLOR_NOT_SIGNED);
        row.addView(rightLine, new LayoutParams(0, lineHeight, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvDate = new TextView(context);
        tvDate.setTextSize(11);
        tvDate.setTextColor(Color.parseColor("#999999"));
        tvDate.setGravity(Gravity.CENTER);
        LayoutParams dateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dateParams.topMargin = (int) (4 * density);
        addView(tvDate, dateParams);
        // A new cell looks like a day still to come until setImage is called.
        setImage(STATE_FUTURE);
    }

    /** The first day has no line on its left. */
    public void hiddleLeftLine() {
        // INVISIBLE rather than GONE keeps the line's space, so the dot stays centred above the
        // date.
        leftLine.setVisibility(INVISIBLE);
    }

    /** The last day has no line on its right. */
    public void hiddleRight() {
        rightLine.setVisibility(INVISIBLE);
    }

    /**
     * 1: signed in (filled, with a tick); 2: a day still to come (pale); any other value: a past
     * day without sign-in (grey).
     */
    public void setImage(int state) {
        // A fresh drawable on each call means a state change never alters a drawable already shown
        // elsewhere.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        switch (state) {
            case STATE_SIGNED:
                circle.setColor(COLOR_SIGNED);
                dot.setText("✓");
                break;
            case STATE_FUTURE:
                circle.setColor(COLOR_FUTURE);
                dot.setText("");
                break;
            // Covers STATE_NOT_SIGNED (0) and any value that is not 1 or 2.
            default:
                circle.setColor(COLOR_NOT_SIGNED);
                dot.setText("");
                break;
        }
        dot.setBackground(circle);
    }

    public void setDate(String date) {
        tvDate.setText(date);
    }
}
