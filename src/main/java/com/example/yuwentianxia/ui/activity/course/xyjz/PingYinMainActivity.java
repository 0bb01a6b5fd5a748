/*
 * Hosts a course page with four radio-button tabs over one container, R.id.fl_content, plus an
 * optional intro video. onCreate binds views, recovers any tab fragments the fragment manager kept
 * by tag, then wires the tab listener and checks the catalogue tab, which builds the first
 * fragment. Each tab change hides every existing fragment and resets all tab markers, then adds
 * the chosen fragment on first use or shows it afterwards. A CourseVideoEventMessage handled on
 * the main thread arms the player and reveals the play area; pause and back presses go through
 * Jzvd first.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.custemview.JCSimple;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.data.event.CourseVideoEventMessage;
import com.example.yuwentianxia.ui.activity.menu.zhishijingjiang.ZhiShiJingJiangPingJiaActivity;
import com.example.yuwentianxia.ui.fragment.course.CourseCatalogueFragment;
import com.example.yuwentianxia.ui.fragment.course.CourseEvaluateFragment;
import com.example.yuwentianxia.ui.fragment.course.CourseRecommendFragment;
import com.example.yuwentianxia.ui.fragment.course.CourseTeacherMessageFragment;
import com.willy.ratingbar.ScaleRatingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础课-课程-课程大纲（目录）页（基础课-课程-课程大纲（目录））
 */
