package com.example.yuwentianxia.custemview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for carousels: the page in the middle is full height, its neighbours shrink
 * vertically as they move away.
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setScaleY(MIN_SCALE);
        } else {
            // position 0 is the centred page; at -1 or 1 it is one whole page away
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleY(scale);
        }
    }
}
