/*
 * Shows one chapter of a reading course, plays its audio, and lets the user record, replay and
 * share their own reading of it. getChapter loads the chapter list for the course id from the
 * intent and asks the saved study config which chapter to open, falling back to the first.
 * loadChapterDeta fetches that chapter, and updateChapter renders it either as HTML in the WebView
 * or as a timed line list that follows playback through controlUtils. The recording panel is a
 * small state machine held in mRecordType, with changeUi drawing each state, and mPlayer is shared
 * between replaying the recording and downloaded audio.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.GXJCHMenuSelectAdapter;
import com.example.yuwentianxia.adapter.RecycleLRCAdapter;
import com.example.yuwentianxia.adapter.RecycleLRCChildAdapter;
import com.example.yuwentianxia.apis.JingDianMingZhuService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.jdmz.DaggerOtherReadComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.GXJCTypeBean;
import com.example.yuwentianxia.data.LRCDataBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.course.jdmz.MingZhuContent;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyDetailActivity;
import com.example.yuwentianxia.ui.fragment.course.ChineseCMGeneralReadDialogFragment;
import com.example.yuwentianxia.ui.fragment.course.ChuanTongWenHuaCatalogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.Arith;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;
import com.example.yuwentianxia.utils.RecorderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the listener for the chapter dialog (onBackClickListener), for EasyPermissions results,
 * and for the catalog popup (setCate), so chapter changes from all of these end in
 * loadChapterDeta.
 */
