// Replaces com.jude.rollviewpager.adapter.LoopPagerAdapter (outside library, not served here).
// A small stand-in written from the project's callers: a PagerAdapter over many virtual pages
// that map onto the real pages (position % getRealCount()), so the RollPagerView can be swiped
// round and round. Subclasses give getRealCount() and getView(container, realPosition).
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    /** Virtual pages per real page; the pager starts in the middle of them. */
    private static final int LOOPS = 300;

    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        // One page (or none) does not loop.
        return real <= 1 ? Math.max(real, 0) : real * LOOPS;
    }

    /** The virtual position of real page 0 in the middle of the loop (0 when not looping). */
    public int startPosition() {
        int real = getRealCount();
        return real <= 1 ? 0 : real * (LOOPS / 2);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int real = getRealCount();
        View view = getView(container, real > 0 ? position % real : position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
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

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
