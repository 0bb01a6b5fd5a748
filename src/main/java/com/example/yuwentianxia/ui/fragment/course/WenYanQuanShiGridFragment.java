/*
 * Grid page of WenYanQuanShi entries on BaseGridListFragment: onCreateView creates the adapter and
 * inflates the layout, loadData hands a list to onLoadSuccess, and tapping an entry opens
 * WenYanQuanShiDetailActivity with that entry's id and name.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yuwentianxia.BaseGridListFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleTBJCListAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.course.wenyan.WenYanQuanShiBean;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文言全释Grid布局界⾯
 */
public class WenYanQuanShiGridFragment extends BaseGridListFragment {
    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is ignored; every call delivers the same single bean with id "0", so a refresh
        // never changes the contents.
        List list = new ArrayList();
        WenYanQuanShiBean bean = new WenYanQuanShiBean();
        bean.setCourseName("ceshi");
        bean.setId("0");
        list.add(bean);
        onLoadSuccess(list, true, 1);
    }

    @Override
    public void onChildItemClick(Object model) {
        // Any other item type throws ClassCastException. The bean's id and name go to the detail.
        WenYanQuanShiBean bean = (WenYanQuanShiBean) model;
        Intent intent = new Intent(getActivity(), WenYanQuanShiDetailActivity.class);
        // Passed under the keys "id" and "name", both as strings.
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getCourseName());
        startActivity(intent);
        setActivityInAnim();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh adapter over an empty list replaces any previous one each time the view is
        // created.
        setAdapter();
        return inflater.inflate(R.layout.fragment_wen_yan_quan_shi_grid, container, false);
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleTBJCListAdapter(getActivity(),new ArrayList(),0,this);
    }


    @Override
    public void setAppComponent(AppComponent component) {

    }
}
