/*
 * Pages a list of fragments, paired with a parallel list of titles.
 */
package com.example.yuwentianxia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> listFragment;
    public List<String> listTitle;

    public TabViewPagerAdapter(FragmentManager fm ,  List<Fragment> listFragment , List<String> listTitle) {
        super(fm);
        this.listFragment = listFragment;
        this.listTitle = listTitle;
    }


    @Override
    public int getCount() {
        // The count comes from the titles, so listFragment needs at least as many entries, or
        // getItem fails for the last pages.
        return listTitle.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index; for example, with 3 titles, position 4 gets title 1.
        return listTitle.get(position % listTitle.size());
    }
}
