/*
 * Shows the writing-topic list for one grade, picked from a horizontal strip of twelve grade tabs.
 * After the base setup in onCreate, initView builds the tabs with ids "1" to "12". It then asks
 * StudyConfigUtils for the saved config and, from its callback, selects the stored grade or the
 * first tab through getMsg. The field grade is shared state: loadData sends it to findKaiShiList,
 * and each tab click changes it, reloads the list and saves the choice back. Clicking a topic
 * opens KaiShiXieZuoWritingActivity with the topic's id and name.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseGridListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.adapter.RecycleXZTSListAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerKaiShiXieZuoComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.course.write.KaiShiXieZuoBean;
import com.example.yuwentianxia.data.user.StudyConfig;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description ：开始写作列表
 */
public class KaiShiXieZuoActivity extends BaseGridListActivity {

    @BindView(R.id.rcl_ksxz_tab)
    public RecyclerView rclKsxzTab;

    /**
     * Grade id sent by loadData; it holds "1" until getMsg or a tab click replaces it with one of
     * the tab ids.
     */
    public String grade = "1";

    //选中年级并加载数据
    private void getMsg(int position, List<KeMuBean> keMuList) {
        // Sets grade first so any load that follows uses the selected tab; for example, position 4
        // gives grade "5".
        grade = keMuList.get(position).getId();
        // Only switches on the refresh indicator; loadData is not called directly here.
        swipeToLoadLayout.setRefreshing(true);
        // A new tab adapter is built on every call, with position as the highlighted tab, and it
        // replaces the previous one.
        CommentHKeMuSelectAdapter commentHorizontalSelectAdapter = new CommentHKeMuSelectAdapter<>(KaiShiXieZuoActivity.this, keMuList, position);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclKsxzTab.setLayoutManager(manager);
        rclKsxzTab.setAdapter(commentHorizontalSelectAdapter);
        rclKsxzTab.scrollToPosition(position);
        commentHorizontalSelectAdapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                KeMuBean kemuBean = (KeMuBean) item;
                grade = kemuBean.getId();
                loadData(true);

                //保存学习配置信息
                studyConfig.clear();
                studyConfig.put("modelId", "143");
                studyConfig.put("v1", kemuBean.getId());
                new StudyConfigUtils(KaiShiXieZuoActivity.this).saveStudyConfig();
            }
        });
    }

    private void initView() {
        // Index i holds the name for grade id i + 1; the loop below reads exactly twelve names, so
        // this array and the bound 12 must change together.
        String[] gradeName = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "高一",
                "高二", "高三"};
        List<KeMuBean> keMuList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            KeMuBean keMuBean = new KeMuBean();
            keMuBean.setId(i + 1 + "");
            keMuBean.setName(gradeName[i]);
            keMuList.add(keMuBean);
        }

        //获取学习配置信息
        studyConfig.clear();
        studyConfig.put("modelId", "143");
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(KaiShiXieZuoActivity.this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> detailBean) {
                // Every path ends in exactly one getMsg call. A stored v1 equal to a tab id
                // selects that tab, so v1 "5" gives position 4. A failed read, a null v1 or an
                // unmatched value such as "13" (which reaches i == 11) selects position 0.
                if (detailBean.getSuccess()) {
                    if (detailBean.getRows().getV1() != null) {
                        for (int i = 0; i < keMuList.size(); i++) {
                            if (keMuList.get(i).getId().equals(detailBean.getRows().getV1())) {
                                getMsg(i, keMuList);
                                return;
                            } else if (i == keMuList.size() - 1) {//没有匹配的年级，默认选第一个
                                getMsg(0, keMuList);
                                return;
                            }
                        }
                    } else {
                        getMsg(0, keMuList);
                    }
                } else {
                    getMsg(0, keMuList);
                }
            }
        });
        studyConfigUtils.getStudyConfigs();
    }

    @Override
    public void setAdapter() {
        adapter = new RecycleXZTSListAdapter<>(this, new ArrayList<>(), 0, this);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // onLoadSuccess gets the rows, the refresh flag and the row count.
        retrofit.create(XieZuoService.class).findKaiShiList(grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<KaiShiXieZuoBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<KaiShiXieZuoBean>> listBaseBean) {
                        onLoadSuccess(listBaseBean.getRows(), isRefresh, listBaseBean.getRows().size());
                    }
                });
    }

    @Override
    public void onChildItemClick(Object item) {
        KaiShiXieZuoBean kaiShiXieZuoBean = (KaiShiXieZuoBean) item;
        Intent intent = new Intent(this, KaiShiXieZuoWritingActivity.class);
        intent.putExtra("id", kaiShiXieZuoBean.getId());
        intent.putExtra("name", kaiShiXieZuoBean.getName());
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, bindings, adapter and the firstLoad and loadMore flags are all set before
        // super.onCreate, so they already hold these values while it runs; initView follows it.
        setContentView(R.layout.activity_kai_shi_xie_zuo);
        ButterKnife.bind(this);
        setAdapter();
        firstLoad = false;
        loadMore = false;
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerKaiShiXieZuoComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_share:
                break;
        }
    }

}
