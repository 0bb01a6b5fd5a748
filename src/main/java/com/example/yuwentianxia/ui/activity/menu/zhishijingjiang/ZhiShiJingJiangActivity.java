/*
 * Shows a subject tab strip above a paged list of lessons and opens a video screen for a tapped
 * lesson. On create it fetches the subject list; when that list is non-empty, it reads the saved
 * study settings and picks the saved subject's tab, or the first tab if none matches. Picking a
 * tab writes the subject id into pageFiled and calls loadData, which sends pageFiled to
 * findZiKeShi and passes the rows on to onLoadSuccess. Tapping another tab resets paging to page
 * 0, reloads the list and saves that subject as the one to select on the next visit.
 */
package com.example.yuwentianxia.ui.activity.menu.zhishijingjiang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.yuwentianxia.adapter.RecycleTBJCListAdapter;
import com.example.yuwentianxia.apis.CourseService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.course.DaggerZhiShiJingJiangComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.TongBuJiaoCaiBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiShiJingJiangActivity extends BaseGridListActivity {


    @BindView(R.id.v_anchor)
    public View vAnchor;
    /**
     * Horizontal subject tab strip; it is given its layout manager and adapter in getMsg, after
     * the subject list arrives.
     */
    @BindView(R.id.rcl_zsjj_tab)
    public RecyclerView rclZsjjTab;

    /**
     * Fills this activity's injected fields, among them the retrofit instance that every request
     * below uses.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerZhiShiJingJiangComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhi_shi_jing_jiang);
        ButterKnife.bind(this);

        // The adapter and firstLoad are set before super.onCreate, so they are already in place
        // when the inherited onCreate runs.
        setAdapter();

        // The lesson list is not loaded here; getMsg starts it once a subject tab has been chosen.
        firstLoad = false;

        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void setAdapter() {
        // The list starts empty and is filled through onLoadSuccess each time loadData returns.
        adapter = new RecycleTBJCListAdapter(this, new ArrayList<>(), 0, this);
    }

    private void initView() {
        getCourse();
    }

    /**
     * Fetches the subject list on an IO thread and handles the result on the main thread.
     */
    private void getCourse() {
        retrofit.create(CourseService.class)
                .findTongBu("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<KeMuBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<KeMuBean>> listBaseBean) {
                        // A null or empty list shows the empty view and hides the refresh layout,
                        // so loadKeMuList only ever receives a non-empty list.
                        if (listBaseBean.getRows() != null && listBaseBean.getRows().size() > 0) {
                            forwardKeMuList(ZhiShiJingJiangActivity.this, listBaseBean.getRows());
                        } else {
                            emptyContent.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Selects the tab at position: it loads that subject's lessons, then rebuilds the tab strip
     * with that tab marked and scrolled into view.
     */
    private void getMsg(int position, List<KeMuBean> keMuBeanList) {
        pageFiled.put("id", keMuBeanList.get(position).getId());
        loadData(true);

        // This local adapter is for the tab strip only; it shadows the inherited list adapter
        // field, which keeps showing the lessons.
        CommentHKeMuSelectAdapter<KeMuBean> adapter = new CommentHKeMuSelectAdapter<>(this,
                keMuBeanList, position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false);
        rclZsjjTab.setLayoutManager(linearLayoutManager);
        rclZsjjTab.setAdapter(adapter);
        rclZsjjTab.scrollToPosition(position);

        adapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                KeMuBean keMuBean = (KeMuBean) item;
                pageFiled.put("id", keMuBean.getId());
                // A different subject starts again from its first page, so both the counter and
                // the page value in pageFiled go back to 0 before the refresh.
                currentPage = 0;
                pageFiled.put("page", String.valueOf(currentPage));
                loadData(true);
                // Remember the chosen subject for the next visit
                studyConfig.clear();
                studyConfig.put("modelId", "13");
                studyConfig.put("v1", keMuBean.getId());
                new StudyConfigUtils(ZhiShiJingJiangActivity.this).saveStudyConfig();
            }
        });
    }

    /**
     * Asks for the saved study settings, then picks which tab to select once the callback returns.
     */
    private void loadKeMuList(List<KeMuBean> keMuBeanList) {
        hideProgressDialog();
        studyConfig.clear();
        studyConfig.put("modelId", "13");
        StudyConfigUtils utils = new StudyConfigUtils(ZhiShiJingJiangActivity.this);
        // Select the previously saved subject tab, falling back to the first one
        utils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> studyConfigBaseBean) {
                if (studyConfigBaseBean.getSuccess()) {
                    if (studyConfigBaseBean.getRows().getV1() != null) {
                        // The scan picks the tab whose id equals the saved v1, and falls back to 0
                        // when it reaches the last item without a match. For ids [a, b, c] and a
                        // saved c, i=2 matches and tab 2 is selected; with a saved z, i=2 is the
                        // last item, so tab 0 is selected.
                        for (int i = 0; i < keMuBeanList.size(); i++) {
                            if (keMuBeanList.get(i).getId().equals(studyConfigBaseBean.getRows().getV1())) {
                                selectKeMuTab(ZhiShiJingJiangActivity.this, i, keMuBeanList);
                                break;
                            } else if (i == keMuBeanList.size() - 1) {
                                selectKeMuTab(ZhiShiJingJiangActivity.this, 0, keMuBeanList);
                                break;
                            }
                        }
                    } else {
                        selectKeMuTab(ZhiShiJingJiangActivity.this, 0, keMuBeanList);
                    }
                } else {
                    // A failed lookup also falls back to the first tab, so a tab is selected in
                    // every case.
                    selectKeMuTab(ZhiShiJingJiangActivity.this, 0, keMuBeanList);
                }

            }
        });
        utils.getStudyConfigs();
    }

    /**
     * Static pass-throughs that let the anonymous callbacks reach the private instance methods.
     */
    public static void forwardKeMuList(ZhiShiJingJiangActivity zhiShiJingJiangActivity,
                                       List<KeMuBean> keMuBeanList) {
        zhiShiJingJiangActivity.loadKeMuList(keMuBeanList);
    }

    public static void selectKeMuTab(ZhiShiJingJiangActivity zhiShiJingJiangActivity,
                                     int position,
                                     List<KeMuBean> keMuBeanList) {
        zhiShiJingJiangActivity.getMsg(position, keMuBeanList);
    }

    /**
     * Sends the whole pageFiled map (subject id, plus the page once a tab has been tapped) and
     * passes the returned rows and their count to onLoadSuccess.
     */
    @Override
    public void loadData(boolean isRefresh) {
        retrofit.create(CourseService.class)
                .findZiKeShi(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<TongBuJiaoCaiBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<TongBuJiaoCaiBean>> listBaseBean) {
                        onLoadSuccess(listBaseBean.getRows(), isRefresh, listBaseBean.getRows().size());
                    }
                });
    }

    @Override
    public void onChildItemClick(Object bean) {
        // Clicks on any other bean type are ignored.
        if (bean instanceof TongBuJiaoCaiBean) {
            Intent intent = new Intent();
            intent.setClass(this, VideoActivity.class);
            TongBuJiaoCaiBean cainiBean = (TongBuJiaoCaiBean) bean;
            intent.putExtra("id", cainiBean.getId());
            intent.putExtra("isShare", true);
            intent.putExtra("module", "知识精讲");
            intent.putExtra("name", cainiBean.getName());
            String pic = cainiBean.getPicture();
            // Pass only the path relative to the server root
            if (!TextUtils.isEmpty(pic) && pic.contains("https://media.example/")) {
                pic = pic.replace("https://media.example/", "");
            } else if (TextUtils.isEmpty(pic)) {
                pic = "";
            }
            intent.putExtra("pic", pic);
            startActivity(intent);
        }
    }

    /**
     * The back button finishes the activity before playing the exit animation, and the search
     * button opens the search screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_share:
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(this, MySearchMainActivity.class);
                startActivity(intent);
                break;
        }
    }
}
