/*
 * Hosts the gift order screen: a TabLayout over a ViewPager with four SelfGiftOrderFragment pages,
 * each made with its own status key. ButterKnife binds the two views in onCreateView.
 * onViewCreated then calls initView, which builds matching page and title lists and hands them to
 * TabViewPagerAdapter. onDestroyView releases the bindings.
 */
package com.example.yuwentianxia.ui.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.TabViewPagerAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.self.SelfGiftOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftDingDanFragment extends BaseFragment {

    @BindView(R.id.Gift_Order_TabLayout)
    public TabLayout GiftOrderTabLayout;
    @BindView(R.id.Gift_Orde_ViewPager)
    public ViewPager GiftOrdeViewPager;
    /**
     * Set in onCreateView and released in onDestroyView; the binding's unbind throws if it is
     * called a second time.
     */
    public Unbinder unbinder;

    // 初始化初始的View页面
    private void initView() {
        // Each page is the same fragment class, told by the key passed to newInstance which order
        // status to list.
        SelfGiftOrderFragment allOrderFragment = SelfGiftOrderFragment.newInstance("quanbu");
        // 待发货
        SelfGiftOrderFragment gashFragment = SelfGiftOrderFragment.newInstance("daifahuo");
        // 待收货
        SelfGiftOrderFragment daishofuhuoFragment = SelfGiftOrderFragment.newInstance("daishouhuo");
        SelfGiftOrderFragment biaozhiFragment = SelfGiftOrderFragment.newInstance("daishaidan");
        // Pages and titles are matched by index, so both lists must keep the same order and
        // length.
        List<Fragment> vpFragList = new ArrayList<>();
        vpFragList.add(allOrderFragment);
        vpFragList.add(gashFragment);
        vpFragList.add(daishofuhuoFragment);
        vpFragList.add(biaozhiFragment);
        List<String> vpTitleList = new ArrayList<>();
        vpTitleList.add("全部");
        vpTitleList.add("待发货");
        vpTitleList.add("待收货");
        vpTitleList.add("待晒单");

        // Tab text comes from the title list at positions 0 to 3.
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(vpTitleList.get(0)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(vpTitleList.get(1)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(vpTitleList.get(2)));
        GiftOrderTabLayout.addTab(GiftOrderTabLayout.newTab().setText(vpTitleList.get(3)));

        // getChildFragmentManager keeps the pages nested under this fragment, so they follow its
        // lifecycle.
        TabViewPagerAdapter mAdapter = new TabViewPagerAdapter(getChildFragmentManager(), vpFragList, vpTitleList);
        GiftOrdeViewPager.setAdapter(mAdapter);
        // Links the two views so that selecting a tab changes the page and swiping changes the
        // tab; the TabLayout then takes its tabs from the pager adapter.
        GiftOrderTabLayout.setupWithViewPager(GiftOrdeViewPager);
    }

    /**
     * Performs no injection, and none of this fragment's code uses injected fields.
     */
    @Override
    public void setAppComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_gift_ding_dan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so the TabLayout and ViewPager fields are
        // set here.
        initView();
    }


}
