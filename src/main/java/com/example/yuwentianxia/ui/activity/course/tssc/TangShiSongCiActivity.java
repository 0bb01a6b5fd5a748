/*
 * Lists the entries fetched for the "id" extra in reverse order and scrolls to a position given by
 * the response's order value. loadData requests the list off the main thread and copies each
 * CourseBean into a ChengYuStudyBean, with order and read turned into strings. It stores the
 * response's order and passes the list to onLoadSuccess, which reverses it and hands it, together
 * with order, to the adapter. Tapping an entry opens the detail screen for a result, and any
 * return reloads the list. Load-more is switched off, and refresh only dismisses the indicator.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleChengYuItem;
import com.example.yuwentianxia.apis.TangShiSongCiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.tssc.DaggerTangShiSongCiComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 唐诗宋词
 */
public class TangShiSongCiActivity extends BaseListActivity {

    @BindView(R.id.tv_title)
    public TextView title;

    public String page = "0";
    /**
     * Marker from the latest response. loadData sets it and onLoadSuccess reads it.
     */
    public int order = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, binding, adapter and flags are all set before super.onCreate, so they are
        // already in place when the base onCreate runs.
        setContentView(R.layout.activity_tang_shi_song_ci);
        ButterKnife.bind(this);
        setAdapter();
        super.loadmore = false;
        super.firstLoad = false;
        super.onCreate(savedInstanceState);
        title.setText(getIntent().getStringExtra("name"));
        // Removing the header leaves no pull-to-refresh visual; onRefresh only closes the
        // indicator.
        swipeToLoadLayout.removeView(findViewById(R.id.swipe_refresh_header));
        loadData(true);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", "20");
        TangShiSongCiService tangShiSongCiService = retrofit.create(TangShiSongCiService.class);
        // Only the "id" extra is sent. The request runs on io and is observed on the main thread.
        tangShiSongCiService.getList(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(TangShiSongCiActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        List<ChengYuStudyBean> list = new ArrayList<>();
                        for (int i = 0; i < baseBean.getRows().size(); i++) {
                            // Copies id, gId and name as they are. order and read become strings
                            // through String.valueOf.
                            ChengYuStudyBean chengYuStudyBean = new ChengYuStudyBean();
                            chengYuStudyBean.setId(baseBean.getRows().get(i).getId());
                            chengYuStudyBean.setgId(baseBean.getRows().get(i).getgId());
                            chengYuStudyBean.setName(baseBean.getRows().get(i).getName());
                            chengYuStudyBean.setOrder(String.valueOf(baseBean.getRows().get(i).getOrder()));
                            chengYuStudyBean.setRead(String.valueOf(baseBean.getRows().get(i).getRead()));
                            list.add(chengYuStudyBean);
                        }
                        // Must be set before onLoadSuccess, which passes order to the adapter and
                        // scrolls with it. A value that is not numeric makes Integer.valueOf throw
                        // here.
                        order = Integer.valueOf(baseBean.getOrder());
                        onLoadSuccess(list, isRefresh, list.size());
                    }
                });

    }

    private void getData(String name) {

    }

    @Override
    public void setAdapter() {
        // Starts with an empty list. onLoadSuccess replaces it on each load.
        adapter = new RecycleChengYuItem(TangShiSongCiActivity.this, new ArrayList<>(), 0, this);
    }

    @Override
    public void onItemClick(Object item) {
        Intent intent = new Intent();
        intent.setClass(this, TangShiSongCiDetailActivity.class);
        ChengYuStudyBean data = (ChengYuStudyBean) item;
        intent.putExtra("id", data.getId());
        intent.putExtra("gid", data.getgId());
        intent.putExtra("name", data.getName());
        // The result comes back to onActivityResult, which reloads whatever the codes are.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void onRefresh() {
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads through the same loadData path, so the list and the scroll target are rebuilt
        // from a fresh response.
        loadData(true);
    }

    @Override
    public void onLoadSuccess(List data, boolean isRefresh, int size) {
        dismissLoadMoreOrRefresh();
        // Items are shown in reverse order of the response
        List dataList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            // Reverses the rows: [A, B, C] becomes [C, B, A]. Null or empty data gives an empty
            // list.
            for (int i = data.size() - 1; i >= 0; i--) {
                dataList.add(data.get(i));
            }
        }
        adapter.setList(dataList);
        ((RecycleChengYuItem) adapter).setOrder(order);
        // In the reversed list, response index k sits at count - k - 1. So this scrolls to the row
        // that was at index order in the response. With 20 rows and order 3 that is position 16.
        recyclerView.scrollToPosition(adapter.getItemCount() - order - 1);
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component and injects this activity, which
        // fills retrofit for loadData.
        DaggerTangShiSongCiComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
