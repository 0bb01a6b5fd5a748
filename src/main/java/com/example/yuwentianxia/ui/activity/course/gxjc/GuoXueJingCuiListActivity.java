/*
 * Shows a horizontal row of thirteen grade tabs above a grid of courses for the selected grade,
 * loaded by grade id through GuoXueJingCuiService.findGuoXue. At start it builds the tabs, asks
 * StudyConfigUtils for the saved config of model "16", and selects the tab whose id equals the
 * saved v1 value, otherwise the first tab. Tapping a tab moves the selection, reloads the grid and
 * saves the new v1. Tapping a course opens GuoXueJingCuiActivity with that course's id, gid and
 * name plus the current grade id.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.adapter.RecycleOnlyTextAdapter;
import com.example.yuwentianxia.apis.GuoXueJingCuiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.gxjc.DaggerGuoXueJingCuiListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
描述:国学经粹列表Activity
*/
public class GuoXueJingCuiListActivity extends BaseActivity {

    @BindView(R.id.guoxue_top)
    public RecyclerView recyclerView;
    @BindView(R.id.guoxue_grid)
    public GridView gridView;
    @BindView(R.id.empty_content)
    public TextView emptyText;

    /**
     * Holds the grade tabs, not courses. It is filled once in initView and shared by the tab
     * adapter and its click handler.
     */
    public List<CourseBean> courseBeans;
    public RecycleOnlyTextAdapter recycleOnlyTextAdapter;
    /**
     * Id of the selected grade, which the empty-text tap reloads; updated on every tab tap.
     */
    public String id;
    /**
     * Set when a grade is selected, whether restored at start or tapped. It is passed to the detail
     * screen as "gradeId".
     */
    public String currentGradeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guo_xue_jing_cui_list);
        // Must follow setContentView and come before emptyText is used below.
        ButterKnife.bind(this);
        // The list must exist before initView appends the tabs to it.
        courseBeans = new ArrayList<>();
        // The empty message doubles as a retry button: it hides itself, shows the grid again and
        // refetches the last selected grade.
        emptyText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                emptyText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                getCourse(id);
            }
        });
        initView();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the list component from getAppComponent() and injects this activity, which
        // supplies the retrofit field that getCourse uses.
        DaggerGuoXueJingCuiListComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    private void getCourse(String id) {
        showProgressDialog("加载中");
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because onSuccess changes views.
        retrofit.create(GuoXueJingCuiService.class).findGuoXue(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        // A null or empty row list counts as no content: the grid is hidden and
                        // the retry message shown.
                        if (baseBean.getRows() != null && baseBean.getRows().size() > 0) {
                            emptyText.setVisibility(View.GONE);
                            gridView.setVisibility(View.VISIBLE);
                            // setData creates a new adapter for each response, replacing the
                            // previous grade's grid.
                            setData(id, baseBean.getRows());
                        } else {
                            emptyText.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        }
                    }
                });


    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(this, MySearchMainActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
        }
    }


    private void initView() {
        // The two arrays are parallel: index i pairs display name strings[i] with grade id
        // strings1[i]. The loop indexes strings by strings1's length, so both must keep the same
        // thirteen entries.
        String[] strings = {"幼儿园", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "高一", "高二", "高三"};
        String[] strings1 = {"GUOXUE_ZERO", "GUOXUE_ONE", "GUOXUE_TWO", "GUOXUE_THREE", "GUOXUE_FOUR", "GUOXUE_FIVE", "GUOXUE_SIX", "GUOXUE_SEVEN", "GUOXUE_EIGHT", "GUOXUE_NINE", "GUOXUE_TEN", "GUOXUE_ELEVEN","GUOXUE_TWELVE"};
        for (int i = 0; i < strings1.length; i++) {
            CourseBean courseBean = new CourseBean();
            courseBean.setId(strings1[i]);
            courseBean.setName(strings[i]);
            courseBeans.add(courseBean);
        }
        // The map is cleared so no keys from an earlier request remain, then given modelId "16".
        studyConfig.clear();
        studyConfig.put("modelId", "16");
        StudyConfigUtils studyConfigUtils = new StudyConfigUtils(this);
        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> baseBean) {
                // Example: a saved v1 of "GUOXUE_THREE" matches at i=3, so tab 3 is selected. An
                // unmatched v1 runs to i=12 and falls back to tab 0, and a null v1 or a failed
                // response also picks tab 0. On the last index the match test runs before the
                // fallback, so a match at 12 is still taken, and every path calls getMsg exactly
                // once.
                if(baseBean.getSuccess()){
                    if(baseBean.getRows().getV1()!=null){
                        for(int i=0;i<strings1.length;i++){
                            if(strings1[i].equals(baseBean.getRows().getV1())){
                                getMsg(i,courseBeans);
                                return;
                            }
                            if(i==strings1.length-1){
                                getMsg(0,courseBeans);
                                return;
                            }
                        }
                    }
                    getMsg(0,courseBeans);
                }else {
                    getMsg(0,courseBeans);
                }
            }
        });
        // The callback is registered before this call so the result has somewhere to go.
        studyConfigUtils.getStudyConfigs();
    }

    /**
     * Marks tab p selected, loads its courses, and installs the tab adapter and click handler. It
     * is called once, from initView; for p=3 both id and currentGradeId become "GUOXUE_THREE".
     */
    private void getMsg(int p,List<CourseBean> courseBeans){
        id = courseBeans.get(p).getId();
        currentGradeId = courseBeans.get(p).getId();
        courseBeans.get(p).setSelect(true);
        getCourse(courseBeans.get(p).getId());
        // The adapter is created only here. Later taps refresh it through setList instead of
        // replacing it.
        recycleOnlyTextAdapter = new RecycleOnlyTextAdapter(this, courseBeans,0,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(recycleOnlyTextAdapter);
        recycleOnlyTextAdapter.setClick(new RecycleOnlyTextAdapter.Click() {
            @Override
            public void click(int position) {
                // Every pass sets id to the tapped tab's id, the same value each time, and the
                // loop leaves exactly one tab selected.
                for (int i = 0; i < courseBeans.size(); i++) {
                    id = courseBeans.get(position).getId();
                    if (i == position) {
                        courseBeans.get(i).setSelect(true);
                    } else {
                        courseBeans.get(i).setSelect(false);
                    }
                }
                currentGradeId = courseBeans.get(position).getId();
                getCourse(courseBeans.get(position).getId());
                // The same mutated list is handed back so the adapter redraws the new selection.
                recycleOnlyTextAdapter.setList(courseBeans);
                //保存学段年级配置
                studyConfig.clear();
                studyConfig.put("modelId", "16");
                studyConfig.put("v1", id);
                new StudyConfigUtils(GuoXueJingCuiListActivity.this).saveStudyConfig();
            }
        });
        // Scrolls the tab row so the selected tab is visible, e.g. p=12 for the last grade.
        recyclerView.smoothScrollToPosition(p);
    }

    private void setData(String id, List<CourseBean> list) {
        // Items are the courses of one grade. Each shows its name and picture, with a placeholder
        // image while the picture loads.
        final CommonAdapter<CourseBean> adapter = new CommonAdapter<CourseBean>(this, list, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean s) {
                holder.setText(R.id.tv_course_name, s.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(GuoXueJingCuiListActivity.this, s.getPicture(), imageView, R.mipmap.picture_null);
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // id, gid and name come from the tapped course. gradeId is read at tap time from
                // currentGradeId, which a tab tap changes at once, before that grade's courses
                // arrive.
                intent.putExtra("id",((CourseBean) adapter.getItem(position)).getId());
                intent.putExtra("gid",((CourseBean) adapter.getItem(position)).getgId());
                intent.putExtra("gradeId",currentGradeId);
                intent.putExtra("name",((CourseBean) adapter.getItem(position)).getName());
                intent.setClass(GuoXueJingCuiListActivity.this, GuoXueJingCuiActivity.class);
                startActivity(intent);
            }
        });
    }

}