public class OtherReadActivity extends BaseActivity implements ChineseCMGeneralReadDialogFragment.onBackClickListener, EasyPermissions.PermissionCallbacks, ChuanTongWenHuaCatalogFragment.SetCatelog {

    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_play_state)
    public ImageView ivPlayState;
    @BindView(R.id.iv_last)
    public ImageView ivLast;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.current)
    public TextView current;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.bottom_seek_progress)
    public SeekBar bottomSeekProgress;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_chinese_cm_cmgeneral_title)
    public TextView tvChineseCmCmgeneralTitle;
    @BindView(R.id.catalog)
    public ImageView catalog;
    @BindView(R.id.web_chinese_cmgeneral)
    public WebView webChineseCmgeneral;
    @BindView(R.id.rel_head)
    public RelativeLayout relHead;
    @BindView(R.id.iv_record_type)
    public ImageView ivRecordType;
    @BindView(R.id.tv_record_message)
    public TextView tvRecordMessage;
    @BindView(R.id.rl_btns)
    public RelativeLayout rlBtns;
    @BindView(R.id.rcl_study_record_menu)
    public RecyclerView rclStudyRecordMenu;
    @BindView(R.id.rl_record_c)
    public RelativeLayout rlRecordC;
    @BindView(R.id.rcy_lrc)
    public RecyclerView rcyLrc;
    @BindView(R.id.tv_record_close)
    public TextView tvRecordClose;
    public int height;
    public ChuanTongWenHuaCatalogFragment chuanTongWenHuaCatalogFragment;
    /**
     * Taken at field initialisation and used only by onKeyDown, which pops this manager's back
     * stack before it finishes the activity.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    public String name;//下拉目录名字
    public String id; // 课程id
    public String gid; // 模块id
    /**
     * Drives the three-item horizontal menu. Its item ids "0", "1" and "2" are what the click
     * switch in initView matches on.
     */
    public GXJCHMenuSelectAdapter gxjchMenuSelectAdapter;
    /**
     * Holds the same list as courseBeanList after getChapter. This one is matched against the
     * saved config and handed to the catalog popup.
     */
    public List<CourseBean> courseBeans = new ArrayList<>();
    public String mVideoPath;
    /**
     * Starts as an empty string rather than null, so the first non-null mVideoPath always counts
     * as a change in initVideo and equals() can be called on it.
     */
    public String mOldVideoPath = "";
    /**
     * Keeps the last DownloadInfo built in initVideo so onPermissionsGranted can start the same
     * download once storage access is granted.
     */
    public Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();
    public String FileMp3;
    /**
     * Plays both the user's recording (play) and downloaded chapter audio (loadData). Each use
     * calls reset() first, and onDestroy releases it and sets it to null.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Only 0, 1 and 2 are ever stored here. changeUi(3) is a display mode that leaves this at 2,
     * so the record icon's click stays in playback mode.
     */
    public int mRecordType; // 当前LRC布局的状态(0:初始态，1:录制中，2:录制后)
    public RecorderUtil mRecorderUtil; // 开始录音类
    public Handler mTimeHandler;
    /**
     * Advanced once per timer tick in initTime and reset to 0 by changeUi(2), so each new
     * recording counts from zero.
     */
    public int i = 0; // 录制时长,单位:秒
    /**
     * Toggled by the catalog button to choose between opening and dismissing the popup. setCate
     * clears it when a chapter is picked from the popup.
     */
    public boolean isCatalogShow = false;
    /**
     * Id of the chapter on screen. It is handed to controlUtils before playback and goes into
     * study progress and share parameters.
     */
    public String chapterId;
    /**
     * Index into the chapter list. getChapter resets it to 0 so that a missing or unmatched saved
     * chapter falls back to the first one.
     */
    public int chapterPosition = 0;
    public List<CourseBean> courseBeanList = new ArrayList<>();
    public RecycleLRCAdapter recycleLRCAdapter;
    /**
     * Plain content of the current chapter, sent as the "content" share parameter.
     */
    public String zhengwen;
    public boolean flagPause = false;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerOtherReadComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_read);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because relHead is null until the views are bound.
        height = ((RelativeLayout.LayoutParams) relHead.getLayoutParams()).height;

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with showFloatWindow in onDestroy. The floating window stays hidden while this
        // screen is resumed.
        hideFloatWindow();
        // A fresh controller is built on every resume and wired to the bound views, so listeners
        // and callbacks are attached again each time instead of relying on an earlier instance.
        controlUtils = new Mp3PlayerControlUtils();
        controlUtils.setCurrent(current);
        controlUtils.setTotal(total);
        controlUtils.setTotal(total);
        controlUtils.setBottomSeekProgress(bottomSeekProgress);
        controlUtils.setPlay(ivPlay);
        controlUtils.setLast(ivLast);
        controlUtils.setNext(ivNext);
        controlUtils.setPlayState(ivPlayState);
        controlUtils.onResumeNotifyProgress();
        controlUtils.setOnSeekBarChangeListener();
        controlUtils.setClickCallBack(new Mp3PlayerControlUtils.OnTakeCallBack() {
            @Override
            public void Mp3PlayerControlPlay() {
                Mp3ControlPlay();
            }

            @Override
            public void Mp3PlayerControlChange(BaseBean bean) {
                // Runs when the controller itself moves to another chapter, for example through
                // last or next. The text, line list and share content are refreshed so they follow
                // the audio, and chapterId is taken from the controller so both agree.
                chapterId = controlUtils.getMp3Id();
                MingZhuContent rows = (MingZhuContent) bean.getRows();
                updateChapter(rows);
                zhengwen = rows.getContent();
            }

            @Override
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            @Override
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }

            @Override
            public void Mp3PlayerControlPause() {
                Mp3ControlPause();
            }
        });
    }

    /**
     * Reads the course name, course id and module id passed in the intent. name later becomes the
     * player title and part of the share title.
     */
    private void initView() {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        gid = getIntent().getStringExtra("gid");
        controlUtils.setType("JDMZ");

        mRecorderUtil = RecorderUtil.getInstance();

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
        // The bottom bar starts 60dp tall. Showing the recording panel grows it to 150dp, and
        // close or complete shrinks it back to 60dp.
        linearParams.height = getPixelsFromDp(60);
        bottom.setLayoutParams(linearParams);

        // Puts the recording panel in its initial "tap to record" state before it is ever shown.
        changeUi(0);

        List<GXJCTypeBean> listOut = new ArrayList<>();
        String[] strType = new String[]{"    朗读   ", "    录音   ", "  试听录音  "};
        // Builds ids "0", "1" and "2" from the loop index, matching the cases of the click switch
        // below.
        for (int i = 0; i < 3; i++) {
            listOut.add(new GXJCTypeBean(String.valueOf(i), strType[i]));
        }

        gxjchMenuSelectAdapter = new GXJCHMenuSelectAdapter<GXJCTypeBean>(OtherReadActivity.this, listOut);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OtherReadActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyRecordMenu.setLayoutManager(linearLayoutManager);
        rclStudyRecordMenu.setAdapter(gxjchMenuSelectAdapter);

        gxjchMenuSelectAdapter.setItemClickListener(new GXJCHMenuSelectAdapter.PublishCourseClickListener<GXJCTypeBean>() {
            @Override
            public void onItemClick(GXJCTypeBean data, int position) {
                switch (data.getId()) {
                    case "0":
                        // The "0" item only reports missing audio. The substring check also
                        // catches paths that were built by joining text with a null value.
                        if (mVideoPath == null || mVideoPath.contains("null"))
                            showError("暂无音频");
                        break;
                    case "1":
                        // Chapter audio is paused before the recording panel opens, so playback
                        // and recording don't overlap.
                        if (controlUtils.isPlaying()) {
                            controlUtils.playOrPause();
                        }
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                        linearParams.height = getPixelsFromDp(150);
                        bottom.setLayoutParams(linearParams);
                        rlRecordC.setVisibility(View.VISIBLE);
                        // When an earlier recording exists and none is in progress, the panel's
                        // view and mode are reset to the initial prompt.
                        if (mRecordType != 1 && mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                            mRecordType = 0;
                            changeUi(0);
                        }
                        break;
                    case "2":
                        // Replay needs an existing recording file. If a recording is still running
                        // it is stopped first. The mode is then set to 2 so the record icon plays
                        // the file, and changeUi(3) hides the retake/complete buttons while it
                        // plays.
                        if (mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                            if (mRecordType == 1) {
                                mRecorderUtil.stopRecording();
                                changeUi(2);
                            }
                            mRecordType = 2;
                            ivRecordType.setImageResource(R.mipmap.luyin_play);
                            RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                            linearParams2.height = getPixelsFromDp(150);
                            bottom.setLayoutParams(linearParams2);
                            rlRecordC.setVisibility(View.VISIBLE);
                            changeUi(3);
                        } else
                            showToast("请先录音");
                        break;
                }
            }
        });

        // Starts the network load of the chapter list. Everything shown on screen depends on its
        // result.
        getChapter();
    }

    /**
     * Chapter selection example: with chapter ids [a, b, c] and saved v1 = b, the loop matches at
     * i = 1, sets chapterPosition to 1, loads b and returns. With v1 = z, nothing matches, and at
     * i = 2 (the last index) it loads rows[chapterPosition], which is rows[0] because
     * chapterPosition was reset to 0.
     */
    private void getChapter() {
        showProgressDialog("加载中");
        retrofit.create(JingDianMingZhuService.class)
                .findMenu(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        // Reset before the config lookup so that every fallback branch opens the
                        // first chapter.
                        chapterPosition = 0;
                        courseBeans = baseBean.getRows();
                        List<CourseBean> rows = baseBean.getRows();
                        courseBeanList = baseBean.getRows();
                        // Gives the controller the chapter list, which it uses when it moves to
                        // the last or next chapter.
                        controlUtils.setJdmzML(rows);
                        // studyConfig is a shared map that is cleared and refilled before each
                        // use. Here it carries only modelId "20" as the key for fetching the saved
                        // config.
                        studyConfig.clear();
                        studyConfig.put("modelId", "20");
                        StudyConfigUtils configUtils = new StudyConfigUtils(OtherReadActivity.this);
                        configUtils.setStudyConfigCallBack(new studyConfigCallBack() {
                            @Override
                            public void resultCallBack(BaseBean<StudyConfig> baseBean) {
                                // An empty or null chapter list loads nothing, which also protects
                                // the rows.get calls below.
                                if (rows == null || rows.isEmpty()) return;
                                if (baseBean.getSuccess()) {
                                    if (baseBean.getRows().getV1() != null) {
                                        for (int i = 0; i < courseBeans.size(); i++) {
                                            if (courseBeans.get(i).getId().equals(baseBean.getRows().getV1())) {
                                                Log.e("XLL", "jdmz    courseBeans.get(i).getId():" + courseBeans.get(i).getId());
                                                chapterPosition = i;
                                                loadChapterDeta(rows.get(i).getId());
                                                return;
                                            } else if (i == courseBeans.size() - 1) {
                                                loadChapterDeta(rows.get(chapterPosition).getId());
                                            }
                                        }
                                    } else {
                                        // Needs at least one chapter; an empty list has
                                        // already returned above.
                                        loadChapterDeta(rows.get(chapterPosition).getId());
                                    }
                                } else {
                                    loadChapterDeta(rows.get(chapterPosition).getId());
                                }
                            }
                        });
                        configUtils.getStudyConfigs();
                    }
                });
    }

    /**
     * chapterId is set before the request, so play and share already use the new chapter while the
     * content is still loading. Replay of the user's recording is paused at once, and the
     * controller's playback is stopped only when the new content arrives.
     */
    private void loadChapterDeta(String id) {
        chapterId = id;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        retrofit.create(JingDianMingZhuService.class)
                .getContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<MingZhuContent>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<MingZhuContent> baseBean) {
                        if (baseBean.getSuccess()) {
                            controlUtils.stopPlay();
                            // zhengwen is assigned after rendering. The share handlers read it, so
                            // a share started before this response still sends the previous
                            // chapter's text.
                            updateChapter(baseBean.getRows());
                            zhengwen = baseBean.getRows().getContent();
                        }
                    }
                });
    }

    /**
     * Chooses the view from the content's line list. A null or empty list shows the HTML content
     * in the WebView, and a non-empty list shows the timed line list and ties it to playback time.
     */
    private void updateChapter(MingZhuContent resultData) {
        mVideoPath = resultData.getVideo();
        if (resultData.getLrcList()==null||resultData.getLrcList().size()<=0){
            rcyLrc.setVisibility(View.GONE);
            webData(webChineseCmgeneral, resultData.getContent());
            // Keeps the WebView above the sibling list, which has just been hidden.
            webChineseCmgeneral.bringToFront();
            // Mixed content lets an HTTPS page load HTTP resources. The API check is needed
            // because the setter exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) // 最好加一整版本判断语句,不能直接使用,否则<21的时候会报错
                webChineseCmgeneral.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }else{
            rcyLrc.setVisibility(View.VISIBLE);
            // Tapping a piece of text inside a line opens HanZiStudyDetailActivity with type "1"
            // and the tapped text.
            recycleLRCAdapter = new RecycleLRCAdapter<>(this, resultData.getLrcList(), 0,null, new RecycleLRCChildAdapter.ChildClickListener() {
                @Override
                public void onChildItemClick(Object data, int position) {
                    String text = (String) data;
                    Intent intent = new Intent(OtherReadActivity.this, HanZiStudyDetailActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("text", text);
                    startActivity(intent);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rcyLrc.setLayoutManager(linearLayoutManager);
            rcyLrc.setAdapter(recycleLRCAdapter);
            // A new time callback replaces the previous one on each lyric-based chapter, so it
            // reads this chapter's resultData.
            controlUtils.setTimeChangeCallBack(new Mp3PlayerControlUtils.TimeChangeCallBack() {
                @Override
                public void Mp3PlayerControlTimeChange(Long nowTime, Long totalTime) {
                    // The loop stops at the first line whose window contains the current time.
                    for (int i = 0; i < resultData.getLrcList().size(); i++) {
                        // start and duration are parsed as seconds and compared with nowTime,
                        // which is in milliseconds. Example: start "12.5" and duration "3.0" with
                        // nowTime 13200 gives 13.2, and 12.5 < 13.2 < 15.5 highlights that line.
                        // The bounds are strict, so exactly 12.5 matches no line.
                        Double start = Double.valueOf(resultData.getLrcList().get(i).getStart());
                        Double last = Double.valueOf(resultData.getLrcList().get(i).getDuration());
                        Double time = Arith.div(nowTime, 1000.0);
                        if (start < time && time < (start + last)) {
                            LRCDataBean lrcDataBean = (LRCDataBean) recycleLRCAdapter.getItemData(i);
                            // Records progress as course id (v1), chapter id (v2), line id and
                            // line start. This map is only filled here and is not saved in this
                            // method.
                            studyConfig.clear();
                            studyConfig.put("v1", id);
                            studyConfig.put("v2",chapterId);
                            studyConfig.put("playItem", lrcDataBean.getId());
                            studyConfig.put("playTime", lrcDataBean.getStart());

                            // Changes the highlighted line and scrolls only when the line changes,
                            // not on every time tick.
                            if (i != recycleLRCAdapter.getOrder()) {
                                recycleLRCAdapter.setOrder(i);
                                rcyLrc.scrollToPosition(i);
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Display modes for the recording panel: 0 is the initial prompt, 1 is recording with the
     * timer running, 2 is finished with retake/complete buttons and the timer stopped, and 3 is
     * replay with those buttons hidden.
     */
    private void changeUi(int type) {
        switch (type) {
            case 0:
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                tvRecordMessage.setText("点击录音");
                ivRecordType.setImageResource(R.mipmap.lunyin_start);
                break;
            case 1:
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_doing);
                // Starts the one-second counter shown in tvRecordMessage.
                initTime();
                break;
            case 2:
                rlBtns.setVisibility(View.VISIBLE);
                tvRecordClose.setVisibility(View.VISIBLE);
                ivRecordType.setImageResource(R.mipmap.luyin_play);
                // Removes the pending tick and drops the handler, so the counter chain stops. A
                // later changeUi(1) creates a new handler.
                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }
                // The next recording's counter starts from zero again.
                i = 0;
                break;
            case 3:
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_play, R.id.iv_play_state, R.id.back, R.id.catalog, R.id.iv_last, R.id.iv_next, R.id.iv_record_type, R.id.tv_retake, R.id.tv_complete, R.id.tv_record_close, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The current chapter's id, path and name are handed over before toggling, so the
                // controller plays whatever chapter is on screen.
                controlUtils.setMp3Id(chapterId);
                controlUtils.setPath(mVideoPath);
                controlUtils.setName(name);
                controlUtils.playOrPause();
                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.catalog:
                if (isCatalogShow) {
                    isCatalogShow = false;
                    catalog.setBackgroundResource(R.mipmap.chuantongwenhua_next);
                    if (chuanTongWenHuaCatalogFragment != null) {
                        chuanTongWenHuaCatalogFragment.dismiss();
                    }
                } else {
                    isCatalogShow = true;
                    catalog.setBackgroundResource(R.mipmap.chuantongwenhua_last);
                    // The popup is created on the first open and reused after that, with
                    // courseBeans as it was at that moment.
                    if (chuanTongWenHuaCatalogFragment != null) {
                        chuanTongWenHuaCatalogFragment.showAsDropDown(relHead);
                    } else {
                        chuanTongWenHuaCatalogFragment = new ChuanTongWenHuaCatalogFragment(OtherReadActivity.this, mSDK_INT, courseBeans, 0, this);
                        chuanTongWenHuaCatalogFragment.showAsDropDown(relHead);
                    }
                }
                break;
            case R.id.iv_last:
                controlUtils.playLast();
                break;
            case R.id.iv_next:
                controlUtils.playNext();
                break;
            case R.id.iv_record_type:
                // The record icon's action depends on the current mode, see setRecordClick.
                setRecordClick(mRecordType);
                break;
            case R.id.tv_retake:
                // Retake returns to mode 0 so the next tap on the icon starts a new recording.
                mRecordType = 0;
                changeUi(0);
                break;
            case R.id.tv_record_close:
                // Close stops replay of the recording before hiding the panel, and sets the mode
                // to 0 so the panel opens in its initial state.
                if (mPlayer.isPlaying())
                    mPlayer.pause();
                mRecordType = 0;
                rlRecordC.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                linearParams.height = getPixelsFromDp(60);
                bottom.setLayoutParams(linearParams);
                break;
            case R.id.tv_complete:
                // Complete hides the panel like close, but does not pause mPlayer.
                mRecordType = 0;
                rlRecordC.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams2 = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                linearParams2.height = getPixelsFromDp(60);
                bottom.setLayoutParams(linearParams2);
                break;
            case R.id.iv_share:
                // With no recording file, the in-app share code ("shareyuwentianxia") only shows a
                // toast, and other platforms share the chapter title and text through getShareUrl.
                if (TextUtils.isEmpty(mRecorderUtil.getFileName())) {
                    showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                        @Override
                        public void studydetailsharelistener(String resultCode, String resultData) {
                            if (resultCode.equals("shareyuwentianxia")) {
                                showToast("你没有录音呦，请先录音");
                            } else {
                                Map<String, Object> params = new HashMap<>();
                                params.put("title", "经典名著-" + name);
                                params.put("contentId", chapterId);
                                params.put("content", zhengwen);
                                params.put("sharePlatform", getSharePlatform(resultCode));
                                getShareUrl(params, resultCode);
                            }
                        }
                    });
                } else {
                    // With a recording, the file is uploaded first. The uploaded path then goes
                    // either to shareClass for the in-app share or into resourcePath for other
                    // platforms, and a failed upload only shows a toast.
                    upLoadFile(mRecorderUtil.getFileName(), new FileUpLoadCallBack() {
                        @Override
                        public void callback(boolean isSuccess, String resultPath) {
                            if (isSuccess) {
                                showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                                    @Override
                                    public void studydetailsharelistener(String resultCode, String resultData) {
                                        if (resultCode.equals("shareyuwentianxia"))
                                            shareClass(resultPath,"经典名著",zhengwen);
                                        else {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("title", "我分享了一段录音，来试听吧！");
                                            params.put("resourcePath", resultPath);
                                            params.put("contentId", chapterId);
                                            params.put("content", zhengwen);
                                            params.put("sharePlatform", getSharePlatform(resultCode));
                                            getShareUrl(params, resultCode);
                                        }
                                    }
                                });
                            } else showToast("上传失败！");
                        }
                    });

                }
                break;
        }
    }

    private void setRecordClick(int type) {
        switch (type) {
            case 0:
                // Stops replay of an earlier recording before a new one starts.
                if (mPlayer.isPlaying())
                    mPlayer.pause();
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
                linearParams.height = getPixelsFromDp(150);
                bottom.setLayoutParams(linearParams);
                // The mode is set to 1 before the permission check, so onPause can still stop the
                // recording and switch to mode 2 while a permission request is pending.
                mRecordType = 1;
                // Recording starts here if both permissions are already held; otherwise it starts
                // once the request is granted.
                getRequiresPermission();
                // The counter starts at once, even when recording itself waits for the permission
                // result.
                changeUi(1);
                break;
            case 1:
                // A second tap during recording stops it and moves to the finished state.
                mRecordType = 2;
                mRecorderUtil.stopRecording();
                changeUi(2);
                break;
            case 2:
                // The pause icon is set before the checks. The pause branch and play()'s failure
                // path put the play icon back.
                ivRecordType.setImageResource(R.mipmap.luyin_pause);
                if (mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                    if (mPlayer.isPlaying()) {
                        ivRecordType.setImageResource(R.mipmap.luyin_play);
                        mPlayer.pause();
                    } else play();

                } else
                    Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //录音权限
    private void getRequiresPermission() {
        // Both permissions are checked and requested together with request code 1, the same code
        // the download request uses.
        String perms[] = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    /* 录音 */
    private void record() {
        mRecorderUtil.startRecording();
    }

    //录音体验
    private void play() {
        try {
            // reset() returns the player to its idle state, which setDataSource requires when the
            // player was used before. prepare() is synchronous; a failure restores the play icon.
            mPlayer.reset();
            mPlayer.setDataSource(mRecorderUtil.getFileName());
            mPlayer.prepare();
            mPlayer.start();
            // When replay ends, the play icon is restored only in mode 2, so the prompt or
            // recording icon of other modes is not overwritten.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mRecordType == 2)
                        ivRecordType.setImageResource(R.mipmap.luyin_play);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ivRecordType.setImageResource(R.mipmap.luyin_play);
            showToast("播放失败");
        }
    }

    //录音时间
    @SuppressLint("HandlerLeak")
    private void initTime() {
        // The handler is created without an explicit looper, so it posts to the thread that calls
        // changeUi(1), which is the UI thread in the shown call paths.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Timing example: the first tick, 1s after start, shows 0. Each later tick
                    // shows i and increments it. After the tick at 120s, i is 120, so the tick at
                    // about 121s stops the recording and moves the panel to mode 2.
                    if (i < 120) {
                        tvRecordMessage.setText(changeSecond(i));
                        i++;
                        // Each tick posts the next one. The chain ends only at the 120 limit, in
                        // changeUi(2) or in onDestroy.
                        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        mRecorderUtil.stopRecording();
                        changeUi(2);
                        mRecordType = 2;
                        showToast("录音结束，最长两分钟");
                    }
                }
            }
        };
        // The first tick is delayed by one second rather than sent at once.
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * The path is compared with the last downloaded one, so the same audio is not fetched again. A
     * null path only shows a toast and leaves mOldVideoPath unchanged.
     */
    private void initVideo() {
        // 换音频 download.setRemotePath(音频段), 路径, url可有可无
        if (!mOldVideoPath.equals(mVideoPath))
            if (mVideoPath != null) {
                mOldVideoPath = mVideoPath;
                Mp3LoadManager.DownloadInfo info = new Mp3LoadManager.DownloadInfo();
                info.setRemotePath(mVideoPath);
                // Stored so the granted-permission callback can repeat this download.
                download = info;
                getRequiresPermission(info);
            } else {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }

    }

    //下载权限
    private void getRequiresPermission(Mp3LoadManager.DownloadInfo info) {
        // Only storage access is requested here, with request code 1 as well, so
        // onPermissionsGranted tells the two requests apart by whether RECORD_AUDIO was granted.
        String perms[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(info);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    //下载文件
    private void loadDown(Mp3LoadManager.DownloadInfo download) {
        // Both callbacks hide this dialog, whether the download succeeds or fails.
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");

        Mp3LoadManager.uploadMp3(download, new Mp3LoadManager.CallBack() {
            @Override
            public void onSuccess(Mp3LoadManager.DownloadInfo info) {
                // Dialog and player work is posted to the UI thread, whichever thread the download
                // manager uses for its callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(info);
                    }
                });
            }


            @Override
            public void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(message);
                    }
                });
            }
        });


    }

    //处理数据
    private void loadData(Mp3LoadManager.DownloadInfo downloadInfo) {
        // Plays the downloaded local file. reset() is required before setDataSource on a player
        // that was used before. IOException is only logged, so a bad file shows no message.
        FileMp3 = downloadInfo.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
            mPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackClickListener(String gxjcTitle, String gxjcId) {
        // Playback stops whenever the dialog returns, even when no chapter was picked.
        controlUtils.stopPlay();
        if (gxjcTitle != null && gxjcId != null) {
            // The position, id and name are updated only if the id is in the list, but
            // loadChapterDeta runs for any non-null pair.
            for (int i = 0; i < courseBeanList.size(); i++) {
                if (gxjcId.equals(courseBeanList.get(i).getId())) {
                    chapterPosition = i;
                    chapterId = gxjcId;
                    name = courseBeanList.get(i).getName();
                    break;
                }
            }
            loadChapterDeta(gxjcId);
        }
    }
    //点击权限回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permission requests use request code 1. A granted recording request starts the
        // recording; otherwise loadDown starts with the last stored download info.
        if (perms.contains(Manifest.permission.RECORD_AUDIO)) record();
        else loadDown(download);
    }
    //拒绝权限回调
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial of any requested permission, for recording or for download, closes the screen.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPause() {
        super.onPause();
        flagPause = true;
        // Replay and recording are both stopped whenever the screen leaves the foreground. A
        // recording in progress becomes a finished one, and changeUi(2) also stops the counter.
        mPlayer.pause();
        mRecorderUtil.stopRecording();
        if (mRecordType == 1) {
            mRecordType = 2;
            changeUi(2);
        }
    }

    @Override
    public void onDestroy() {
        // Released and set to null so the native player resources are freed once. Later mPlayer
        // calls on this instance would fail.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        // Any unfinished recording is cancelled rather than stopped.
        mRecorderUtil.cancelRecording();
        super.onDestroy();
        // Called after super.onDestroy and restores the floating window hidden in onResume.
        showFloatWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled, popping a fragment if the back stack has one
        // and finishing otherwise. The method returns false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }

        }
        return false;
    }

    @Override
    public void setCate(String cate) {
        isCatalogShow = false;
        // A null or empty id is ignored. Otherwise the chosen chapter id is saved as v1 under
        // modelId "20", which is the value getChapter matches on the next launch to reopen this
        // chapter.
        if (cate != null && !cate.equals("")) {
            if (!TextUtils.isEmpty(cate)) {
                Log.e("XLL", "jdmz    setCate:" + cate);
                studyConfig.clear();
                studyConfig.put("modelId", "20");
                studyConfig.put("v1", cate);
                new StudyConfigUtils(this).saveStudyConfig();
            }
            loadChapterDeta(cate);
        }
    }
}
