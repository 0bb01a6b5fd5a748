/*
 * Shows a grid of courses fetched for the "id" intent extra and opens a reading screen for the
 * tapped course. onCreate inflates and binds the layout, then getData sends the request. The rows
 * come back on the main thread to bindCourseList, which calls initView to build the adapter and
 * the tap listener. The tap listener reads items back through getCommonAdapter, so it relies on
 * initView having set commonAdapter first. The "model" extra decides which screen a tap opens.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.JingDianMingZhuService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.jdmz.DaggerSiDaMingZhuListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SiDaMingZhuListActivity extends BaseActivity {

    @BindView(R.id.gv_SiDaMingZhu_menu)
    public GridView gvSiDaMingZhuMenu;

    /**
     * Stays null until a response arrives; initView assigns it once per successful load.
     */
    public CommonAdapter<CourseBean> commonAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views in the inflated layout, so binding must come after
        // setContentView. It must also come before getData, whose result fills gvSiDaMingZhuMenu.
        setContentView(R.layout.activity_si_da_ming_zhu_list);
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        showProgressDialog("加载中");
        // retrofit is one of the fields that injection fills in, so this needs injection to have
        // run before onCreate reaches getData.
        JingDianMingZhuService jingDianMingZhuService = retrofit.create(JingDianMingZhuService.class);
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // can build the adapter and touch the grid directly.
        jingDianMingZhuService.findSiDa(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(SiDaMingZhuListActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        bindCourseList(SiDaMingZhuListActivity.this, baseBean.getRows());
                    }
                });
    }

    private void initView(List<CourseBean> list) {
        // Each cell shows the course name and loads its picture into iv_course_img through
        // GlideUtils.
        commonAdapter = new CommonAdapter<CourseBean>(SiDaMingZhuListActivity.this, list,
                R.layout.list_item_xzts_course) {
            @Override
            public void convert(final int position, BaseViewHolder holder, CourseBean bean) {
                holder.setText(R.id.tv_course_name, bean.getName());
                ImageView imageView = holder.getView(R.id.iv_course_img);
                GlideUtils.loadImageInside(SiDaMingZhuListActivity.this, bean.getPicture(), imageView);
            }
        };
        gvSiDaMingZhuMenu.setAdapter(commonAdapter);
        gvSiDaMingZhuMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the adapter's list, which is the response rows in the order the server
                // sent them.
                CourseBean bean = (CourseBean) getCommonAdapter(SiDaMingZhuListActivity.this).getItem(i);
                Intent intent = new Intent();
                //四大名著目录
                if (getIntent().getStringExtra("model").equals("CM_SDMZ")) {
                    intent.setClass(SiDaMingZhuListActivity.this, SiDaMingZhuDetailActivity.class);
                    intent.putExtra("name", bean.getName());
                } else {
                    intent.setClass(SiDaMingZhuListActivity.this, ChineseCMGeneralReadActivity.class);
                    intent.putExtra("model", "CM_JINGDIAN");
                }
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                // The enter animation is applied right after startActivity so it plays on this
                // transition.
                setActivityInAnim();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    /**
     * Static bridge from the subscriber's onSuccess to the private initView. The list is raw, so
     * its elements are assumed to be CourseBean without a check.
     */
    public static void bindCourseList(SiDaMingZhuListActivity activity, List arrays) {
        activity.initView(arrays);
    }

    /**
     * Returns the current adapter, which is null if no data has loaded yet.
     */
    public static CommonAdapter getCommonAdapter(SiDaMingZhuListActivity activity) {
        return activity.commonAdapter;
    }


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the app component and injects this activity.
        // That fills retrofit and the other injected fields.
        DaggerSiDaMingZhuListComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
