/*
 * Pages a list of fragments with a FragmentPagerAdapter, one page per list entry.
 */
package com.example.yuwentianxia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * This empty list is replaced by the constructor's argument, so the count and the pages follow
     * the list the caller passed.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to size minus one return null instead of throwing.
        if (position >= 0 && position < getCount()) {
            return fragments.get(position);
        }
        return null;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }
}
