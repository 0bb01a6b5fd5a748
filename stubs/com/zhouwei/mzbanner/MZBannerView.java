// Replaces com.zhouwei.mzbanner.MZBannerView (outside library, not served here).
// A small stand-in written from the project's callers: a ViewPager that loops over the pages of
// setPages (each built by a holder from the MZHolderCreator), turns to the next page every
// setDelayedTime ms between start() and pause(), shows indicator dots with the drawables of
// setIndicatorRes, and reports page taps to a BannerPageClickListener.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {

    /** Told which real page was tapped. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /** Virtual pages per real page; the pager starts in the middle of them. */
    private static final int LOOPS = 300;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final float mDensity;

    private final List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private BannerPageClickListener mClickListener;
    private int mDelayedTime = 3000;
    private int mIndicatorUnselectedRes;
    private int mIndicatorSelectedRes;
    private boolean mPlaying;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mData.size() <= 1) {
                return;
            }
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            mHandler.postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the standard attributes reach the superclass here and no custom XML attributes are
        // read, whereas the real MZBannerView reads its own attributes, such as the MZ mode,
        // looping and indicator alignment.
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;

        // Pages here fill the full width, with no side previews and no page transformer, whereas
        // the real MZBannerView by default shows smaller neighbouring pages at both sides of the
        // middle one.
        mViewPager = new WrapHeightViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mIndicatorContainer.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, mViewPager.getId());
        addView(mIndicatorContainer, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
    }

    /** Drawables of the indicator dots: not selected, selected. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorUnselectedRes = unSelectRes;
        mIndicatorSelectedRes = selectRes;
        updateIndicators();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    /** Shows one page per data item, each made by a new holder from the creator. */
    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        mData.clear();
        if (datas != null) {
            mData.addAll(datas);
        }
        mCreator = mzHolderCreator;
        mViewPager.setAdapter(new BannerAdapter());
        if (mData.size() > 1) {
            mViewPager.setCurrentItem(mData.size() * (LOOPS / 2), false);
        }
        rebuildIndicators();
    }

    /** Time in ms between automatic page turns. */
    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Starts turning pages every delayed time (only with more than one page). */
    public void start() {
        mHandler.removeCallbacks(mTurnPage);
        mPlaying = mData.size() > 1;
        if (mPlaying) {
            mHandler.postDelayed(mTurnPage, mDelayedTime);
        }
    }

    /** Stops the automatic page turns. */
    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mTurnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            mHandler.removeCallbacks(mTurnPage);
            mHandler.postDelayed(mTurnPage, mDelayedTime);
        }
    }

    private void rebuildIndicators() {
        mIndicatorContainer.removeAllViews();
        int count = mData.size();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicatorContainer.addView(dot, lp);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        int count = mIndicatorContainer.getChildCount();
        mIndicatorContainer.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            int res = i == current ? mIndicatorSelectedRes : mIndicatorUnselectedRes;
            ImageView dot = (ImageView) mIndicatorContainer.getChildAt(i);
            if (res != 0) {
                dot.setImageResource(res);
            } else {
                dot.setImageDrawable(null);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * mDensity);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int real = mData.size();
            return real <= 1 ? real : real * LOOPS;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = position % mData.size();
            MZViewHolder<T> holder = (MZViewHolder<T>) mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, mData.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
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
