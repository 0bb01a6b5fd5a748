/*
 * Shows the idiom study list. onCreate sets up the adapter and then loads the whole list in one
 * request. The server returns rows and an order value; the rows are shown in reverse, the adapter
 * is given the order, and the list scrolls to a position worked out from it. Tapping an item opens
 * ChengYuStudyActivity for that id, and whatever result comes back, the list is fetched again. The
 * refresh, load-more and child-item callbacks do nothing.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleChengYuItem;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerChengYuStudyListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChengYuStudyListActivity extends BaseListActivity {

    /**
     * The last order value from the server, set on each successful load and read by onLoadSuccess
     * to mark an item and scroll to it.
     */
    public int order = 0;

    /**
     * Nothing in this class changes it, so each request here asks for page "0".
     */
    public String page = "0";

    @Override
    public void loadData(final boolean refresh) {
        // The adapter is cleared before the request, so each response replaces the rows instead of
        // adding to them; if the request fails, the list stays empty.
        adapter.setList(new ArrayList<>());
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        // The large limit brings the whole list in one request; load-more is turned off in
        // onCreate.
        map.put("limit", "100000");
        retrofit.create(XunYuanJieZiService.class)
                .findChengYuList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ChengYuStudyBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<ChengYuStudyBean>> t) {
                        // order must be set before onLoadSuccess runs, because that method reads
                        // it; Integer.valueOf throws if the string is null or not a number.
                        order = Integer.valueOf(t.getOrder());
                        onLoadSuccess(t.getRows(), refresh, t.getRows().size());
                    }
                });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void onItemClick(Object data) {
        Intent intent = new Intent();
        intent.setClass(this, ChengYuStudyActivity.class);
        ChengYuStudyBean bean = (ChengYuStudyBean) data;
        intent.putExtra("id",bean.getId());
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads whatever the requestCode or resultCode, so any return from the detail screen
        // refreshes the list and its order.
        loadData(true);
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleChengYuItem(this, new ArrayList<>(), 0, this);
    }

    @Override
    public void onLoadSuccess(List data, boolean refresh, int totalNum) {
        dismissLoadMoreOrRefresh();
        // Copies the rows in reverse, so the server's last row is shown first; null or empty data
        // appends nothing.
        List list = new ArrayList();
        if (data != null && data.size() > 0) {
            for (int i = data.size() - 1; i >= 0; i--) {
                list.add(data.get(i));
            }
        }
        adapter.append(list);
        ((RecycleChengYuItem) adapter).setOrder(order);
        // Scrolls to the reversed position of server row order. With 10 items and order 3, the
        // position is 10 - 3 - 1 = 6, which is where server row 3 lands after the reversal.
        recyclerView.scrollToPosition(adapter.getItemCount() - order - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view, bindings, the loadmore flag and the adapter are set up before
        // super.onCreate. loadData comes last because it clears and fills the adapter.
        setContentView(R.layout.activity_cheng_yu_study_list);
        ButterKnife.bind(this);
        loadmore = false;
        setAdapter();
        super.onCreate(savedInstanceState);
        loadData(true);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerChengYuStudyListComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.back, R.id.iv_search})
    public void onViewClicked(View view) {
        // Back closes the screen with the exit animation; the search icon opens the search screen
        // with type 5.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(this, MySearchMainActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
        }
    }
}
