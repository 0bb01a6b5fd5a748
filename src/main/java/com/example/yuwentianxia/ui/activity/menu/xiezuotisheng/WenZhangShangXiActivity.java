/*
 * Shows article-appreciation entries filtered by school grade, with a horizontal strip of grade
 * tabs above the list. On start it reads the saved study setting for model 142 and selects the
 * matching grade tab, or the first tab if none matches. Choosing a grade reloads the list through
 * XieZuoService and saves the choice back. Tapping an entry fetches its content path and opens it
 * in the PDF viewer.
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

import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommentHKeMuSelectAdapter;
import com.example.yuwentianxia.adapter.RecycleWZSXListAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerWenZhangShangXiComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.KeMuBean;
import com.example.yuwentianxia.data.course.wenyan.WenZhangShangXiBean;
import com.example.yuwentianxia.data.course.write.XieZuoTiShengBean;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.ui.activity.cydk.PDFViewActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WenZhangShangXiActivity extends BaseListActivity {

    @BindView(R.id.rcl_wzsx_tab)
    public RecyclerView rclWzsxTab;
    public String mFileName;
    public String mFileUrl;
    /**
     * Grade id sent with every list request; it starts at "1" and is replaced whenever a grade is
     * chosen, so loadData always uses the latest selection.
     */
    public String gradeId = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The adapter is created and firstLoad is cleared before super.onCreate, so both are
        // already set when the base class's onCreate runs; initView comes after that setup.
        setContentView(R.layout.activity_wen_zhang_shang_xi);
        ButterKnife.bind(this);
        setAdapter();
        firstLoad = false;
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // There are twelve labels, and each gets the id of its 1-based position, so 一年级 is "1" and
        // 高三 is "12". This is the form that the saved setting's v1 and the list request use.
        String[] names = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "高一", "高二", "高三"};
        List<KeMuBean> grades = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            KeMuBean gradeBean = new KeMuBean();
            gradeBean.setId("" + (i + 1));
            gradeBean.setName(names[i]);
            grades.add(gradeBean);
        }
        //获取学习配置
        studyConfig.clear();
        // Model id 142 picks which saved study setting is read; the tab click handler writes the
        // same key back.
        studyConfig.put("modelId", "142");
        new StudyConfigUtils(this).setStudyConfigCallBack(new studyConfigCallBack() {
            @Override
            public void resultCallBack(BaseBean<StudyConfig> bean) {
                if (bean.getSuccess()) {
                    if (bean.getRows().getV1() != null) {
                        // Searches for the grade whose id equals the saved v1. For v1 "3" the
                        // match is index 2. For a value such as "13" nothing matches, so on the
                        // last pass (i = 11) the first grade is chosen instead. The break stops a
                        // match on the last grade, id "12", from also hitting that fallback.
                        for (int i = 0; i < grades.size(); i++) {
                            KeMuBean geade = grades.get(i);
                            if (geade.getId().equals(bean.getRows().getV1())) {
                                selectGradeItem(WenZhangShangXiActivity.this, i, grades);
                                break;
                            }
                            if (i == grades.size() - 1) {
                                selectGradeItem(WenZhangShangXiActivity.this, 0, grades);
                            }
                        }
                    } else {
                        // With no saved grade, or with a failed config request, the first grade is
                        // shown.
                        selectGradeItem(WenZhangShangXiActivity.this, 0, grades);
                    }
                } else {
                    selectGradeItem(WenZhangShangXiActivity.this, 0, grades);
                }
            }
        }).getStudyConfigs();
    }

    /**
     * Static entry point used from the config callback; it only forwards to getMsg on the given
     * activity.
     */
    public static void selectGradeItem(WenZhangShangXiActivity activity, int pos, List<KeMuBean> grades) {
        activity.getMsg(pos, grades);
    }

    /**
     * Applies grade i: it records the grade's id, reloads the list, and builds a new tab strip
     * with i highlighted and scrolled into view.
     */
    private void getMsg(int i, final List<KeMuBean> grades) {
        gradeId = grades.get(i).getId();
        loadData(true);
        CommentHKeMuSelectAdapter adapter = new CommentHKeMuSelectAdapter(this, grades, i);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclWzsxTab.setLayoutManager(layoutManager);
        rclWzsxTab.setAdapter(adapter);
        rclWzsxTab.scrollToPosition(i);
        // A tab tap changes the grade without rebuilding the strip and reloads the list. It also
        // stores the id as v1 for model 142, so a later launch reopens this grade.
        adapter.setItemClickListener(new CommentHKeMuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                KeMuBean bean = (KeMuBean) object;
                gradeId = bean.getId();
                loadData(true);

                // The shared studyConfig map is emptied first, so only modelId and v1 are in it
                // when saveStudyConfig runs.
                studyConfig.clear();
                studyConfig.put("modelId", "142");
                studyConfig.put("v1", bean.getId());
                new StudyConfigUtils(WenZhangShangXiActivity.this).saveStudyConfig();
            }
        });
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

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the feature component on top of the app component and injects this activity,
        // which fills its retrofit, okHttpClient, context and userSharedPreferences fields.
        DaggerWenZhangShangXiComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter() {
        // The list adapter starts empty; rows arrive later through onLoadSuccess.
        adapter = new RecycleWZSXListAdapter(this, new ArrayList(), 0, this);
    }

    @Override
    public void loadData(final boolean refresh) {
        // Requests entries for the current gradeId on the IO scheduler and handles the result on
        // the main thread. The refresh flag is passed through unchanged, and the row count is
        // given as the third argument.
        retrofit.create(XieZuoService.class)
                .findShangXi(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<WenZhangShangXiBean>>>(WenZhangShangXiActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<WenZhangShangXiBean>> bean) {
                        onLoadSuccess(bean.getRows(), refresh, bean.getRows().size());
                    }
                });
    }

    @Override
    public void onChildItemClick(Object object) {
        //根据文章ID查询文章详情
        getPath(((WenZhangShangXiBean) object).getId());
    }

    private void getPath(String articlesId) {
        // The dialog stays up until the content request succeeds and onSuccess hides it.
        showProgressDialog("加载中");
        retrofit.create(XieZuoService.class)
                .getShangXiContent(articlesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<XieZuoTiShengBean>>(WenZhangShangXiActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<XieZuoTiShengBean> bean) {
                        hideProgressDialog();
                        Intent intent = new Intent();
                        intent.setClass(WenZhangShangXiActivity.this, PDFViewActivity.class);
                        // The viewer gets the returned path together with a fixed file name, so
                        // every article is opened under the name "shangxin.pdf".
                        intent.putExtra("path", bean.getRows().getPath());
                        intent.putExtra("name", "shangxin" + ".pdf");
                        startActivity(intent);
                    }
                });
    }
}
