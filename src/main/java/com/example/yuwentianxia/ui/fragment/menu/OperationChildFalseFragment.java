package com.example.yuwentianxia.ui.fragment.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.OperationListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassZuoYeFalseComponent;
import com.example.yuwentianxia.data.group.ClassWordListStructure;
import com.example.yuwentianxia.data.group.ClassWorkBean;
import com.example.yuwentianxia.ui.activity.menu.myclass.CeShiMainActivity;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperationChildFalseFragment extends BaseListFragment{
    /**
     * Class id from the arguments, sent as classId with each request.
     */
    public String mClassId;
    public String mName;
    public String mclName;

    public String mPic;

    private void initView() {
        // getArguments must be non-null and is read again on each view creation. Keys that are
        // missing leave the fields null.
        mClassId = getArguments().getString("classId");
        mName = getArguments().getString("mName");
        mclName = getArguments().getString("mclName");
        mPic = getArguments().getString("mPic");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        setAdapter();
        return inflater.inflate(R.layout.fragment_operation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setAdapter() {
        adapter = new OperationListAdapter<ClassWorkBean>(getActivity(),
                new ArrayList<>(),0,this,"TODO");
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        DaggerClassZuoYeFalseComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isloadmore) {
        pageFiled.put("classId",mClassId);
        pageFiled.put("status","TODO");
        retrofit.create(ClassService.class)
                .getClassWorkList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassWordListStructure>(getActivity(),false){
                    @Override
                    public void onSuccess(ClassWordListStructure classWordListStructure) {
                        // An unsuccessful response leaves the list and total unchanged.
                        if (classWordListStructure.getSuccess()){
                            // getCount serves as the stored total and also as the record count
                            // passed to onLoadSuccess.
                            total = classWordListStructure.getCount();
                            onLoadSuccess(classWordListStructure.getRows(),isloadmore,classWordListStructure.getCount());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void onItemClick(Object o) {
        // Only the work id and the fixed type "zuoye" are passed to the test screen.
        ClassWorkBean worksDTO = (ClassWorkBean) o;
        Intent intent = new Intent(getActivity(), CeShiMainActivity.class);
        intent.putExtra("type","zuoye");
        intent.putExtra("id",worksDTO.getId());
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after the view is created, always with
        // isloadmore set to true.
        loadData(true);
    }
}
