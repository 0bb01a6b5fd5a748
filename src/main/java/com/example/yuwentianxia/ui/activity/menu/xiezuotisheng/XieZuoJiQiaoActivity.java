/*
 * Shows writing-technique lessons for a chosen school level and class hour. On start it builds
 * three fixed levels and asks StudyConfigUtils for the saved config under modelId 141. It picks
 * the saved level (V1), or the first level, and getMsg fills the level tab strip while getKeShi
 * fetches that level's class hours, preferring the saved hour (V2). loadData then fetches the
 * lessons for proId into the base list and stores the current level and hour back. The fields mId,
 * proId and lastClick, and the popup, are shared state rewritten by tab clicks, the dropdown and
 * each fetch callback.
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
import com.example.yuwentianxia.component.mine.xiezuo.DaggerXieZuoQiJiaoComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.write.XieZuoTiShengBean;
import com.example.yuwentianxia.data.group.ClassHourBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
写作教程
 */
public class XieZuoJiQiaoActivity extends BaseGridListActivity {

    /**
     * Horizontal tab strip of school levels; getMsg replaces its adapter each time it runs.
     */
    @BindView(R.id.rcl_xzjq_tab)
    RecyclerView rclXzjqTab;

    /**
     * Dropdown of class hours; it stays null until the first class-hour fetch returns rows, and
     * selectGrade replaces it on every later fetch.
     */
    SelectClassHourPopwindow selectClassHourPopwindow;
    @BindView(R.id.iv_isShow)
    ImageView ivIsShow;

