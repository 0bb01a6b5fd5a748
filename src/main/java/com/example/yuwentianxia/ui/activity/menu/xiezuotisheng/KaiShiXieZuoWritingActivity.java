package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;

/**
 * One writing topic picked in KaiShiXieZuoActivity ("id" and "name" extras). From here the essay
 * on that topic is sent: photographed pages (KaiShiXieZuoPhotoActivity) or text with pictures for
 * a teacher's review (LaoShiDianPingActivity). Both send the topic id as "timu".
 */
public class KaiShiXieZuoWritingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_topic_name)
    public TextView tvTopicName;
    @BindView(R.id.tv_photo_writing)
    public TextView tvPhotoWriting;
    @BindView(R.id.tv_teacher_review)
    public TextView tvTeacherReview;
    public String id;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_shi_xie_zuo_writing);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        tvTitle.setText("开始写作");
        tvTopicName.setText(name);
        tvPhotoWriting.setText("拍照上传作文");
        tvTeacherReview.setText("提交老师点评");
    }

    @OnClick({R.id.iv_back, R.id.tv_photo_writing, R.id.tv_teacher_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_photo_writing:
                open(KaiShiXieZuoPhotoActivity.class);
                break;
            case R.id.tv_teacher_review:
                open(LaoShiDianPingActivity.class);
                break;
        }
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
        setActivityInAnim();
    }

    /**
     * No own component: BaseActivity's injection is enough.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
