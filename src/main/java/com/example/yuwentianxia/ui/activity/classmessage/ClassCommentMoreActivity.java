/*
 * List screen of class comments for one id. The intent's id goes into pageFiled, loadData sends
 * that map to the comment endpoint, and each successful response is handed to the inherited
 * onLoadSuccess along with the refresh flag. The layout, adapter and id filter are all set before
 * super.onCreate, so they are in place when the inherited setup runs.
 */
package com.example.yuwentianxia.ui.activity.classmessage;

import android.os.Bundle;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.PingLunMoreListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.group.DaggerClassCommentComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.CoursePingLunBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassCommentMoreActivity extends BaseListActivity {
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassCommentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class_comment_more);
        setAdapter();
        pageFiled.put("id", getIntent().getStringExtra("id"));
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setAdapter() {
        adapter = new PingLunMoreListAdapter<>(ClassCommentMoreActivity.this, new ArrayList<>(), 0, ClassCommentMoreActivity.this);
    }

    @Override
    public void onChildItemClick(Object object) {

    }

    @Override
    public void loadData(final boolean isRefresh) {
        retrofit.create(ClassService.class)
                .getBanJiPingLun(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CoursePingLunBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CoursePingLunBean>> listBaseBean) {
                        if (listBaseBean.getSuccess()) {
                            // records and total both take the size of the returned list, so a
                            // response with 7 rows passes 7 and reports a total of 7; when the
                            // response is unsuccessful, onLoadSuccess is not called.
                            records = listBaseBean.getRows().size();
                            total = listBaseBean.getRows().size();
                            onLoadSuccess(listBaseBean.getRows(), isRefresh, records);
                        }
                    }

                });
    }
}
