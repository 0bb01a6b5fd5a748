/*
 * Lists writing passages, filtered first by a school-level tab and then by a class hour. On start
 * it asks StudyConfigUtils for the saved study config: v1 picks the starting tab, falling back to
 * the first, and v2 is kept as the class hour to reselect. Choosing a tab sets modelId and calls
 * getWenDuan, which fetches that level's class hours, builds a fresh popup, settles proId and
 * lastClick, then calls loadData. loadData fetches the passages for proId and, on success, saves
 * modelId and proId back as v1 and v2. The popup, its arrow icon and the isShow flag are kept in
 * step by the select row, the popup callbacks and the back key.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseGridListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHGradeSelectAdapter;
import com.example.yuwentianxia.adapter.RecycleXZTSListAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerYouMeiWenDuanComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.write.YouMeiWenDuanBean;
import com.example.yuwentianxia.data.group.ClassHourBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 优美文段列表，按学段和课时筛选
 * */
public class YouMeiWenDuanActivity extends BaseGridListActivity {

    /**
     * The four view fields are filled by ButterKnife.bind in onCreate, and the binding class sets
     * them to null again on unbind.
     */
    @BindView(R.id.tv_kushi_name)
    public TextView tvKushiName;
    @BindView(R.id.iv_isShow)
    public ImageView ivIsShow;
    @BindView(R.id.rl_select)
    public LinearLayout rlSelect;
    @BindView(R.id.rcl_ymwd_tab)
    public RecyclerView rclYmwdTab;

