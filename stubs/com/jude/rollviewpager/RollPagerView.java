// Replaces com.jude.rollviewpager.RollPagerView (outside library, not served here).
// A small stand-in written from the project's callers: a ViewPager that loops the pages of a
// LoopPagerAdapter, with a row of dots (the default hint) showing the current page and a fixed
// page-turn duration (setAnimationDurtion, spelled as the callers spell it). As in the library
// with no play delay set, it does not turn pages by itself.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mHintView;
    private PagerAdapter mAdapter;
    private final float mDensity;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            jumpToStart();
            updateHint();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's RollPagerView, which reads its own styled attributes from the layout
     * (such as play delay and hint settings), this stub passes attrs only to RelativeLayout and
     * reads none of them. The dot hint and its colours are therefore fixed.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;

        mViewPager = new WrapHeightViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mHintView = new LinearLayout(context);
        mHintView.setOrientation(LinearLayout.HORIZONTAL);
        mHintView.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mHintView.setPadding(pad, pad, pad, pad);
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.ALIGN_BOTTOM, mViewPager.getId());
        addView(mHintView, hintParams);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint();
            }
        });
    }

    /** The time in ms one page turn takes (the library's spelling). */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new FixedDurationScroller(getContext(), duration));
        } catch (Exception ignored) {
            // The pager keeps its own scroll speed.
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        jumpToStart();
        updateHint();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** A looping adapter starts in the middle of its virtual pages, on real page 0. */
    private void jumpToStart() {
        if (mAdapter instanceof LoopPagerAdapter) {
            int start = ((LoopPagerAdapter) mAdapter).startPosition();
            if (start > 0 && mViewPager.getCurrentItem() < ((LoopPagerAdapter) mAdapter).getRealCount()) {
                mViewPager.setCurrentItem(start, false);
            }
        }
    }

    private int realCount() {
        if (mAdapter == null) {
            return 0;
        }
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter.getCount();
    }

    private void updateHint() {
        int count = realCount();
        if (mHintView.getChildCount() != count) {
            mHintView.removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mHintView.addView(dot, lp);
            }
        }
        // A single page shows no dots.
        mHintView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        int current = count > 0 ? mViewPager.getCurrentItem() % count : 0;
        for (int i = 0; i < count; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == current ? Color.WHITE : Color.parseColor("#88888888"));
            mHintView.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int value) {
        return Math.round(value * mDensity);
    }

    /** Scroller whose page turns always take the given duration. */
    private static class FixedDurationScroller extends Scroller {
        private final int mDuration;

        FixedDurationScroller(Context context, int duration) {
            super(context, (Interpolator) null);
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    /** ViewPager that, when its height is not fixed, takes the height of its tallest page. */
    private static class WrapHeightViewPager extends ViewPager {
        WrapHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                        MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                                ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                height += getPaddingTop() + getPaddingBottom();
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
