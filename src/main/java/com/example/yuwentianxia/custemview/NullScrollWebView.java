package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that does not scroll by itself: it takes the height of its page and leaves scrolling
 * to the scroll view around it.
 */
public class NullScrollWebView extends WebView {

    public NullScrollWebView(Context context) {
        super(context);
        init();
    }

    public NullScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NullScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        // the page is shown at full height, so it never moves inside the view
        super.scrollTo(0, 0);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }
}
