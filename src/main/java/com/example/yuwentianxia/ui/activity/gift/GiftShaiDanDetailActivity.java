/*
 * Lists the buyer posts of one gift page by page on top of BaseListActivity. onCreate sets the
 * layout, the title, the gift id and the adapter before it hands off to the base class. loadData,
 * overridden here, sends page, limit and giftId through GiftShoppingApiService and reports back
 * with onLoadSuccess or onLoadFail. A response that is not successful, or that has no comment
 * rows, is passed on as an empty page, not as an error.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleShaiDanDetailAdapter;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.gift.GiftShaiDanDataStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All buyer posts ("晒单") of one gift, paged. The gift id comes from the "id" extra
 * (GiftMainActivity's "all comments" link).
 */
public class GiftShaiDanDetailActivity extends BaseListActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Null when the extra is missing; it is still sent as the giftId parameter.
     */
    public String giftId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout and the adapter must exist before BaseListActivity.onCreate, which looks up
        // the list views and starts the first refresh.
        setContentView(R.layout.activity_gift_shai_dan_detail);
        ButterKnife.bind(this);
        tvTitle.setText("全部晒单");
        giftId = getIntent().getStringExtra("id");
        setAdapter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list; rows arrive through onLoadSuccess.
        adapter = new RecycleShaiDanDetailAdapter<>(this, new ArrayList<>(), 0, this);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // currentPage and limit belong to BaseListActivity, so the page requested is whatever the
        // base class has set before this call.
        params.put("page", currentPage);
        params.put("limit", limit);
        params.put("giftId", giftId);
        retrofit.create(GiftShoppingApiService.class).getShaiDan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftShaiDanDataStructure>(this, false) {
                    @Override
                    public void onSuccess(GiftShaiDanDataStructure structure) {
                        // Both conditions are needed: a false success flag or null rows is
                        // reported as an empty page with a count of 0, not as a failure.
                        if (structure.getSuccess() && structure.getCommentRows() != null) {
                            onLoadSuccess(structure.getCommentRows(), isRefresh, structure.getCommentRows().size());
                        } else {
                            onLoadSuccess(new ArrayList<>(), isRefresh, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps BaseSubscriber's own error handling, and onLoadFail
                        // then lets the list code react to the failed page.
                        super.onError(e);
                        onLoadFail(isRefresh, 0);
                    }
                });
    }

    @Override
    public void onChildItemClick(Object object) {

    }

    /**
     * Only the back icon is bound, so the view argument is never inspected.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        finish();
        setActivityOutAnim();
    }

    /**
     * No own component: BaseActivity's injection gives retrofit.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
