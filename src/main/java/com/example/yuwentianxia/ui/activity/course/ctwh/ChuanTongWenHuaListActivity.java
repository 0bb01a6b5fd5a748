/*
 * Loads the course list of one section on a background thread, then on the main thread shows it in
 * a grid. If the list is null or empty, it shows a tappable empty text instead, which hides itself
 * and loads again. Each successful load builds a fresh adapter and item click listener from the
 * rows. A tapped course opens its detail screen with its id and name, and the back icon finishes
 * this screen.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.ChuanTongWenHuaService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Courses of one traditional culture section ("id" and "name" extras from
 * ChuanTongWenHuaActivity), fetched with findMenu. Tapping one opens
 * ChuanTongWenHuaDetailActivity, which loads that course's own menu.
 */
public class ChuanTongWenHuaListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.gv_chuanTongWenHua_list)
    public GridView gvChuanTongWenHuaList;
    @BindView(R.id.empty_content)
    public TextView emptyContent;
    /**
     * Replaced on every successful load; the item click listener reads the current one by
     * position.
     */
    public CommonAdapter<CourseBean> commonAdapter;
    /**
     * Section id from the "id" extra.
     */
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuan_tong_wen_hua_list);
        ButterKnife.bind(this);
        // A missing extra leaves id null, and it is passed to findMenu unchanged.
        id = getIntent().getStringExtra("id");
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Tapping the empty text retries the load.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyContent.setVisibility(View.GONE);
                gvChuanTongWenHuaList.setVisibility(View.VISIBLE);
                getData();
            }
        });
        // First load; later loads come only from the empty-text retry.
        getData();
    }

    private void getData() {
        // Shown before every request, including each retry.
        showProgressDialog("加载中");
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // which the view updates in onSuccess require.
        retrofit.create(ChuanTongWenHuaService.class).findMenu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> t) {
                        // Null rows and zero rows are handled the same: the grid is hidden so the
                        // empty text takes its place. A reply with an empty rows list leaves any
                        // earlier adapter on the grid, but invisible.
                        if (t.getRows() == null || t.getRows().size() == 0) {
                            emptyContent.setVisibility(View.VISIBLE);
                            gvChuanTongWenHuaList.setVisibility(View.GONE);
                        } else {
                            emptyContent.setVisibility(View.GONE);
                            gvChuanTongWenHuaList.setVisibility(View.VISIBLE);
                            initView(t.getRows());
                        }
                    }
                });
    }

    private void initView(List<CourseBean> rows) {
        // Each cell uses list_item_xzts_course, showing the course picture with picture_null as
        // placeholder and the course name.
        commonAdapter = new CommonAdapter<CourseBean>(this, rows, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean item) {
                ImageView imageView = holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(ChuanTongWenHuaListActivity.this,
                        item.getPicture(), imageView, R.mipmap.picture_null);
                holder.setText(R.id.tv_course_name, item.getName());
            }
        };
        gvChuanTongWenHuaList.setAdapter(commonAdapter);
        gvChuanTongWenHuaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // A null item is ignored, so no detail screen opens without a course.
                CourseBean item = commonAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // ChuanTongWenHuaDetailActivity reads "id" (its menu) and "name" (its title).
                Intent intent = new Intent(ChuanTongWenHuaListActivity.this, ChuanTongWenHuaDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only iv_back is bound to this handler, so any other id falls through and does
            // nothing.
            case R.id.iv_back:
                finish();
                // setActivityOutAnim runs after finish, matching setActivityInAnim after
                // startActivity when a course is opened.
                setActivityOutAnim();
                break;
        }
    }

    /**
     * No own component: BaseActivity's injection gives retrofit and the preferences.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
