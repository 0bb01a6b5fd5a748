/*
 * Shows a grid of classic-book courses loaded from the server and opens a reading screen for the
 * course the user taps. onCreate sets the layout, binds views and starts getData, which requests
 * the course list on an IO thread and delivers it on the main thread. The result passes through
 * showCourses to initView, which builds the grid adapter and the item click handler. A tap sends
 * courses of model "CM_SDMZ" to SiDaMingZhuListActivity and every other model to
 * OtherReadActivity.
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
import com.example.yuwentianxia.component.course.jdmz.DaggerJingDianMingZhuComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JingDianMingZhuActivity extends BaseActivity {
    @BindView(R.id.gv_jingDianMingZhu_menu)
    public GridView gvJingDianMingZhuMenu;

    /**
     * Stays null until the first successful load; the item click handler reads it through
     * getCommonAdapter, and each load replaces it.
     */
    public CommonAdapter<CourseBean> commonAdapter;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerJingDianMingZhuComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_dian_ming_zhu);
        // Must follow setContentView so the grid can be found, and must precede getData so
        // gvJingDianMingZhuMenu is set when results arrive.
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        showProgressDialog("加载中");
        // Creates the service each time from the injected Retrofit instance; the call is not made
        // until subscribe.
        JingDianMingZhuService service = retrofit.create(JingDianMingZhuService.class);
        service.findCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> listBaseBean) {
                        // getRows() provides the adapter's data list directly, so the grid shows
                        // courses in the order the server sent them.
                        showCourses(JingDianMingZhuActivity.this, listBaseBean.getRows());
                    }
                });
    }

    private void initView(List<CourseBean> rows) {
        // Each cell shows the course name and loads its picture into iv_course_img through
        // GlideUtils.
        commonAdapter = new CommonAdapter<CourseBean>(this, rows, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean bean) {
                holder.setText(R.id.tv_course_name, bean.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImageInside(JingDianMingZhuActivity.this, bean.getPicture(), imageView);
            }
        };
        gvJingDianMingZhuMenu.setAdapter(commonAdapter);
        gvJingDianMingZhuMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped course through the adapter by its position in the grid.
                CourseBean courseBean = (CourseBean) getCommonAdapter(JingDianMingZhuActivity.this).getItem(position);
                // The "CM_SDMZ" route passes only model and id. The other route adds gid and name,
                // so OtherReadActivity receives four extras.
                if (courseBean.getModel().equals("CM_SDMZ")) {
                    Intent intent = new Intent(JingDianMingZhuActivity.this, SiDaMingZhuListActivity.class);
                    intent.putExtra("model", courseBean.getModel());
                    intent.putExtra("id", courseBean.getId());
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    Intent intent = new Intent(JingDianMingZhuActivity.this, OtherReadActivity.class);
                    intent.putExtra("model", courseBean.getModel());
                    intent.putExtra("id", courseBean.getId());
                    intent.putExtra("gid", courseBean.getgId());
                    intent.putExtra("name", courseBean.getName());
                    startActivity(intent);
                    setActivityInAnim();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Only the back icon has a case. Back finishes the screen and then applies the exit
        // transition.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    /**
     * Static accessor the anonymous click listener uses to reach the adapter field.
     */
    public static CommonAdapter getCommonAdapter(JingDianMingZhuActivity jingDianMingZhuActivity) {
        return jingDianMingZhuActivity.commonAdapter;
    }

    /**
     * Static bridge from the subscriber's callback to the private initView.
     */
    public static void showCourses(JingDianMingZhuActivity jingDianMingZhuActivity, List<CourseBean> rows) {
        jingDianMingZhuActivity.initView(rows);
    }
}
