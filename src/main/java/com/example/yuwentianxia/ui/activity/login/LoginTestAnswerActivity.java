/*
 * Shows a placement-test result: the scores come from the "testResult" parcelable extra, and its
 * rows fill a grid of recommended courses. Tapping a course starts study of that course. back,
 * tv_my_jump and the system back key all open MainActivity and finish this screen, so the result
 * is not returned to. The detail link opens the answer detail screen while keeping this one.
 */
package com.example.yuwentianxia.ui.activity.login;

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
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerLoginTestAnswerComponent;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.test.TestResult;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

public class LoginTestAnswerActivity extends BaseActivity {
    @BindView(R.id.tv_defen)
    public TextView tvDefen;
    @BindView(R.id.tv_zongfen)
    public TextView tvZongfen;
    @BindView(R.id.gv_recommended_course)
    public GridView gvRecommendedCourse;
    @BindView(R.id.tv_deta_more_message)
    public TextView tvDetaMoreMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test_answer);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Grid adapter over the result's course rows; the item click handler reads the tapped course
     * back from it by position.
     */
    public CommonAdapter<CourseBean> adapter;

    private void initView() {
        Intent intent = getIntent();
        // The activity must be launched with a "testResult" extra, because its values are read
        // without a check.
        TestResult testResult = intent.getParcelableExtra("testResult");
        // For example, rightScore 80 and rightCount 8 produce "得分80,答对8"; the next line builds the
        // totals line the same way from allScore and allCount.
        tvDefen.setText("得分" + testResult.getRightScore() + ",答对" + testResult.getRightCount());
        tvZongfen.setText("满分" + testResult.getAllScore() + ",共" + testResult.getAllCount());
        // Each grid cell shows the course name and loads its picture, with picture_null shown as
        // the placeholder.
        adapter = new CommonAdapter<CourseBean>(this, testResult.getRows(), R.layout.list_item_recommended_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                holder.setText(R.id.tv_course_name, courseBean.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(LoginTestAnswerActivity.this,
                        courseBean.getPicture(), imageView, R.mipmap.picture_null);
            }
        };
        gvRecommendedCourse.setAdapter(adapter);
        gvRecommendedCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same row list the adapter was built from.
                CourseBean bean = (CourseBean) adapter.getItem(position);
                toStudy(bean);
                setActivityInAnim();
            }
        });
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerLoginTestAnswerComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.back, R.id.tv_my_jump, R.id.tv_deta_more_message})
    public void onViewClicked(View view) {
        Intent homeIntent;
        switch (view.getId()) {
            // back and tv_my_jump share one path: open MainActivity, then finish this screen.
            case R.id.back:
            case R.id.tv_my_jump:
                homeIntent = new Intent(LoginTestAnswerActivity.this, MainActivity.class);
                homeIntent.putExtra("main", "main");
                startActivity(homeIntent);
                finish();
                setActivityInAnim();
                break;
            case R.id.tv_deta_more_message:
                // Opens the detail screen without finishing, so returning from it lands back here.
                Intent intent = new Intent(LoginTestAnswerActivity.this, LoginTestAnswerDetailActivity.class);
                intent.putExtra("main", "main");
                startActivity(intent);
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LoginTestAnswerActivity.this, MainActivity.class);
        intent.putExtra("main", "main");
        startActivity(intent);
        finish();
        setActivityInAnim();
    }
}
