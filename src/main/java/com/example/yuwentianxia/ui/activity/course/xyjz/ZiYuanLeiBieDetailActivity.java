/*
 * Grid screen listing items fetched for the id passed in its starting intent, three per row.
 * onCreate sets the layout, title and adapter before handing over to the base class. loadData
 * requests the list for that id and passes the rows to onLoadSuccess. A tapped item opens
 * ZiYuanDetailActivity with the item's id and character.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseGridListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleXZTSListAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerZiYuanLeiBieDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.ZiyuanBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZiYuanLeiBieDetailActivity extends BaseGridListActivity {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds a component from the app-wide one and injects into this activity; this fills
        // retrofit, which loadData needs.
        DaggerZiYuanLeiBieDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onChildItemClick(Object data) {
        // The cast assumes the adapter hands back ZiyuanBean items; any other type throws
        // ClassCastException.
        ZiyuanBean bean = (ZiyuanBean) data;
        Intent intent = new Intent(this, ZiYuanDetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("text", bean.getZi());
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void loadData(boolean loadMore) {
        showProgressDialog("加载中");
        // The request runs on an io thread and its result is delivered on the main thread, so the
        // UI update in onSuccess happens on the main thread.
        retrofit.create(XunYuanJieZiService.class).getZiYuanList(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ZiyuanBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<ZiyuanBean>> bean) {
                        // loadMore here is the method parameter, which shadows the field of the
                        // same name. The third argument is the count of rows received, for example
                        // 9 when nine items come back.
                        ZiYuanLeiBieDetailActivity.this.onLoadSuccess(bean.getRows(), loadMore, bean.getRows().size());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, binding, title, spanCount, adapter and loadMore are all set before
        // super.onCreate, so the base class's onCreate runs with them already assigned.
        setContentView(R.layout.activity_zi_yuan_lei_bie_detail);
        ButterKnife.bind(this);
        tvTitleText.setText(getIntent().getStringExtra("name"));
        spanCount = 3;
        setAdapter();
        loadMore = false;
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleXZTSListAdapter<>(this, new ArrayList<>(), 0, this);
    }
}
