/*
 * Plays one video in a player view. The video comes either from a direct path or from an id whose
 * path is fetched from the course service, and a share button can be offered. onCreate reads the
 * intent extras and pauses the base-class player if it is playing. It then calls getData when an
 * id is present, or initView with the path otherwise, and the server's answer also ends in
 * initView. initView closes the activity with an error when the path is empty. Back presses and
 * the back key go to the player first, and onPause releases every video.
 */
package com.example.yuwentianxia.ui.activity.menu;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.CourseService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.course.DaggerVideoComponent;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.custemview.MyOrientationPlayer;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.VideoPath;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerVideoComponent
                .builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @BindView(R.id.videoplayer_cydk_video)
    public MyOrientationPlayer videoplayerCydkVideo;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    public String id;
    public boolean isShare;
    public String module;
    public String name;
    public String path;
    public String pic;

    /**
     * Asks the course service for the path of id on an IO thread and handles the answer on the
     * main thread, handing the video field to showVideo.
     */
    private void getData() {
        retrofit.create(CourseService.class)
                .findVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<VideoPath>>(VideoActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<VideoPath> baseBean) {
                        showVideo(baseBean.getRows().getVideo());
                    }
                });
    }


    /**
     * A null or empty path, whether from the intent or from the server, shows an error and closes
     * the activity with the out animation instead of preparing the player.
     */
    private void initView(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Prepares the player with an empty title, 0 as the third argument and JZMediaIjk as
            // the media class.
            videoplayerCydkVideo.setUp(path, "", 0, JZMediaIjk.class);
        } else {
            showError("资源不存在");
            finish();
            setActivityOutAnim();
        }
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports that the player took the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_share:
                // After the user picks a platform, the title is built from module and name. For
                // example, module "国学动画" and name "Lesson" give "国学动画模块-Lesson".
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String agree, String user) {
                        Map variables = new HashMap();
                        variables.put("title", module + "模块-" + name);
                        variables.put("contentId", id);
                        // picturePaths is sent only when pic is non-empty. A caller that passes ""
                        // for no picture therefore sends no picture entry.
                        if (!TextUtils.isEmpty(pic)) {
                            variables.put("picturePaths", pic);
                        }
                        variables.put("sharePlatform", getSharePlatform(agree));
                        getShareUrl(variables, agree);
                    }
                });
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // Hides the player's battery time and battery level views.
        videoplayerCydkVideo.batteryTimeLayout.setVisibility(View.GONE);
        videoplayerCydkVideo.batteryLevel.setVisibility(View.GONE);
        setListener();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        path = intent.getStringExtra("path");
        hideFloatWindow();//取消
        // module, name and pic are read only when isShare is true. Otherwise they stay null and
        // the share button is hidden, so the share callback cannot run.
        isShare = intent.getBooleanExtra("isShare", false);
        if (isShare) {
            ivShare.setVisibility(View.VISIBLE);
            module = intent.getStringExtra("module");
            name = intent.getStringExtra("name");
            pic = intent.getStringExtra("pic");
        } else {
            ivShare.setVisibility(View.GONE);
        }
        // The base-class player is paused before this video is set up.
        if (controlUtils != null && controlUtils.isPlaying()) {

            controlUtils.playOrPause();
        }
        // An id takes precedence: when both id and path are present, the intent's path is ignored
        // and the server's path is used.
        if (!TextUtils.isEmpty(this.id)) {
            getData();
        } else {
            initView(path);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the player leave fullscreen, otherwise it finishes here with the
        // out animation. Every key the player does not take returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (Jzvd.backPress()) {
                    return true;
                }
                finish();
                setActivityOutAnim();
                // The key is still reported as unhandled after finishing.
                return false;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every video here means returning to the activity does not resume playback,
        // because onResume does not set the player up again.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The server's path goes through the same empty check as an intent path.
     */
    private void showVideo(String video) {
        initView(video);
    }
}