    /**
     * mId is the id of the selected level, proId the id of the selected class hour, and
     * lastSelectGrand the class-hour id restored from the saved config's V2.
     */
    private String mId, proId, lastSelectGrand;
    private boolean isShow = false; //下拉框是否展开
    /**
     * Index of the selected class hour in the latest fetched list, handed to the popup's setSelect
     * so that row shows as chosen.
     */
    private int lastClick;
    @BindView(R.id.tv_kushi_name)
    TextView tvKushiName;
    @BindView(R.id.rl_select)
    LinearLayout rlSelect;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Fills okHttpClient, retrofit, context and userSharedPreferences; getKeShi and loadData
        // both need retrofit.
        DaggerXieZuoQiJiaoComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter() {
        // The list starts empty; lessons arrive through onLoadSuccess in loadData.
        adapter = new RecycleXZTSListAdapter<>(this, new ArrayList<XieZuoTiShengBean>(), 0, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xie_zuo_ji_qiao);
        ButterKnife.bind(this);
        // The adapter and both flags are set before super.onCreate, so they are already in place
        // when the base class's onCreate runs.
        setAdapter();
        firstLoad = false;
        loadMore = false;
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Fixed order of levels; their ids are matched against the saved V1 and sent to the
        // class-hour request.
        final List<GradeBean> grades = new ArrayList<>();
        grades.add(new GradeBean("WRITING_JQ_ONE", "小学"));
        grades.add(new GradeBean("WRITING_JQ_TWO", "初中"));
        grades.add(new GradeBean("WRITING_JQ_THREE", "高中"));

        // Resets the shared map to only modelId 141, so no V1 or V2 left over from a save is
        // carried into this lookup.
        studyConfig.clear();
        studyConfig.put("modelId", "141");
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> entity) {
                if (entity.getSuccess()) {
                    if (entity.getRows().getV1() != null) {
                        // Example: V1 "WRITING_JQ_TWO" matches at i = 1, so getMsg(1) runs; an
                        // unknown V1 reaches i = 2 without a match and falls back to getMsg(0).
                        for (int i = 0; i < grades.size(); i++) {
                            if (grades.get(i).getId().equals(entity.getRows().getV1())) {
                                getMsg(i, grades);
                                break;
                            } else if (i == grades.size() - 1) {
                                getMsg(0, grades);
                                break;
                            }
                        }
                    } else {
                        getMsg(0, grades);
                    }

                    // Kept so getKeShi can preselect the saved hour. It is never cleared, so on
                    // another level it simply finds no match and the first hour is used.
                    if (entity.getRows().getV2() != null)
                        lastSelectGrand = entity.getRows().getV2();
                } else {
                    // A failed config read still shows the first level.
                    getMsg(0, grades);
                }

            }
        });
        studyConfigUtils.getStudyConfigs();
    }


    /**
     * Makes list[position] the current level, starts loading its class hours without opening the
     * dropdown, and builds the tab strip with that tab highlighted.
     */
    private void getMsg(int position, List<GradeBean> list) {
        mId = list.get(position).getId();
        getKeShi(list.get(position).getId(), false);

        CommentHGradeSelectAdapter commentHGradeSelectAdapter = new CommentHGradeSelectAdapter(this, list, position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclXzjqTab.setLayoutManager(linearLayoutManager);
        rclXzjqTab.setAdapter(commentHGradeSelectAdapter);
        // Brings the restored tab into view, which matters when the saved level is not the first.
        rclXzjqTab.scrollToPosition(position);
        commentHGradeSelectAdapter.setItemClickListener(new CommentHGradeSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                GradeBean gradeBean = (GradeBean) data;
                mId = gradeBean.getId();
                // The old lessons, hour id and label are cleared before the fetch. With proId
                // empty, getKeShi chooses an hour for the new level instead of keeping one from
                // the old level.
                adapter.setList(new ArrayList<XieZuoTiShengBean>());
                proId = null;
                tvKushiName.setText("");
                getKeShi(gradeBean.getId(), false);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_share:

                break;
            case R.id.rl_select:
                // A second tap that ButtonUtils, keyed on R.id.rel_head, judges too fast is
                // ignored.
                if (ButtonUtils.isFastDoubleClick(R.id.rel_head)) {

                } else {
                    if (!isShow) {
                        // The arrow flips at once, but the popup only appears when the class hours
                        // arrive; selectGrade then sets isShow.
                        getKeShi(mId, true);
                        ivIsShow.setImageResource(R.mipmap.xzjq_top_b);
                    } else {
                        // Closing: the popup is dismissed if still on screen, and the arrow and
                        // flag are reset.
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
     * Fetches the class hours of level s. On a non-empty result it rebuilds the popup, which opens
     * when isSelect is true, chooses an hour if needed and reloads the lessons.
     */
    private void getKeShi(String s, final boolean isSelect) {
        showProgressDialog("加载中");
        retrofit.create(XieZuoService.class)
                .findJiQiaoKeShi(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ClassHourBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<ClassHourBean>> entity) {
                        // A null or empty result changes nothing: no popup is built, no hour is
                        // chosen and the current lessons stay.
                        if (entity.getRows() != null && entity.getRows().size() > 0) {
                            selectGrade(entity.getRows(), isSelect);
                            // The loop runs on level loads, or when opening the dropdown with no
                            // hour chosen yet; opening it with proId set skips it and keeps the
                            // user's choice. Example: for ids [a, b, c] with lastSelectGrand "b",
                            // i = 1 matches and lastClick becomes 1; for "z", the pass at i = 2
                            // picks row 0. With no lastSelectGrand, every pass picks row 0.
                            for (int i = 0; (!isSelect || TextUtils.isEmpty(proId)) && i < entity.getRows().size(); i++) {
                                if (!TextUtils.isEmpty(lastSelectGrand)) {
                                    if (lastSelectGrand.equals(entity.getRows().get(i).getId())) {
                                        tvKushiName.setText(entity.getRows().get(i).getName());
                                        lastClick = i;
                                        proId = entity.getRows().get(i).getId();
                                        // selectGrade built the popup with the old lastClick, so
                                        // the matched row is marked again here.
                                        if (selectClassHourPopwindow != null) {
                                            selectClassHourPopwindow.setSelect(lastClick);
                                        }
                                        break;
                                    } else if (i == entity.getRows().size() - 1) {
                                        tvKushiName.setText(entity.getRows().get(0).getName());
                                        lastClick = 0;
                                        proId = entity.getRows().get(0).getId();
                                    }
                                } else {
                                    tvKushiName.setText(entity.getRows().get(0).getName());
                                    lastClick = 0;
                                    proId = entity.getRows().get(0).getId();
                                }
                            }

                            // The lessons are reloaded on every non-empty result, including one
                            // that only opens the dropdown.
                            loadData(true);
                        }
                    }
                });
    }

    /**
     * Replaces the popup with one built from data. It is shown under rlSelect only when isSelect
     * is true, and its callbacks update the same shared fields as getKeShi.
     */
    private void selectGrade(List<ClassHourBean> data, boolean isSelect) {
        selectClassHourPopwindow = new SelectClassHourPopwindow(this, data);
        if (isSelect) {
            selectClassHourPopwindow.showAsDropDown(rlSelect);
            isShow = true;
        }
        // Uses lastClick from before this fetch; getKeShi's loop may set a new one right after.
        selectClassHourPopwindow.setSelect(lastClick);
        selectClassHourPopwindow.setCallBack(new SelectClassHourPopwindow.CallBack() {
            @Override
            public void onItemClick(Object data, int position) {
                // Picking an hour closes the popup, makes that hour current and reloads its
                // lessons.
                if (selectClassHourPopwindow.isShowing())
                    selectClassHourPopwindow.dismiss();
                ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                isShow = false;
                ClassHourBean bean = (ClassHourBean) data;
                tvKushiName.setText(bean.getName());
                lastClick = position;
                proId = bean.getId();
                loadData(true);
            }

            @Override
            public void onDismiss(boolean isDismiss) {
                if (selectClassHourPopwindow.isShowing())
                    selectClassHourPopwindow.dismiss();
                ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                isShow = false;
            }
        });

    }

    @Override
    public void loadData(final boolean refresh) {
        // With no hour chosen, the list is emptied with a count of 0 and no request is sent.
        if (proId == null || proId.equals("")) {
            onLoadSuccess(new ArrayList<XieZuoTiShengBean>(), refresh, 0);
        } else {
            retrofit.create(XieZuoService.class)
                    .findJiQiaoList(proId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean<List<XieZuoTiShengBean>>>(this, false) {
                        @Override
                        public void onSuccess(BaseBean<List<XieZuoTiShengBean>> entity) {
                            onLoadSuccess(entity.getRows(), refresh, entity.getRows().size());

                            // The map is rebuilt with the current level as V1 and hour as V2, the
                            // same fields initView reads back, and then saved.
                            studyConfig.clear();
                            studyConfig.put("modelId", "141");
                            studyConfig.put("v1", mId);
                            studyConfig.put("v2", proId);
                            new StudyConfigUtils(XieZuoJiQiaoActivity.this).saveStudyConfig();
                        }
                    });
        }
    }

    @Override
    public void onChildItemClick(Object data) {
        XieZuoTiShengBean xieZuoTiShengBean = (XieZuoTiShengBean) data;
        // The "title" and "id" extras are what the detail screen reads to show its header and
        // fetch the content.
        Intent intent = new Intent(this, XieZuoJiQiaoDetailActivity.class);
        intent.putExtra("title", xieZuoTiShengBean.getName());
        intent.putExtra("id", xieZuoTiShengBean.getId());
        startActivity(intent);
        setActivityInAnim();
    }

    /**
     * Back finishes the screen on ACTION_DOWN whether or not the popup is open; an open popup is
     * dismissed and the arrow icon switched. False is returned for every key, so none is reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (selectClassHourPopwindow != null) {
                        if (selectClassHourPopwindow.isShowing()) {
                            selectClassHourPopwindow.dismiss();
                            ivIsShow.setImageResource(R.mipmap.xzjq_bottom_b);
                        }
                    }
                    finish();
                    setActivityOutAnim();
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                break;
            case KeyEvent.KEYCODE_HOME:
                break;
        }
        return false;
    }
}