    /**
     * True while the class-hour popup is open; it decides whether a tap on rlSelect opens or
     * closes the popup.
     */
    public boolean isShow = false;
    /**
     * Seeded from the saved v2 and updated on each popup pick, so getWenDuan can find this id
     * again in a newly fetched list.
     */
    public String lastSelectGrand;//上次选中的课时
    /**
     * Index of the selected class hour within the latest list, passed to the popup's setSelect.
     */
    public int lastClick;
    /**
     * Replaced by a new instance on each successful class-hour fetch, so it is null until the
     * first fetch succeeds.
     */
    public SelectClassHourPopwindow selectClassHourPopwindow;
    /**
     * Id of the chosen class hour; when it is null or empty, loadData shows an empty list instead
     * of fetching.
     */
    public String proId;
    /**
     * Id of the selected level tab, one of the WRITING_WD_* ids, sent as the filter when fetching
     * class hours.
     */
    public String modelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content view, bindings, adapter and the firstLoad and loadMore flags are all set before
        // super.onCreate runs, and initView runs after it.
        setContentView(R.layout.activity_you_mei_wen_duan);
        ButterKnife.bind(this);
        setAdapter();
        firstLoad = false;
        loadMore = false;
        super.onCreate(savedInstanceState);
        // Starts the config lookup whose callback picks the tab and triggers the first class-hour
        // and passage loads.
        initView();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Fills the injected fields, among them retrofit, which getWenDuan and loadData need
        // before their first request.
        DaggerYouMeiWenDuanComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list; rows arrive through onLoadSuccess in loadData.
        adapter = new RecycleXZTSListAdapter(this, new ArrayList<>(), 0, this);
    }

    /**
     * 获取标签和年级
     * */
    private void initView(){
        // Three fixed tabs whose ids are compared against the saved v1 and later sent as modelId.
        List<GradeBean> grades = new ArrayList<>();
        grades.add(new GradeBean("WRITING_WD_ONE","小学"));
        grades.add(new GradeBean("WRITING_WD_TWO","初中"));
        grades.add(new GradeBean("WRITING_WD_THREE","高中"));

        // The lookup sends only the fixed modelId key; loadData refills the same map with v1 and
        // v2 before saving.
        studyConfig.clear();
        studyConfig.put("modelId", "144");
        StudyConfigUtils studyconfigUtils = new StudyConfigUtils(this);
        studyconfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> result) {
                // A failed lookup falls back to the first tab.
                if (result.getSuccess()) {

                    if (result.getRows().getV1()!=null){

                        // Example: a saved v1 of WRITING_WD_TWO matches at i=1, so the second tab
                        // opens; an unknown v1 reaches i=2 without a match and falls back to tab
                        // 0. Each path calls getMsg once and breaks.
                        for (int i = 0; i < grades.size(); i++) {

                            if (grades.get(i).getId().equals(result.getRows().getV1())){
                                getMsg(i,grades);
                                break;
                            }else if (i==grades.size()-1){
                                getMsg(0,grades);
                                break;
                            }
                        }
                    }else {
                        getMsg(0,grades);
                    }

                    // This runs after getMsg, but the class-hour response is delivered later on
                    // the main thread, so lastSelectGrand is already set when getWenDuan compares
                    // ids.
                    if (result.getRows().getV2()!=null){

                        lastSelectGrand = result.getRows().getV2();
                    }

                } else {
                    getMsg(0,grades);
                }
            }
        });
        studyconfigUtils.getStudyConfigs();
    }

    /**
     * Sets modelId for the tab at position, starts loading its class hours, then rebuilds the
     * horizontal tab list, passing position to the adapter and scrolling it into view.
     */
    private void getMsg(int position ,List<GradeBean>grades){
        modelId = grades.get(position).getId();
        getWenDuan(false);

        CommentHGradeSelectAdapter<GradeBean> horizontaladapter = new CommentHGradeSelectAdapter<>(this, grades, position);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);;
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclYmwdTab.setLayoutManager(linearlayoutmanager);
        rclYmwdTab.setAdapter(horizontaladapter);
        rclYmwdTab.scrollToPosition(position);
        horizontaladapter.setItemClickListener(new CommentHGradeSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                GradeBean result = (GradeBean) bean;

                // Clearing the list, proId and the label first keeps the old level's data off
                // screen while the new class hours load; getWenDuan then picks the class hour
                // matching lastSelectGrand, or the first one.
                modelId = result.getId();
                adapter.setList(new ArrayList<>());
                proId = null;
                tvKushiName.setText("");

                getWenDuan( false);
            }
        });
    }


    @OnClick({R.id.rl_select, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_share:

                break;

            case R.id.rl_select:
                if (!ButtonUtils.isFastDoubleClick(R.id.rel_head)) {
                    // Opening always refetches the class hours; the arrow flips at once, but the
                    // popup appears and isShow becomes true only once the fetch succeeds.
                    if (!isShow) {
                        getWenDuan(true);
                        ivIsShow.setImageResource(R.mipmap.xzjq_top_b);

                    } else {
                        // isShow is only set true right after a popup is created, so
                        // selectClassHourPopwindow is non-null on this branch.
                        if (selectClassHourPopwindow.isShowing()) {
                            selectClassHourPopwindow.dismiss();
                        }
                        ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                        isShow = false;
                    }

                }
                break;
        }
    }

    /**
     * 获取课时列表
     * */
    private void getWenDuan(final boolean isShow){

        showProgressDialog("加载中");
        retrofit.create(XieZuoService.class)
                .findYouMeiKeShi(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ClassHourBean>>>(this, false) {
                    @Override public void onSuccess(BaseBean<List<ClassHourBean>> baseBean) {
                        // An empty or missing list returns here, so proId, the label and the
                        // passages keep their previous values and loadData is not called.
                        if (baseBean.getRows()==null || baseBean.getRows().size()<=0){
                            showError("暂无数据");
                            return;
                        }
                        // The popup is built before the loop so the setSelect calls below reach
                        // the new instance.
                        selectGrade(baseBean.getRows(), isShow);


                        // With lastSelectGrand set, the row with a matching id becomes current,
                        // and the last pass falls back to row 0 if none matched. Example: ids a,
                        // b, c with lastSelectGrand b give lastClick 1 and proId b;
                        // lastSelectGrand z gives lastClick 0. Without lastSelectGrand, each pass
                        // sets row 0.
                        for (int i = 0; i < baseBean.getRows().size(); i++) {

                            if (!TextUtils.isEmpty(lastSelectGrand)){
                                if (lastSelectGrand.equals(baseBean.getRows().get(i).getId())){
                                    tvKushiName.setText(baseBean.getRows().get(i).getName());
                                    lastClick = i;
                                    proId = baseBean.getRows().get(i).getId();
                                    //课程选择框中选中高亮
                                    if (selectClassHourPopwindow!=null){

                                        selectClassHourPopwindow.setSelect(lastClick);
                                    }
                                    break;
                                }else if (i ==baseBean.getRows().size()-1){
                                    tvKushiName.setText(baseBean.getRows().get(0).getName());
                                    lastClick = 0;
                                    proId = baseBean.getRows().get(0).getId();
                                    if (selectClassHourPopwindow!=null){
                                        selectClassHourPopwindow.setSelect(lastClick);
                                    }
                                }
                            }else {

                                tvKushiName.setText(baseBean.getRows().get(0).getName());
                                lastClick = 0;
                                proId =  baseBean.getRows().get(0).getId();
                            }
                        }

                        // Refreshes the passage list for whatever proId the loop settled on.
                        loadData(true);
                    }
                });
;
    }

    /**
     * Builds the class-hour popup over beanList and shows it under rlSelect only when isShow is
     * true.
     */
    private void selectGrade(List<ClassHourBean> beanList, boolean isShow) {

        selectClassHourPopwindow = new SelectClassHourPopwindow(YouMeiWenDuanActivity.this, beanList);
        if (isShow){
            selectClassHourPopwindow.showAsDropDown(rlSelect);
            YouMeiWenDuanActivity.this.isShow = true;
        }

        // lastClick still holds the previous selection here; getWenDuan's loop then calls
        // setSelect again with the new index.
        selectClassHourPopwindow.setSelect(lastClick);
        selectClassHourPopwindow.setCallBack(new SelectClassHourPopwindow.CallBack() {
            @Override
            public void onItemClick(Object bean, int position) {
                if (selectClassHourPopwindow.isShowing()){
                    selectClassHourPopwindow.dismiss();
                }
                ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                YouMeiWenDuanActivity.this.isShow = false;

                ClassHourBean result = (ClassHourBean) bean;

                tvKushiName.setText(result.getName());
                lastClick = position;
                proId = result.getId();
                lastSelectGrand = proId;

                loadData(true);
            }

            @Override
            public void onDismiss(boolean isDismiss) {

                if (selectClassHourPopwindow.isShowing()){
                    selectClassHourPopwindow.dismiss();
                }
                ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                YouMeiWenDuanActivity.this.isShow = false;
            }
        });

    }

    @Override
    public void loadData(boolean isRefresh) {


        // With no class hour chosen, shows an empty list with a total of 0 instead of fetching.
        if (proId==null || proId.equals("")){

            onLoadSuccess(new ArrayList(), isRefresh, 0);
        }else {

            retrofit.create(XieZuoService.class)
                    .findWenDaunList(proId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean<List<YouMeiWenDuanBean>>>(this, false) {
                        @Override
                        public void onSuccess(BaseBean<List<YouMeiWenDuanBean>> baseBean) {

                            // The row count is passed as the total, which assumes getRows() is
                            // non-null.
                            onLoadSuccess(baseBean.getRows(), isRefresh, baseBean.getRows().size());

                            // The current tab and class hour are saved as v1 and v2 only after a
                            // successful load, matching the keys initView reads back.
                            studyConfig.clear();
                            studyConfig.put("modelId", "144");
                            studyConfig.put("v1", modelId);
                            studyConfig.put("v2", proId);
                            new StudyConfigUtils(YouMeiWenDuanActivity.this)
                                    .saveStudyConfig();
                        }
                    });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // One back press closes the popup if it is open, resets the arrow, and finishes the
        // screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (null != selectClassHourPopwindow && selectClassHourPopwindow.isShowing()){
                selectClassHourPopwindow.dismiss();
                ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    @Override
    public void onChildItemClick(Object bean) {

        // Opens the detail screen with the passage's name as title and its id.
        YouMeiWenDuanBean result = (YouMeiWenDuanBean) bean;
        Intent intent = new Intent(this, YouMeiWenDuanDetailActivity.class);
        intent.putExtra("title", result.getName());
        intent.putExtra("id", result.getId());
        startActivity(intent);
        setActivityInAnim();
    }
}