public class PingYinMainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_course_img)
    public ImageView ivCourseImg;
    @BindView(R.id.videoplayer_video)
    public JCSimple videoplayerVideo;
    @BindView(R.id.tv_study_num)
    public TextView tvStudyNum;
    @BindView(R.id.tv_study_course_name)
    public TextView tvStudyCourseName;
    @BindView(R.id.ratingBar_tbjc)
    public ScaleRatingBar ratingBarTbjc;
    @BindView(R.id.tv_study_comments_num)
    public TextView tvStudyCommentsNum;
    @BindView(R.id.radiobtn_my_mulu)
    public RadioButton radiobtnMyMulu;
    @BindView(R.id.v_my_mulu)
    public View vMyMulu;
    @BindView(R.id.radiobtn_my_kechengjieshao)
    public RadioButton radiobtnMyKechengjieshao;
    @BindView(R.id.v_my_kechengjieshao)
    public View vMyKechengjieshao;
    @BindView(R.id.radiobtn_my_pingjia)
    public RadioButton radiobtnMyPingjia;
    @BindView(R.id.v_my_pingjia)
    public View vMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi)
    public RadioButton radiobtnMyLaoshi;
    @BindView(R.id.v_my_laoshi)
    public View vMyLaoshi;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;


    public FragmentManager        fragmentManager           = getSupportFragmentManager();
    /**
     * Each fragment field stays null until its tab is first chosen or it is recovered by tag; the
     * tag strings used in add() and findFragmentByTag() must match exactly.
     */
    public Fragment               CourseCatalogueFragment;
    public Fragment               CourseRecommendFragment; //课程推荐（课程介绍）
    public Fragment                 CourseEvaluateFragment; //评价／留言(课程-评价)
    public Fragment                 CourseTeacherMessageFragment; //老师信息(课程-老师信息)


    private void initView() {

    }

    /**
     * Must run after the fragment fields are recovered, because checking a button here fires
     * onCheckedChanged at once.
     */
    private void setListener() {
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyMulu.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);

        // Checking the catalogue tab triggers onCheckedChanged, so the catalogue fragment is
        // created and shown when the page opens.
        radiobtnMyMulu.setChecked(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_yin_main);
        ButterKnife.bind(this);
        initView();
        // After recreation the fragment manager has already re-attached the old fragments;
        // pointing the fields at them stops onCheckedChanged from adding a second copy under the
        // same tag.
        if (savedInstanceState != null) {
            CourseCatalogueFragment = fragmentManager.findFragmentByTag("CourseCatalogueFragment");
            CourseRecommendFragment = fragmentManager.findFragmentByTag("CourseRecommendFragment");
            CourseEvaluateFragment = fragmentManager.findFragmentByTag("CourseEvaluateFragment");
            CourseTeacherMessageFragment = fragmentManager.findFragmentByTag("CourseTeacherMessageFragment");
        }
        setListener();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a button also fires this listener with isChecked false; those calls return at
        // once, so only a selection opens a transaction.
        if (isChecked) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Hiding everything first leaves only the fragment picked below visible; on the very
            // first selection every field is null, so only the buttons and markers are reset.
            hind(transaction);
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao: //课程介绍（对应页面课程-课程推荐）
                    if (CourseRecommendFragment == null) {
                        CourseRecommendFragment = new CourseRecommendFragment();
                        transaction.add(R.id.fl_content, CourseRecommendFragment, "CourseRecommendFragment");
                    } else {
                        transaction.show(CourseRecommendFragment);
                    }
                    // Re-checks the chosen button, because hind unchecked all four.
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    break;
                case R.id.radiobtn_my_mulu: //课程大纲（对应页面目录页）
                    if (CourseCatalogueFragment == null) {
                        CourseCatalogueFragment = new CourseCatalogueFragment();
                        Bundle b = new Bundle();
                        // The catalogue fragment is told it serves the PingYin course; the
                        // argument is set only when the fragment is created, and a recovered
                        // fragment keeps the arguments it was built with.
                        b.putString("type","PingYin");
                        CourseCatalogueFragment.setArguments(b);
                        transaction.add(R.id.fl_content, CourseCatalogueFragment, "CourseCatalogueFragment");

                    } else {
                        transaction.show(CourseCatalogueFragment);
                    }
                    radiobtnMyMulu.setChecked(true);
                    vMyMulu.setVisibility(View.VISIBLE);
                    break;
                case R.id.radiobtn_my_pingjia: //评价／留言（对应页面课程-评价）
                    if (CourseEvaluateFragment == null) {
                        CourseEvaluateFragment = new CourseEvaluateFragment();
                        transaction.add(R.id.fl_content, CourseEvaluateFragment, "CourseEvaluateFragment");
                    } else {
                        transaction.show(CourseEvaluateFragment);
                    }
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    break;
                case R.id.radiobtn_my_laoshi: //老师（对应页面课程-老师信息）
                    if (CourseTeacherMessageFragment == null) {
                        CourseTeacherMessageFragment = new CourseTeacherMessageFragment();
                        transaction.add(R.id.fl_content, CourseTeacherMessageFragment, "CourseTeacherMessageFragment");
                    } else {
                        transaction.show(CourseTeacherMessageFragment);
                    }
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    break;
            }
            transaction.commit();
        }
    }

    /**
     * Hides each fragment that exists, skipping null ones because fragments are created lazily,
     * then unchecks all four buttons and hides all four marker views so the caller can enable just
     * one.
     */
    private void hind(FragmentTransaction transaction) {
        if (CourseCatalogueFragment != null) {
            transaction.hide(CourseCatalogueFragment);
        }
        if (CourseRecommendFragment != null) {
            transaction.hide(CourseRecommendFragment);
        }
        if (CourseEvaluateFragment != null) {
            transaction.hide(CourseEvaluateFragment);
        }
        if (CourseTeacherMessageFragment != null) {
            transaction.hide(CourseTeacherMessageFragment);
        }
        radiobtnMyKechengjieshao.setChecked(false);
        radiobtnMyMulu.setChecked(false);
        radiobtnMyPingjia.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);
        vMyKechengjieshao.setVisibility(View.GONE);
        vMyMulu.setVisibility(View.GONE);
        vMyPingjia.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }

    /**
     * Three clickable views share this handler and are told apart by id.
     */
    @OnClick({R.id.iv_tbjc_back, R.id.iv_evaluate, R.id.rl_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_play:
                // The player is made visible before starting, because the completion callback
                // hides it after each playback.
                videoplayerVideo.setVisibility(View.VISIBLE);
                videoplayerVideo.startVideo();
                break;
            case R.id.iv_tbjc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_evaluate:
                startActivity(new Intent(this, ZhiShiJingJiangPingJiaActivity.class));
                setActivityInAnim();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CourseVideoEventMessage message) {
        // Only messages with event code 10002 that carry a video are handled; any other message
        // leaves the player untouched.
        if (message.getEventCode() == 10002) {
            if (message.isHasVideo()) {
                videoplayerVideo.setUp(message.getVideoPath(), "", 0, JZMediaIjk.class);
                // The play area stays hidden until a video path is known, so a tap on it always
                // has something to start.
                rlPlay.setVisibility(View.VISIBLE);
                videoplayerVideo.setCompleteCallBack(new JCSimple.OnCompleteCallBack() {
                    @Override
                    public void onComplete() {
                        // Hiding the player on completion returns the page to the play area, where
                        // another tap starts the video again.
                        videoplayerVideo.setVisibility(View.GONE);
                    }
                });
            }
        }
    }


    /**
     * 释放所有视频
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * 处理全屏返回
     */
    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, the activity stays open; otherwise normal back
        // handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Left empty: this activity takes nothing from the app component.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
