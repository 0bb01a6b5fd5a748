/*
 * Shows a horizontal row of subject tabs and a paged list of items for the selected subject, and
 * opens a video screen when an item is tapped. On create it requests the subject list, then loads
 * the saved study config to find the subject chosen last time, selects that subject or the first
 * one, and loads its items. The shared pageFiled map carries the subject id and page into
 * loadData, and studyConfig carries the values that StudyConfigUtils loads or saves. Tapping a tab
 * reloads the list from page 0 and saves that subject as the new choice.
 */
package com.example.yuwentianxia.ui.activity.menu.tongbujiaocai;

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
import com.example.yuwentianxia.component.mine.course.DaggerTongBuJiaoCaiComponent;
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

/**
 * 同步教材
 */
public class TongBuJiaoCaiActivity extends BaseGridListActivity {
    @BindView(R.id.v_anchor)
    public View vAnchor;
    /**
     * Horizontal row of subject tabs; getMsg sets its layout manager and adapter again each time a
     * subject is selected.
     */
    @BindView(R.id.rcl_gxdh_tab)
    public RecyclerView rclTbjcTab;

    @Override
    public void setAdapter() {
        // The list adapter starts with an empty list; rows reach the screen later through
        // onLoadSuccess in loadData.
        adapter = new RecycleTBJCListAdapter<>(this, new ArrayList<>(), 0, this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set, the views are bound and the adapter is built before super.onCreate,
        // so they already exist when the base setup runs.
        setContentView(R.layout.activity_tong_bu_jiao_cai);
        ButterKnife.bind(this);
        setAdapter();
        // firstLoad is set false before super.onCreate; the first item load is started by getMsg
        // once a subject has been chosen.
        firstLoad = false;
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The dialog stays up until the subject list arrives, and loadKeMuList hides it.
        showProgressDialog("加载中");
        getCourse();
    }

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

    /**
     * Fetches the subject list with the argument "0" on the io scheduler and handles the reply on
     * the main thread, passing its rows to loadKeMuList through onKeMuListLoaded.
     */
    private void getCourse(){

        retrofit.create(CourseService.class)
                .findTongBu("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<KeMuBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<KeMuBean>> keMuBeanBaseBean) {
                        onKeMuListLoaded(TongBuJiaoCaiActivity.this, keMuBeanBaseBean.getRows());
                    }
                });
    }

    /**
     * Picks which subject to show first from the saved study config. The callback is registered
     * before getStudyConfigs is called, so it is in place when the result arrives.
     */
    private void loadKeMuList(final List<KeMuBean> keMuList){

        hideProgressDialog();
        // The map is cleared first so that a v1 left over from an earlier tab click does not stay
        // in it next to modelId.
        studyConfig.clear();
        studyConfig.put("modelId", "11");
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> studyConfig) {
                // A failed result, or a saved v1 that is null, falls back to index 0.
                if(studyConfig.getSuccess()) {
                    if (studyConfig.getRows().getV1() != null) {
                        // Looks for the subject whose id equals the saved v1. For example, with
                        // ids [a, b, c] and v1 b, index 1 is selected; if no id matches, the last
                        // pass selects index 0 and returns. An empty list runs no pass and selects
                        // nothing.
                        for (int i = 0; i < keMuList.size(); i++) {
                            if (keMuList.get(i).getId().equals(studyConfig.getRows().getV1())) {
                                selectKeMuAt(TongBuJiaoCaiActivity.this, i, keMuList);
                                break;
                            } else {
                                if (i == keMuList.size() - 1) {
                                    selectKeMuAt(TongBuJiaoCaiActivity.this, 0, keMuList);
                                    return;
                                }
                            }
                        }
                    } else {
                        selectKeMuAt(TongBuJiaoCaiActivity.this, 0, keMuList);
                    }
                } else {
                    selectKeMuAt(TongBuJiaoCaiActivity.this, 0, keMuList);
                }
            }
        });
        studyConfigUtils.getStudyConfigs();
    }

    /**
     * Static bridge taking a raw List; getMsg treats its elements as KeMuBean without a check.
     */
    public static void selectKeMuAt(TongBuJiaoCaiActivity activity, int position, List keMuList){
        activity.getMsg(position,keMuList);
    }

    /**
     * Loads the items of the subject at position and rebuilds the tab row with that subject marked
     * and scrolled into view. The id goes into pageFiled before loadData, which sends that map as
     * its query.
     */
    private void getMsg(int position,  List<KeMuBean> keMuList) {
        // An empty subject list leaves both the tabs and the item list as they are.
        if (keMuList.isEmpty()) {
            return;
        }
        pageFiled.put("id", keMuList.get(position).getId()); //科目ID
        loadData(true);
        CommentHKeMuSelectAdapter<KeMuBean> adapter = new CommentHKeMuSelectAdapter<>(this, keMuList, position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rclTbjcTab.setLayoutManager(linearLayoutManager);
        rclTbjcTab.setAdapter(adapter);
        rclTbjcTab.scrollToPosition(position);
        // A tab tap switches the subject: it resets paging, reloads the list and saves the chosen
        // id as v1, so the next loadKeMuList starts on that subject.
        adapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object childInfo, int position) {
                KeMuBean keMuBean = (KeMuBean) childInfo;
                pageFiled.put("id", keMuBean.getId());
                // Both currentPage and the page field go back to 0, so the new subject starts at
                // its first page instead of the page reached in the old one.
                currentPage = 0;
                pageFiled.put("page", String.valueOf(currentPage));
                loadData(true);

                studyConfig.clear();
                studyConfig.put("modelId", "11");
                studyConfig.put("v1", keMuBean.getId());
                new StudyConfigUtils(TongBuJiaoCaiActivity.this).saveStudyConfig();
            }
        });
    }

    /**
     * Static bridge called from the subscriber's callback; the raw list is passed on unchecked.
     */
    public static void onKeMuListLoaded(TongBuJiaoCaiActivity activity, List keMuList){
        activity.loadKeMuList(keMuList);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Requests the items for the current pageFiled (subject id and, after a tab tap, page) and
        // hands the rows, the refresh flag and the row count to onLoadSuccess on the main thread.
        retrofit.create(CourseService.class)
                .findZiKeShi(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<TongBuJiaoCaiBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<TongBuJiaoCaiBean>> studyBeanBaseBean) {
                        onLoadSuccess(studyBeanBaseBean.getRows(), isRefresh, studyBeanBaseBean.getRows().size());
                    }

                });
    }

    @Override
    public void onChildItemClick(Object childItem) {
        // Only TongBuJiaoCaiBean items open VideoActivity; any other item is ignored.
        if(childItem instanceof TongBuJiaoCaiBean){
            Intent intent = new Intent();
            intent.setClass(this, VideoActivity.class);
            TongBuJiaoCaiBean childInfo = (TongBuJiaoCaiBean)childItem;
            intent.putExtra("id", childInfo.getId()); //id 视频id
            intent.putExtra("isShare",true);
            intent.putExtra("module","同步教材");
            intent.putExtra("name", childInfo.getName());
            // The picture is sent without the fixed URL prefix when it contains it, and as an
            // empty string when it is null or empty. For example, the prefix followed by a/b.jpg
            // becomes a/b.jpg.
            String pic = childInfo.getPicture();
            if(!TextUtils.isEmpty(pic) && pic.contains("https://cdn.example/")){
                pic = pic.replace("https://cdn.example/", "");
            }else if(TextUtils.isEmpty(pic)){
                pic = "";
            }
            intent.putExtra("pic", pic);
            startActivity(intent);
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent and injects this activity, which fills
        // retrofit and the other injected fields.
        DaggerTongBuJiaoCaiComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
