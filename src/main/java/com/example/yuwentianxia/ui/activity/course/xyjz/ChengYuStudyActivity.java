/*
 * Shows one entry loaded through XunYuanJieZiService.findChengYuContent: its name, pinyin and
 * explanation, plus either a video player (when the entry has an mp4 URL) or a read-aloud button
 * that plays an mp3. getContent loads an entry by id, first from the "id" intent extra and
 * afterwards from the next button through nextId, and records currentId and currentName for
 * sharing. A tap on tv_reads goes through initVideo, which replays the already downloaded FileMp3
 * or, for a new voicePath, checks storage permission, downloads with Mp3LoadManager and plays the
 * local copy in loadData. One MediaPlayer is reused throughout; it is reset in onPause and
 * released in onDestroy.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerChengYuStudyComponent;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.custemview.MyOrientationPlayer;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成语学习界面
 */

public class ChengYuStudyActivity extends BaseActivity{
    @BindView(R.id.chengyu_name)
    public TextView name;
    @BindView(R.id.chengyu_pinyin)
    public TextView pinyin;
    @BindView(R.id.chengyu_content)
    public TextView content;
    @BindView(R.id.vp_chengyu_video)
    public MyOrientationPlayer vpChengyuVideo;
    @BindView(R.id.chengyu_next)
    public TextView next;
    @BindView(R.id.tv_reads)
    public TextView reads;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    /**
     * nextId comes from the last response and decides whether the next button is visible;
     * voicePath is the current entry's voice URL and is set only when that entry has no mp4.
     */
    public String nextId, voicePath;
    /**
     * Local path of the last downloaded mp3; only loadData sets it.
     */
    public String FileMp3;
    /**
     * Remote path whose download was started most recently; when it equals voicePath, a tap
     * replays FileMp3 instead of downloading again. Its initial value never matches, because
     * onViewClicked calls initVideo only with a non-empty voicePath.
     */
    public String mOldVocie = "";
    /**
     * A single player reused for every playback through reset, setDataSource, prepare and start.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();
    /**
     * currentName and currentId are read by the share handler for the title and contentId.
     */
    public String currentName;
    public String currentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheng_yu_study);
        ButterKnife.bind(this);

        initView();

        getContent(getIntent().getStringExtra("id"));
        // Hidden until a response arrives; onSuccess shows it again only when the response has a
        // next id.
        next.setVisibility(View.GONE);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the following entry in place, replacing the text, video and voice of the
                // current one.
                getContent(nextId);
            }
        });

    }

    /**
     * Hides the player's own back button and battery/time bar; leaving the screen goes through the
     * activity's back view instead.
     */
    private void initView() {
        vpChengyuVideo.backButton.setVisibility(View.GONE);
        vpChengyuVideo.batteryTimeLayout.setVisibility(View.GONE);
    }

    private void getContent(String id) {
        showProgressDialog("加载中");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can update views directly.
        retrofit.create(XunYuanJieZiService.class)
                .findChengYuContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<ChengYuStudyBean>>(this, false) {

                    @Override
                    public void onSuccess(BaseBean<ChengYuStudyBean> value) {
                        // Shown first and hidden again when the next id is null or empty; for
                        // example, a next of "" leaves the button gone.
                        next.setVisibility(View.VISIBLE);
                        nextId = value.getRows().getNext();
                        if (nextId == null || nextId.equals("")) {
                            next.setVisibility(View.GONE);
                        }
                        currentId = value.getRows().getId();
                        currentName = value.getRows().getName();
                        name.setText(value.getRows().getName());
                        pinyin.setText(value.getRows().getPinyin());
                        content.setText(value.getRows().getJieshi());
                        // A non-empty mp4 takes priority: the video is shown, the read button is
                        // hidden and voicePath keeps its earlier value. Otherwise the voice URL
                        // decides whether the read button appears, and the player is hidden.
                        if (value.getRows().getMp4() != null && !value.getRows().getMp4().equals("")) {
                            vpChengyuVideo.setVisibility(View.VISIBLE);
                            vpChengyuVideo.setUp(value.getRows().getMp4() , "", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
                            reads.setVisibility(View.GONE);
                        } else {
                            voicePath = value.getRows().getVoice();
                            if (voicePath != null && !voicePath.equals("")) {
                                reads.setVisibility(View.VISIBLE);
                            } else {
                                reads.setVisibility(View.GONE);
                            }
                            vpChengyuVideo.setVisibility(View.GONE);
                        }

                    }
                });
    }

    private void initVideo() {

        // Example: the first tap with voicePath "a.mp3" differs from mOldVocie and starts a
        // download; a second tap finds them equal and replays FileMp3 from disk.
        if (!mOldVocie.equals(voicePath)) {
            if (voicePath != null) {
                mOldVocie = voicePath;
                download = new Mp3LoadManager.DownloadInfo();
                download.setRemotePath(voicePath);
                getRequiresPermission(download);
            } else {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {

                // Resetting first returns the player to the idle state, the only state in which
                // MediaPlayer accepts setDataSource, whatever the previous playback left it in.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(FileMp3);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                showError("暂无音频");
            }
        }


    }


    private void getRequiresPermission(Mp3LoadManager.DownloadInfo downloadInfo) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission granted the download starts at once; otherwise mOldVocie is cleared,
        // so the next tap takes the download path again.
        if (EasyPermissions.hasPermissions(this, perms)) {

            loadDown(downloadInfo);
        } else {
            mOldVocie = "";
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }


    private void loadDown(Mp3LoadManager.DownloadInfo downloadInfo) {
        // Both callbacks hide this dialog, so it closes on success and on failure.
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(downloadInfo, new Mp3LoadManager.CallBack() {

            @Override
            public void onFail(final int status, final String message) {
                // Both callbacks are posted with runOnUiThread, so the dialog, toast and player
                // calls run on the UI thread whatever thread Mp3LoadManager calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the remembered path makes the next tap retry the download
                        // instead of replaying a file that never arrived.
                        mOldVocie = "";
                        hideProgressDialog();
                        showToast(message);
                    }
                });

            }

            @Override
            public void onSuccess(final Mp3LoadManager.DownloadInfo downloadInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }

                });
            }

        });

    }

    private void loadData(Mp3LoadManager.DownloadInfo downloadInfo) {
        // Remembered so that later taps for the same voicePath replay this file without
        // downloading it again.
        FileMp3 = downloadInfo.getLocalPath();

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(FileMp3);
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
            showError("暂无音频");

        }
    }

    @Override
    public void onBackPressed() {
        // The same player check as in onKeyDown; only when the player does not consume the press
        // does the activity handle back normally.
        if (Jzvd.backPress()) {
            Log.e("XLL", "Jzvd.backPress()");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any video and the mp3 whenever the activity leaves the foreground; after reset the
        // next tap's replay sets the data source again.
        Jzvd.releaseAllVideos();
        mediaPlayer.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("XLL", "chengyu onResume");
        // On every resume the system may choose the orientation again, clearing any fixed
        // orientation requested earlier.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the field is then null, so nothing may use
        // mediaPlayer after onDestroy.
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app component and injects this activity, which
        // fills okHttpClient, retrofit, context and userSharedPreferences through
        // ChengYuStudyActivity_MembersInjector.
        DaggerChengYuStudyComponent.builder()
        .appComponent(getAppComponent())
        .build()
        .inject(this);
    }

    /**
     * Bound through ButterKnife for back, tv_reads and iv_share; the next button is wired by hand
     * in onCreate instead.
     */
    @OnClick({R.id.back, R.id.tv_reads, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_reads:
                // voicePath is checked before initVideo, and any exception initVideo throws ends
                // in the same "no audio" error message.
                if (voicePath != null && !voicePath.equals("")) {
                    try {
                        initVideo();
                    } catch (Exception e) {
                        showError("暂无音频");
                    }
                } else {
                    showError("暂无音频");
                }
                break;
            case R.id.iv_share:
                // The share dialog reports the chosen platform id; the request map holds a fixed
                // title prefix followed by currentName, plus currentId and the platform from
                // getSharePlatform(id), and is passed on to getShareUrl.
                showShareDialog(false, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String id, String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("title","寻源解字模块-成语学习-"+currentName);
                        map.put("contentId",currentId);
                        map.put("sharePlatform",getSharePlatform(id));
                        getShareUrl(map,id);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the video player handle it (e.g. leave fullscreen); otherwise it
        // finishes the activity on key-down, with the exit animation. false is returned otherwise.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (Jzvd.backPress()) {
                        return true;
                    }
                    finish();
                    setActivityOutAnim();
                }
                break;
        }
        return false;
    }

}
