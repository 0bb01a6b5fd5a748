/*
 * Fetches the sections of one course with getList on a background thread and shows them in a grid
 * on the main thread. When the reply has no rows, it shows a tappable empty text instead; tapping
 * that text hides it and fetches again. Each successful fetch builds a new adapter and click
 * listener from the rows. Dependencies come from a course-specific Dagger component in
 * injectAppComponent.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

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
import com.example.yuwentianxia.apis.TangShiSongCiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.tssc.DaggerTangShiSongCiListComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Entry of the Tang and Song poetry course (opened by BaseActivity.toStudy with the course "id").
 * Shows the sections of the course in a grid; tapping one opens TangShiSongCiActivity with the
 * section's "id" and "name", which lists its poems.
 */
public class TangShiSongCiListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.gv_tang_shi_song_ci)
    public GridView gridView;
    @BindView(R.id.empty_content)
    public TextView emptyContent;
    /**
     * Swapped for a new instance on each successful fetch; item taps read from whichever adapter
     * is current.
     */
    public CommonAdapter<CourseBean> adapter;
    /**
     * Course id from the "id" extra.
     */
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tang_shi_song_ci_list);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        // Only a null name triggers the fixed default title.
        tvTitle.setText(name != null ? name : "唐诗宋词");
        // Tapping the empty text retries the load.
        emptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyContent.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                getData();
            }
        });
        // Initial fetch; afterwards only the empty-text retry calls getData.
        getData();
    }

    private void getData() {
        // Shown before each fetch, retries included.
        showProgressDialog("加载中");
        // id is sent as read, null if the extra was absent. The call runs on the io scheduler and
        // results arrive on the main thread, where the views are changed.
        retrofit.create(TangShiSongCiService.class).getList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        // A null or zero-size rows list counts as empty; in that case the previous
                        // adapter, if any, stays on the hidden grid.
                        if (baseBean.getRows() == null || baseBean.getRows().size() == 0) {
                            emptyContent.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        } else {
                            emptyContent.setVisibility(View.GONE);
                            gridView.setVisibility(View.VISIBLE);
                            setData(baseBean.getRows());
                        }
                    }
                });
    }

    private void setData(List<CourseBean> list) {
        adapter = new CommonAdapter<CourseBean>(this, list, R.layout.list_item_xzts_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                // The picture loads through GlideUtils with picture_null as the placeholder.
                holder.setText(R.id.tv_course_name, courseBean.getName());
                ImageView iv = holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(TangShiSongCiListActivity.this, courseBean.getPicture(),
                        iv, R.mipmap.picture_null);
            }
        };
        gridView.setAdapter(adapter);
        // The listener is reset with each new adapter, so it always reads the adapter from the
        // latest fetch.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // A null item ends the tap with no screen opened.
                CourseBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // TangShiSongCiActivity loads its poems with "id" and shows "name" as title.
                Intent intent = new Intent(TangShiSongCiListActivity.this, TangShiSongCiActivity.class);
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
            // iv_back is the only id bound here, so the switch has one case.
            case R.id.iv_back:
                finish();
                // The exit animation call follows finish, mirroring setActivityInAnim after
                // startActivity.
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds DaggerTangShiSongCiListComponent with the AppComponent from getAppComponent() and
        // injects this activity.
        DaggerTangShiSongCiListComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
