/*
 * Shows a horizontal strip of thirteen fixed grade levels above a grid of courses for the chosen
 * level, and opens a course's detail screen when a cell is tapped. On create, initView fills the
 * strip, then asks StudyConfigUtils for the stored choice under modelId "142" and passes the
 * matching index, or 0, to getMsg. getMsg marks that level and calls getCourse, which fetches the
 * course list with Retrofit on an IO thread and, on the main thread, shows either the empty view
 * or a grid built by setData. Tapping a level reselects it, reloads the grid and saves the choice
 * under the same modelId.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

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
import com.example.yuwentianxia.apis.WenYanQuanShiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.wyqs.DaggerWenYanQuanShiCompnent;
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

public class WenYanQuanShiActivity extends BaseActivity {

    @BindView(R.id.guoxue_top)
    public RecyclerView recyclerView;
    @BindView(R.id.guoxue_grid)
    public GridView gridView;
    @BindView(R.id.empty_content)
    public TextView emptyContent;
    /**
     * Level id of the most recent load; the empty view's retry reuses it and a level tap saves it
     * as "v1". It stays null until getMsg or a level tap sets it.
     */
    public String id;
    /**
     * Holds the grade levels for the top strip, not the courses; the grid gets its own list from
     * each server reply.
     */
    public List<CourseBean> courseBeans;
    public RecycleOnlyTextAdapter recycleOnlyTextAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wen_yan_quan_shi);
        ButterKnife.bind(this);

        // The empty message doubles as a retry button: it hides itself, shows the grid again and
        // reloads the current level.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyContent.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                getCourse(id);
            }
        });

        // The adapter starts with this still-empty list; initView fills it later and getMsg pushes
        // it back with setList.
        courseBeans = new ArrayList<>();
        recycleOnlyTextAdapter = new RecycleOnlyTextAdapter(this, courseBeans, 0, null);
        recyclerView.setAdapter(recycleOnlyTextAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleOnlyTextAdapter.setClick(new RecycleOnlyTextAdapter.Click() {
            @Override
            public void click(int position) {
                // Leaves exactly one level flagged: tapping index 2 sets element 2 to true and the
                // other twelve to false.
                for (int i = 0; i < courseBeans.size(); i++) {
                    if (i == position) {
                        courseBeans.get(i).setSelect(true);
                    } else {
                        courseBeans.get(i).setSelect(false);
                    }
                }
                // id must be updated before the save below, so that "v1" records the newly tapped
                // level rather than the previous one.
                id = courseBeans.get(position).getId();
                getCourse(courseBeans.get(position).getId());

                // Pushes the list again after the flags change so the strip redraws the new
                // highlight.
                recycleOnlyTextAdapter.setList(courseBeans);

                //记录用户选择的学段
                studyConfig.clear();
                // This modelId matches the one initView queries, so the level saved here is the
                // one restored on the next launch.
                studyConfig.put("modelId", "142");
                studyConfig.put("v1", id);
                new StudyConfigUtils(WenYanQuanShiActivity.this).saveStudyConfig();
            }
        });

        initView();
    }

    /**
     * Starts a progress dialog, then loads the course list for one level id; an empty reply shows
     * the empty message, anything else replaces the grid through setData.
     */
    private void getCourse(String id) {
        showProgressDialog("加载中");
        retrofit.create(WenYanQuanShiService.class)
                .findWenYanList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> listBaseBean) {
                        // A null rows list and an empty one are both treated as no courses.
                        if (listBaseBean.getRows() == null || listBaseBean.getRows().size() == 0) {
                            emptyContent.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        } else {
                            emptyContent.setVisibility(View.GONE);
                            gridView.setVisibility(View.VISIBLE);
                            setData(listBaseBean.getRows());
                        }
                    }
                });
    }

    /**
     * Each load builds a new adapter over the reply's list and replaces the previous one. Each
     * cell shows the course name and its picture, with picture_null as the placeholder.
     */
    private void setData(List<CourseBean> list) {
        CommonAdapter adapter = new CommonAdapter<CourseBean>(this, list, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                holder.setText(R.id.tv_course_name, courseBean.getName());
                ImageView iv = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(WenYanQuanShiActivity.this, courseBean.getPicture(),
                        iv, R.mipmap.picture_null);
            }
        };
        gridView.setAdapter(adapter);
        // The listener reads the tapped item from this load's adapter by position, so it always
        // matches what the grid shows.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The detail screen receives the course's id, gid and name as extras under these
                // keys.
                intent.putExtra("id", ((CourseBean) adapter.getItem(position)).getId());
                intent.putExtra("gid", ((CourseBean) adapter.getItem(position)).getgId());
                intent.putExtra("name", ((CourseBean) adapter.getItem(position)).getName());
                intent.setClass(WenYanQuanShiActivity.this, WenYanQuanShiDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Back closes the screen and then applies the exit animation. Search opens
     * MySearchMainActivity with type 2.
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
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取学段
     */
    private void initView() {
        // name and id are parallel arrays: index i pairs name[i] with id[i]. Both must keep the
        // same length, because the loop below indexes name by id.length.
        String[] name = new String[]{"幼儿园", "一年级", "二年级", "三年级", "四年级",
                "五年级", "六年级", "七年级", "八年级", "九年级", "高一", "高二", "高三"};
        String[] id = new String[]{"WENYAN_ZERO", "WENYAN_ONE", "WENYAN_TWO", "WENYAN_THREE", "WENYAN_FOUR",
                "WENYAN_FIVE", "WENYAN_SIX", "WENYAN_SEVEN", "WENYAN_EIGHT", "WENYAN_NINE", "WENYAN_TEN",
                "WENYAN_ELEVEN", "WENYAN_TWELVE"};
        // Builds the thirteen level beans in array order, so a bean's position in courseBeans
        // equals its index in id.
        for (int i = 0; i < id.length; i++) {
            CourseBean bean = new CourseBean();
            bean.setId(id[i]);
            bean.setName(name[i]);
            courseBeans.add(bean);
        }

        //获取用户上次选择的学段
        studyConfig.clear();
        // The config object is cleared and given only modelId, so the lookup asks for this
        // screen's saved level alone.
        studyConfig.put("modelId", "142");
        StudyConfigUtils utils = new StudyConfigUtils(this);
        utils.setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> baseBean) {
                // Every path ends in exactly one getMsg call. A failed lookup, a null v1 or an
                // unmatched v1 all fall back to index 0. For example, v1 "WENYAN_THREE" matches at
                // i = 3 and calls getMsg(3), while an unknown v1 reaches i = 12 and calls
                // getMsg(0).
                if (baseBean.getSuccess()) {
                    if (baseBean.getRows().getV1() != null) {
                        // Here id is the local array of level ids, which shadows the field of the
                        // same name.
                        for (int i = 0; i < id.length; i++) {
                            if (id[i].equals(baseBean.getRows().getV1())) {
                                getMsg(i, courseBeans);
                                break;
                            } else {
                                if (i == id.length - 1) {
                                    getMsg(0, courseBeans);
                                    break;
                                }
                            }
                        }
                    } else {
                        getMsg(0, courseBeans);
                    }
                } else {
                    getMsg(0, courseBeans);
                }
            }
        });
        // The callback is registered before the fetch starts. No course loads until that callback
        // runs, so the grid stays blank until the lookup answers.
        utils.getStudyConfigs();
    }

    /**
     * Sets the flag without clearing the others, which is sufficient because it runs on the
     * freshly built list. It then reattaches the adapter and scrolls the strip so the chosen level
     * is visible. position must be from 0 to 12.
     */
    private void getMsg(int position, List<CourseBean> list) {
        list.get(position).setSelect(true);
        id = list.get(position).getId();
        getCourse(list.get(position).getId());
        recycleOnlyTextAdapter.setList(list);
        recyclerView.setAdapter(recycleOnlyTextAdapter);
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Builds the component from getAppComponent() and injects this activity. The injector in this
     * package fills retrofit, which getCourse reads, so injection must happen before any load.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerWenYanQuanShiCompnent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
