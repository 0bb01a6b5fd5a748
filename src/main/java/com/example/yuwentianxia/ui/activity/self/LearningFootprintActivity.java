/*
 * Screen that lists the user's course history. onCreate binds the views and calls initView, which
 * starts getData straight away. getData shows a progress dialog and fetches the list through the
 * injected retrofit off the main thread. On success it hides the dialog, builds a CommonAdapter
 * over the returned rows and sets it on the list view. Each row shows the course picture, name and
 * time, and tapping a row opens that course through toStudy and closes this screen.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.DaggerLearningDootprintComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学习足迹
 */
public class LearningFootprintActivity extends BaseActivity {
    @BindView(R.id.lv_learning_footprint)
    public ListView lvLearningFootprint;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    /**
     * A new adapter is created on each successful getData reply. The item click listener reads
     * from it, and onSuccess assigns the adapter before it sets that listener.
     */
    public CommonAdapter<CourseBean> commonAdapter;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerLearningDootprintComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_footprint);
        // Views must be bound before initView runs, since the reply handler writes to
        // lvLearningFootprint.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        // The exit animation follows finish so that it plays as this screen closes.
        setActivityOutAnim();
    }

    /**
     * 获取学习足迹数据
     */
    private void getData() {
        this.showProgressDialog("加载中");
        retrofit.create(UserService.class)
                .findHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        // The progress dialog shown at the start of getData is hidden here once
                        // the reply arrives.
                        hideProgressDialog();
                        // The rows from baseBean.getRows() become the adapter's data;
                        // list_item_learn_footprint is inflated for each row and filled in by
                        // convert.
                        commonAdapter = new CommonAdapter<CourseBean>(LearningFootprintActivity.this, baseBean.getRows(), R.layout.list_item_learn_footprint) {
                            @Override
                            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                                ImageView ivLearnFootprint = (ImageView) holder.getView(R.id.iv_learn_footprint);
                                // Loads the course picture with rounded corners into the row's
                                // image view, passing R.mipmap.picture_null to GlideUtils as well.
                                GlideUtils.loadRounedCorners(LearningFootprintActivity.this, courseBean.getPicture(), ivLearnFootprint, R.mipmap.picture_null);
                                // Only the row at position 0 shows rl_first, and every other row
                                // sets it to GONE. Setting it on every row matters because
                                // ListView reuses row views, so a reused first-row view would
                                // otherwise keep rl_first visible.
                                if (position == 0) {
                                    holder.setVisible(R.id.rl_first, View.VISIBLE);
                                } else {
                                    holder.setVisible(R.id.rl_first, View.GONE);
                                }
                                holder.setText(R.id.tv_course_name, courseBean.getName());
                                holder.setText(R.id.tv_course_time, courseBean.getTime());
                            }
                        };
                        lvLearningFootprint.setAdapter(commonAdapter);
                        lvLearningFootprint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped course is passed to toStudy, and then this screen
                                // finishes, so going back does not return to the history list.
                                toStudy((CourseBean) commonAdapter.getItem(position));
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * 加载数据
     */
    private void initView() {
        // initView only starts the load; all list setup happens in the reply handler inside
        // getData.
        getData();
    }
}
