/*
 * Shows the course types of one section in a grid and opens the matching study screen when a cell
 * is tapped. onCreate binds the views and calls findCourse. findCourse asks XunYuanJieZiService
 * for the courses of the id passed in the launching intent, runs the request on an IO thread and
 * delivers the result on the main thread. The success handler copies the rows into courseBeans and
 * builds the grid through initView. The click listener then reads the tapped entry's model code
 * from courseBeans to pick the target activity. The retrofit field it relies on is filled by
 * injectAppComponent through the Dagger component.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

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
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.DaggerXunYuanJieZiComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XunYuanJieZiActivity extends BaseActivity {

    @BindView(R.id.gv_xyjz)
    public GridView gvXyjz;
    /**
     * Created anew on each successful load and bound to the list passed to initView, not to the
     * courseBeans field.
     */
    public CommonAdapter<CourseBean> commonAdapter;
    /**
     * Copy of the latest rows, read by the click listener to turn a grid position into a course.
     * Positions line up because the adapter is built from the same rows in the same order.
     */
    public List<CourseBean> courseBeans = new ArrayList<>();

    /**
     * 查询寻源解字板块课程类型
     */
    private void findCourse() {
        // The course list comes back on the main thread, so the success handler can touch the grid
        // directly.
        retrofit.create(XunYuanJieZiService.class)
                .findCourse(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> listBaseBean) {
                        // The list is replaced rather than appended, so a repeated load does not
                        // duplicate entries.
                        courseBeans.clear();
                        courseBeans.addAll(listBaseBean.getRows());
                        initView(listBaseBean.getRows());
                    }
                });
    }

    private void initView(List<CourseBean> courseBeans) {
        // Each cell shows the course name and its picture, with picture_null passed to the image
        // loader as the placeholder.
        commonAdapter = new CommonAdapter<CourseBean>(this, courseBeans, R.layout.list_item_xunyuanjiezi) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, CourseBean item) {
                viewHolder.setText(R.id.tv_name, item.getName());
                ImageView imageView = (ImageView) viewHolder.getView(R.id.image);
                GlideUtils.loadImagePlaceholder(XunYuanJieZiActivity.this, item.getPicture(), imageView, R.mipmap.picture_null);
            }
        };
        gvXyjz.setAdapter(commonAdapter);
        gvXyjz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the course's model code into a route index. A code that is not listed
                // leaves -1, which matches no case below, so the tap does nothing. Example:
                // CM_SPELL gives 0, which opens PingYinStudyActivity.
                int i = -1;
                switch (XunYuanJieZiActivity.this.courseBeans.get(position).getModel()) {
                    case "CM_ZIYUAN_ZIDIAN":
                        i = 5;
                        break;
                    case "CM_CHINESE_EVERAYDAY":
                        i = 3;
                        break;
                    case "CM_ZIYUAN":
                        i = 1;
                        break;
                    case "CM_SPELL":
                        i = 0;
                        break;
                    case "MSCH_IDIOM_BASICS":
                        i = 4;
                        break;
                    case "CM_CHINESE_HISTORY":
                        i = 2;
                        break;
                }
                // Each route starts its screen without extras and then plays the shared entry
                // animation.
                switch (i) {
                    case 0:
                        Intent intent1 = new Intent(XunYuanJieZiActivity.this, PingYinStudyActivity.class);
                        startActivity(intent1);
                        setActivityInAnim();
                        break;
                    case 1:
                        Intent intent = new Intent(XunYuanJieZiActivity.this, ZiYuanMainActivity.class);
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    case 2:
                        Intent intent2 = new Intent(XunYuanJieZiActivity.this, HanZiHistoryActivity.class);
                        startActivity(intent2);
                        setActivityInAnim();
                        break;
                    case 3:
                        Intent intent3 = new Intent(XunYuanJieZiActivity.this, HanZiStudyActivity.class);
                        startActivity(intent3);
                        setActivityInAnim();
                        break;
                    case 4:
                        Intent intent4 = new Intent(XunYuanJieZiActivity.this, ChengYuStudyListActivity.class);
                        startActivity(intent4);
                        setActivityInAnim();
                        break;
                    case 5:
                        Intent intent5 = new Intent(XunYuanJieZiActivity.this, ZiYuanDictionaryActivity.class);
                        startActivity(intent5);
                        setActivityInAnim();
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xun_yuan_jie_zi);
        // Views must be bound before findCourse, because its callback sets the adapter on gvXyjz.
        ButterKnife.bind(this);

        findCourse();

    }

    /**
     * Back finishes the screen and then plays the exit animation; the share button has no action
     * here.
     */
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
        // Builds the component on top of the app-wide component and injects this activity, which
        // fills the retrofit field that findCourse uses.
        DaggerXunYuanJieZiComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
