/*
 * Lists one class's shared-study items through the paging of BaseListActivity. loadData adds the
 * class id to the paging fields, fetches from ClassService and hands the rows to onLoadSuccess.
 * Tapping a row opens ShareStudyActivity with that item, and the back icon closes the screen.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ShareStudyAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassFenXiangComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.ShareStudyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级的分享学习列表页面
 */
public class ClassFenXiangActivity extends BaseListActivity{


    public String mClessId;

    @Override
    public void injectAppComponent(AppComponent mAppComponent) {
        DaggerClassFenXiangComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list; rows arrive only through onLoadSuccess.
        adapter = new ShareStudyAdapter(this,new ArrayList(),0,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout, the view binding and the adapter are all set before super.onCreate, so they
        // already exist when the base class's onCreate runs.
        setContentView(R.layout.activity_class_fen_xiang);
        ButterKnife.bind(this);//绑定view
        setAdapter();
        super.onCreate(savedInstanceState);

        mClessId = getIntent().getStringExtra("classId");
    }

    @Override
    public void loadData(boolean isRefresh) {

        // pageFiled is shared with the base class; every load writes the class id into it again,
        // replacing the previous value.
        pageFiled.put("classId", mClessId);

        // The cast through the raw Map lets pageFiled pass as Map<String, Object>. The request
        // runs on IO, and the result arrives on the main thread.
        retrofit.create(ClassService.class).getShareStudyList((Map<String, Object>) (Map) pageFiled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ShareStudyList>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<ShareStudyList>> shareStudyList) {
                        if (shareStudyList.getSuccess()){
                            // total becomes this page's row count, the same count passed to
                            // onLoadSuccess. Nothing is passed on when the success flag is false.
                            total = shareStudyList.getRows().size();
                            onLoadSuccess(shareStudyList.getRows(),isRefresh,shareStudyList.getRows().size());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object obj) {
        ShareStudyList bean = (ShareStudyList) obj;
        Intent intent = new Intent(this, ShareStudyActivity.class);
        intent.putExtra("bean",bean);
        startActivity(intent);
        setActivityInAnim();
    }


    @OnClick(R.id.iv_wdbj_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }
}
