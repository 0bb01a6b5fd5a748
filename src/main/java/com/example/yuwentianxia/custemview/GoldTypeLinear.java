/*
 * Builds a vertical tile in code with an icon and three centred text lines: a name, the coins one
 * action gives, and today's coins against a cap. The two coin lines start hidden, and their
 * setters go through show, which hides a line whenever it gets null text.
 */
package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One way of earning coins on the sign-in screen: an icon over its name, the coins it gives and
 * what was earned today. Empty texts hide their lines. Tiles share their row equally.
 */
public class GoldTypeLinear extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvTypeName;
    private TextView tvTypeGold;
    private TextView tvTodayGold;

    public GoldTypeLinear(Context context) {
        this(context, null);
    }

    public GoldTypeLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Density turns dp values into pixels, e.g. the 40dp icon is 80px at density 2.
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * density);
        setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 lets a horizontal LinearLayout parent split its width evenly
        // among tiles, as long as these params stay in place when the tile is added.
        setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setClickable(true);

        ivIcon = new ImageView(context);
        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int size = (int) (40 * density);
        addView(ivIcon, new LayoutParams(size, size));

        tvTypeName = new TextView(context);
        tvTypeName.setTextSize(12);
        tvTypeName.setTextColor(Color.parseColor("#333333"));
        tvTypeName.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (6 * density);
        addView(tvTypeName, textParams);

        tvTypeGold = new TextView(context);
        tvTypeGold.setTextSize(11);
        tvTypeGold.setTextColor(Color.parseColor("#FFB652"));
        tvTypeGold.setGravity(Gravity.CENTER);
        tvTypeGold.setVisibility(GONE);
        addView(tvTypeGold, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvTodayGold = new TextView(context);
        tvTodayGold.setTextSize(11);
        tvTodayGold.setTextColor(Color.parseColor("#999999"));
        tvTodayGold.setGravity(Gravity.CENTER);
        tvTodayGold.setVisibility(GONE);
        addView(tvTodayGold, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Coins one action gives, e.g. "5" shows "+5金币". */
    public void setTypeGold(String gold) {
        // Null or empty hides the line instead of showing "+金币".
        show(tvTypeGold, gold == null || gold.length() == 0 ? null : "+" + gold + "金币");
    }

    /** Coins earned today of the daily most, e.g. ("10", "20") shows "今日 10/20". */
    public void setTodayGold(String today, String max) {
        // The line hides only when both parts are null or empty. A null today shows as 0 and a
        // null max as nothing, so (null, "20") shows "今日 0/20". An empty today is kept as it is
        // and gives "今日 /20".
        boolean empty = (today == null || today.length() == 0) && (max == null || max.length() == 0);
        show(tvTodayGold, empty ? null : "今日 " + (today == null ? "0" : today) + "/" + (max == null ? "" : max));
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // Visibility follows the text, so a hidden line is GONE and leaves no gap in the tile.
        view.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setTypeName(String name) {
        tvTypeName.setText(name);
    }
}
