/*
 * Lets the user pick one of eighteen grade terms, lists that term's word groups with counts of
 * known and unknown characters, and can clear the word record. initView builds the grade list and
 * reads the saved study config for modelId "154". Its callback picks a grade and calls getMsg,
 * which loads that grade's groups and draws the horizontal tab bar. Tapping a tab stores the
 * position, reloads the groups and saves the chosen code as v1. initView runs again when any
 * started activity returns and when a clear succeeds, so the counts and the list are refreshed.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiStudyComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.ziyuan.HanZiStudyShengCiBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.fragment.self.SelfDeleteDataManagerFragment;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiStudyActivity extends BaseActivity {
    @BindView(R.id.rcl_hzxx_tab)
    public RecyclerView rclHzxxTab;
    @BindView(R.id.gv_hzxx_word_group)
    public GridView gvHzxxWordGroup;
    @BindView(R.id.chengci)
    public RelativeLayout chengci;
    @BindView(R.id.tv_shengci_num)
    public TextView num;

    /**
     * Replaced on each setList call, so getCiBeanAdapter returns null until the first list has
     * arrived.
     */
    public CommonAdapter<HanZiStudyShengCiBean> ciBeanCommonAdapter;

    /**
     * Starts at 0, the first grade, and is the fallback grade whenever the saved config gives no
     * usable code; tab clicks update it.
     */
    public int posistion = 0;//选中的年级位置

    public static void showGroupMessage(HanZiStudyActivity hanZiStudyActivity, int groupIndex, List<GradeBean> list) {
        hanZiStudyActivity.getMsg(groupIndex, list);
    }

    public static CommonAdapter getCiBeanAdapter(HanZiStudyActivity hanZiStudyActivity) {
        return hanZiStudyActivity.ciBeanCommonAdapter;
    }

    public static void clearWords(HanZiStudyActivity hanZiStudyActivity) {
        hanZiStudyActivity.clear();
    }

    /**
     * On success it closes the "清除中" dialog opened by the confirm handler and shows the counter as
     * 0. It then reruns initView, which reads the config again and reloads the current grade's
     * groups.
     */
    private void clear() {
        retrofit.create(XunYuanJieZiService.class)
                .clear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean response) {
                        hideProgressDialog();
                        showSuccess("清除成功");
                        num.setText("生字库:0");
                        reloadView(HanZiStudyActivity.this);
                    }
                });
    }

    public static void reloadView(HanZiStudyActivity hanZiStudyActivity) {
        hanZiStudyActivity.initView();
    }

    /**
     * Requests the word groups for one grade code. onSuccess sets the counter from getShengciCount
     * and rebuilds the grid from the rows.
     */
    private void getList(String id) {
        showProgressDialog("加载中");
        retrofit.create(XunYuanJieZiService.class)
                .findHanZiStudyList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<HanZiStudyShengCiBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<HanZiStudyShengCiBean>> response) {
                            num.setText("生字库:" + response.getShengciCount());
                            applyList(HanZiStudyActivity.this, response.getRows());
                    }
                });
    }

    /**
     * position must be a valid index into list, or get throws. For example, position 3 gives code
     * "HANZI_DAY_TWO_2" (二年级下册), which is fetched and then highlighted in the tabs.
     */
    private void getMsg(int position, List<GradeBean> list) {
        String code = list.get(position).getId();
        getList(code);
        // A new tab adapter is built on each call, marking position as selected, and
        // scrollToPosition keeps that tab in view.
        CommentHKeMuSelectAdapter commentHKeMuSelectAdapter = new CommentHKeMuSelectAdapter(HanZiStudyActivity.this, list, position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HanZiStudyActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rclHzxxTab.setLayoutManager(linearLayoutManager);
        rclHzxxTab.setAdapter(commentHKeMuSelectAdapter);
        rclHzxxTab.scrollToPosition(position);
        commentHKeMuSelectAdapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object data, int posistion) {
                // Storing the position makes later fallbacks in initView return to this tab.
                setPosistion(HanZiStudyActivity.this,posistion);
                GradeBean bean = (GradeBean) data;
                loadList(HanZiStudyActivity.this,bean.getId());
                // Clearing first means only modelId and v1 are saved.
                studyConfig.clear();
                studyConfig.put("modelId", "154");
                studyConfig.put("v1", bean.getId());
                new StudyConfigUtils(HanZiStudyActivity.this).saveStudyConfig();
            }
        });
    }

    private void initView() {
        List<GradeBean> list = new ArrayList<>();
        // typeCode and typeName are parallel arrays of 18 entries each; the loop pairs them by
        // index, so they must stay the same length and in the same order.
        String[] typeCode={"HANZI_DAY_ONE_1","HANZI_DAY_ONE_2","HANZI_DAY_TWO_1","HANZI_DAY_TWO_2"
                ,"HANZI_DAY_THREE_1","HANZI_DAY_THREE_2","HANZI_DAY_FOUR_1","HANZI_DAY_FOUR_2"
                ,"HANZI_DAY_FIVE_1","HANZI_DAY_FIVE_2","HANZI_DAY_SIX_1","HANZI_DAY_SIX_2"
                ,"HANZI_DAY_SEVEN_1","HANZI_DAY_SEVEN_2","HANZI_DAY_EIGHT_1","HANZI_DAY_EIGHT_2"
                ,"HANZI_DAY_NINE_1","HANZI_DAY_NINE_2"};
        String[] typeName={"一年级上册","一年级下册","二年级上册","二年级下册","三年级上册","三年级下册"
                ,"四年级上册","四年级下册","五年级上册","五年级下册","六年级上册","六年级下册"
                ,"七年级上册","七年级下册","八年级上册","八年级下册","九年级上册","九年级下册"};
        for (int i = 0; i < typeCode.length; i++) {
            list.add(new GradeBean(typeCode[i], typeName[i]));
        }

        // Resets the shared studyConfig to hold only modelId 154 before the saved config is read.
        studyConfig.clear();
        studyConfig.put("modelId", "154");
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(HanZiStudyActivity.this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> studyConfigBaseBean) {
                // The saved v1 is used only when the call succeeded and v1 is not null. Otherwise,
                // or when no code matches, the grade falls back to posistion. For example, v1
                // "HANZI_DAY_FIVE_1" matches at i = 8 and shows 五年级上册.
                if (studyConfigBaseBean.getSuccess()) {
                    if (studyConfigBaseBean.getRows().getV1() != null) {
                        String V1 = studyConfigBaseBean.getRows().getV1();
                        for (int i = 0; i < typeCode.length; i++) {
                            if (typeCode[i].equals(V1)) {
                                showGroupMessage(HanZiStudyActivity.this, i, list);
                                break;
                            } else {
                                // The fallback fires only on the last index with no match; break
                                // in the match branch stops the loop, so both never run.
                                if (i == typeCode.length - 1) {
                                    showGroupMessage(HanZiStudyActivity.this, getPosistion(HanZiStudyActivity.this), list);
                                }
                            }
                        }
                    } else {
                        showGroupMessage(HanZiStudyActivity.this, getPosistion(HanZiStudyActivity.this), list);
                    }
                } else {
                    showGroupMessage(HanZiStudyActivity.this, getPosistion(HanZiStudyActivity.this), list);
                }
            }
        });
        studyConfigUtils.getStudyConfigs();
    }
    private void setList(List<HanZiStudyShengCiBean> list) {
        // Each cell in list_item_shengci shows the group name, the unknown count as "不认识（n）个" and
        // the known count as "认识（n）个".
        ciBeanCommonAdapter = new CommonAdapter<HanZiStudyShengCiBean>(
                this, list, R.layout.list_item_shengci) {
            @Override
            public void convert(int position, BaseViewHolder holder, HanZiStudyShengCiBean hanZiStudyShengCiBean) {
                holder.setText(R.id.tv_shengci_number, hanZiStudyShengCiBean.getName());
                holder.setText(R.id.tv_shengci_incognizant,"不认识（"+hanZiStudyShengCiBean.getUnKnow()+"）个");
                holder.setText(R.id.tv_shengci_know,"认识（"+hanZiStudyShengCiBean.getKnow()+"）个");
            }
        };
        gvHzxxWordGroup.setAdapter(ciBeanCommonAdapter);
        gvHzxxWordGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(HanZiStudyActivity.this,HanZiStudyDetailActivity.class);
                // The item is read from the current adapter at i, so the id passed as extra "id"
                // is that of the tapped cell; request code 1.
                intent.putExtra("id", ((HanZiStudyShengCiBean) ciBeanCommonAdapter.getItem(i)).getId());
                startActivityForResult(intent,1);
                setActivityInAnim();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs for any request code and any result, including a cancelled one. Returning from a
        // word group (1) or from HanZiStudyShengCiActivity (2) therefore refetches the config, the
        // list and the counter.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_han_zi_study);
        ButterKnife.bind(this);
        initView();
        // Opens HanZiStudyShengCiActivity with request code 2, so onActivityResult refreshes the
        // screen when it returns.
        chengci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HanZiStudyActivity.this,HanZiStudyShengCiActivity.class);
                startActivityForResult(intent,2);
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_shengci_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            // Nothing is cleared until the confirm listener fires; the progress dialog is opened
            // there and closed in clear's onSuccess.
            case R.id.tv_shengci_join:
                SelfDeleteDataManagerFragment selfDeleteDatafragment= SelfDeleteDataManagerFragment.newInstance("确定清除记录吗");
                selfDeleteDatafragment.setListener(new SelfDeleteDataManagerFragment.DeleteDataManagerListener() {
                    @Override
                    public void deletedatamanagercomplete(String string) {
                        showProgressDialog("清除中");
                        clearWords(HanZiStudyActivity.this);
                    }
                });
                selfDeleteDatafragment.show(getSupportFragmentManager(),null);
                break;
        }
    }

    public static int getPosistion(HanZiStudyActivity hanZiStudyActivity) {
        return hanZiStudyActivity.posistion;
    }

    /**
     * Assigns the field and returns the new value.
     */
    public static int setPosistion(HanZiStudyActivity hanZiStudyActivity,int posistion) {
        return hanZiStudyActivity.posistion = posistion;
    }

    /**
     * The static methods below are pass-throughs that the anonymous callbacks use to reach private
     * members.
     */
    public static void loadList(HanZiStudyActivity hanZiStudyActivity, String id) {
        hanZiStudyActivity.getList(id);
    }

    public static void applyList(HanZiStudyActivity hanZiStudyActivity, List<HanZiStudyShengCiBean> list) {
        hanZiStudyActivity.setList(list);
    }

    /**
     * Builds the component from getAppComponent() and injects this activity, which sets the
     * retrofit used by getList and clear.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerHanZiStudyComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
