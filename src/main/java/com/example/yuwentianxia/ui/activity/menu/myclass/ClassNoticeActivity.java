/*
 * Shows a paged list of the notices of one class and opens a notice's detail screen when a row is
 * tapped. loadData requests a page from the class service, filtered by the class id from the
 * intent, and passes the rows to the base list logic through onLoadSuccess. Both the back view and
 * the system back key finish with result code 1.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ClassNoticeListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassNoticeComponent;
import com.example.yuwentianxia.data.group.ClassNoticeList;
import com.example.yuwentianxia.data.group.NoticeListStructure;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassNoticeActivity extends BaseListActivity {
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassNoticeComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(final boolean refresh) {
        // The class id is written into the shared paging map on every load, so a refresh and each
        // further page carry the same filter; the double cast retypes the map as Map<String,
        // Object> for the service call.
        pageFiled.put("classId", getIntent().getStringExtra("classId"));
        retrofit.create(ClassService.class).getNoticeList((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeListStructure>(this, false) {
                    @Override
                    public void onSuccess(NoticeListStructure bean) {
                        // A response flagged as failed is not passed on, so the list keeps
                        // whatever it already shows.
                        if (bean.getSuccess()) {
                            // The total is stored as both records and total; for example, 3 rows
                            // with a total of 12 give 3 items, each labeled with the mclName
                            // extra, and onLoadSuccess(items, refresh, 12).
                            records = bean.getTotal();
                            total = bean.getTotal();
                            List<Object> rows1 = new ArrayList<>();
                            List<ClassNoticeList> rows = bean.getRows();
                            for (ClassNoticeList classNoticeList : rows) {
                                classNoticeList.setClassName(getIntent().getStringExtra("mclName"));
                                rows1.add(classNoticeList);
                            }
                            onLoadSuccess(rows1, refresh, records);
                        }
                    }
                });
    }

    @OnClick(R.id.iv_gg_back)
    public void onViewClicked() {
        setResult(1);
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onChildItemClick(Object itemBean) {
        // Taps that ButtonUtils reports as a fast double click are ignored, so one tap cannot open
        // two detail screens.
        if (!ButtonUtils.isFastDoubleClick()) {
            ClassNoticeList classNoticeList = (ClassNoticeList) itemBean;
            Intent intent = new Intent(ClassNoticeActivity.this, ClassNoticeDetailActivity.class);
            // ClassNoticeDetailActivity reads this extra under the same key "id" to fetch the
            // notice.
            intent.putExtra("id", classNoticeList.getId());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(1);
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, bindings and adapter are all set before super.onCreate runs, so they are in
        // place for anything the base class does during creation.
        setContentView(R.layout.activity_class_notice);
        ButterKnife.bind(this);
        setAdapter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter() {
        adapter = new ClassNoticeListAdapter(this, new ArrayList<>(), 0, this);
    }
}
