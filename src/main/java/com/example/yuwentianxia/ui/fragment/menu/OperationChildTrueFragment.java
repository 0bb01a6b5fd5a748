/*
 * Lists a class's work items with status DONE for the class id in the fragment arguments.
 * onCreateView sets the adapter, onViewCreated reads the id, and each onResume reloads from the
 * start through the injected Retrofit, so the id is set before the first request. Tapping a row
 * opens the answer detail screen for that item.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.OperationListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassZuoYeTrueComponent;
import com.example.yuwentianxia.data.group.ClassWordListStructure;
import com.example.yuwentianxia.data.group.ClassWorkBean;
import com.example.yuwentianxia.ui.activity.menu.myclass.CeShiAnswerDetailActivity;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperationChildTrueFragment  extends BaseListFragment {
    public String mClassId;
    public String mName;
    public String mPic;
    public String mclName;


    /**
     * Needs an arguments bundle, or getArguments() returns null and this throws; a bundle without
     * "classId" leaves mClassId null.
     */
    private void initView() {
        mClassId = getArguments().getString("classId");
    }

    @Override
    public void onChildItemClick(Object item) {

    }


    @Override
    public void loadData(final boolean refresh) {
        // Both filters go into the inherited paging map on every call, overwriting earlier values,
        // and any other entries in it are sent too.
        pageFiled.put("classId", mClassId);
        pageFiled.put("status", "DONE");
        // The double cast reuses the same map object as Map<String, Object>; the request runs on
        // the IO scheduler and results arrive on the main thread.
        retrofit.create(ClassService.class)
                .getClassWorkList((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassWordListStructure>(getActivity(), false) {

                    @Override
                    public void onSuccess(ClassWordListStructure data) {
                        // A response flagged unsuccessful is dropped, leaving the list and total
                        // unchanged.
                        if (data.getSuccess()) {
                            total = data.getCount();
                            onLoadSuccess(data.getRows(), refresh, data.getCount());
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation, container, false);
        setAdapter();
        return view;
    }

    @Override
    public void onItemClick(Object item) {
        Intent intent;
        ClassWorkBean classWork = (ClassWorkBean) item;

          // Every row opens the detail screen with its own id as trainId and the same fixed type.
          intent = new Intent(getActivity(), CeShiAnswerDetailActivity.class);
        intent.putExtra("trainId", classWork.getId());

          intent.putExtra("type", "jiexi");

        startActivity(intent);
        setActivityInAnim();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading with refresh true on each resume also runs after returning from the detail
        // screen.
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }



    @Override
    public void setAppComponent(AppComponent appComponent) {
        DaggerClassZuoYeTrueComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void setAdapter() {
        adapter = new OperationListAdapter(getActivity(), new ArrayList<>(), 0, this,"DONE");
    }


}
