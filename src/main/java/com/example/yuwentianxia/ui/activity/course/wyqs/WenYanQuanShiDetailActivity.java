/*
 * Shows one classical Chinese text lesson. On create it reads name, id and gid from the launching
 * Intent and fetches the lesson through WenYanQuanShiService. The lesson's text sections,
 * neighbour ids and media paths go into fields, and the chosen section is rendered into a WebView.
 * A horizontal tab row switches between body, phonetic, annotation and translation HTML; its fifth
 * tab opens a related-reading dropdown whose picks fire further catalog or content requests. A
 * second menu row opens a narration bar driven by the Mp3PlayerControlUtils built in onResume, a
 * voice-recording panel backed by RecorderUtil with a two-minute timer, playback of that recording
 * through a local MediaPlayer, and a recitation page. Recording progress lives in mRecordType (0
 * ready, 1 recording, 2 finished), which must move together with changeUi.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.GXJCHMenuSelectAdapter;
import com.example.yuwentianxia.adapter.HSelectIndicatorAdapter;
import com.example.yuwentianxia.apis.WenYanQuanShiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.wyqs.DaggerWenYanQuanShiDetailComponent;
import com.example.yuwentianxia.custemview.NullScrollWebView;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.GXJCTypeBean;
import com.example.yuwentianxia.data.OptionsBean;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCiZhuShi;
import com.example.yuwentianxia.data.course.wenyan.WenYanBean;
import com.example.yuwentianxia.data.course.wenyan.WenYanRead;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;
import com.example.yuwentianxia.ui.fragment.course.WenYanReadDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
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
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied.
 */
public class WenYanQuanShiDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.bootom)
    RelativeLayout bottom;
    @BindView(R.id.rl_mp3_control)
    RelativeLayout rlMp3Control;
    /**
     * Single display surface: every tab, the recitation entry and related readings replace its
     * content with an HTML string.
     */
    @BindView(R.id.webview)
    NullScrollWebView webView;
    /**
     * Holds the five section tabs built in initView; positions 0 to 3 match setConent cases.
     */
    @BindView(R.id.rcl_study_tab)
    RecyclerView rclStudyTab;
    @BindView(R.id.rl_btns)
    RelativeLayout rlBtns;
    @BindView(R.id.iv_record_type)
    ImageView ivRecordType;
    @BindView(R.id.tv_record_message)
    TextView tvRecordMessage;
    @BindView(R.id.tv_record_close)
    TextView tvRecordClose;
    @BindView(R.id.rl_record_c)
    LinearLayout rlRecordC;
    @BindView(R.id.tv_next_wyqs)
    TextView tvNextWyqs;
    @BindView(R.id.tv_last_wyqs)
    TextView tvLastWyqs;
    /**
     * Action menu whose adapter setMenu rebuilds each time lesson data arrives, with or without
     * the animation entry.
     */
    @BindView(R.id.rcl_study_record_menu)
    RecyclerView rclStudyRecordMenu;
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * Built once in initView; getData and the controller's change callback replace its reading
     * list with the current lesson's reads.
     */
    private WenYanReadDialogFragment wenYanReadDialogFragment;

    private HSelectIndicatorAdapter<OptionsBean> navigationAdapter;
    private List<OptionsBean> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    /**
     * Lesson sections and links copied from the latest WenYanBean by both getData and
     * Mp3PlayerControlChange; tab switches read them, so each new load changes what every tab
     * shows.
     */
    private String zhengwen;
    private String zhuyin;
    private String yiwen;
    private String zhushi;
    /**
     * Video path; a non-empty value ending in "mp4" makes setMenu add the animation entry.
     */
    private String shipin;
    /**
     * Narration path handed to the controller on each play tap; getCatalogContent overwrites it
     * with a related reading's audio.
     */
    private String voice;
    private String beisong;
    private String name;
    private String mId;
    private String gid;
    /**
     * A null or empty value greys the matching button background; the four neighbour values are
     * also handed to the controller for next and previous.
     */
    private String nextId;
    private String lastId;
    private String lastGId;
    private String nextGId;


    /**
     * Plays the user's own recording (and downloaded mp3 files in loadData and initVideo);
     * released and set to null in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    private RecorderUtil mRecorderUtil;
    /**
     * Recording step passed to setRecordClick by the round record button, so one button starts,
     * stops or plays depending on it.
     */
    private int mRecordType;
    /**
     * 录音时间
     */
    private int recordSeconds = 0;
    /**
     * Non-null only while the recording timer runs; changeUi(2) and onDestroy clear its queue and
     * drop it.
     */
    private Handler mTimeHandler;

    /**
     * Last narration path sent for download; initVideo compares against it to replay FileMp3
     * instead of downloading the same path again.
     */
    private String mOldVocie = "";
    private Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();

    private GXJCHMenuSelectAdapter<GXJCTypeBean> wyqshMenuSelectAdapter;
    private List<WenYanRead> wenYanReads = new ArrayList<>();

    /**
     * Local path of the downloaded narration, set by loadData.
     */
    private String FileMp3;

    private boolean flagPause = false;

    /**
     * Annotation entries that setConent(2) turns into id/text maps for webZhuShi.
     */
    private List<TangShiSongCiZhuShi> guoXueZhuShis;


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component on top of the application component and injects
        // the activity's dependencies.
        DaggerWenYanQuanShiDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the finger-lift position is stored through the base class setters, truncated to
        // whole pixels.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setX((int) event.getX());
            setY((int) event.getY());
        }
        // The event is always passed on, so child views keep receiving touches.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wen_yan_quan_shi_detail);
        // Views must be bound before the title line and initView use them.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("name"));
        initView();
        // getData sends gid as well, which initView reads from the Intent, so initView has to run
        // first.
        getData(getIntent().getStringExtra("id"));
    }

    @Override
    public void onDestroy() {
        // Recorder and player are shut down before the view teardown; removing queued messages
        // stops a pending timer tick from touching views after destruction.
        mRecorderUtil.cancelRecording();
        mPlayer.release();
        // Nulling the player is why getData checks mPlayer for null before stopping it.
        mPlayer = null;
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        release(webView);
        super.onDestroy();
        showFloatWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        flagPause = true;
        // Leaving the screen pauses recording playback and stops any recording in progress.
        mPlayer.pause();
        mRecorderUtil.stopRecording();
        // A recording that was running moves to the finished step, so the panel shows the play
        // icon and changeUi(2) ends the timer.
        if (mRecordType == 1) {
            mRecordType = 2;
            changeUi(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideFloatWindow();
        // A fresh controller is created on every resume and wired to the bottom bar views; its
        // callbacks route play, next, pause and last back into this activity.
        controlUtils = new Mp3PlayerControlUtils();
        controlUtils.setCurrent(current);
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
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }

            @Override
            public void Mp3PlayerControlPause() {
                Mp3ControlPause();
            }

            @Override
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            @Override
            public void Mp3PlayerControlChange(BaseBean bean) {
                // Runs when the controller has loaded another lesson through next or previous; it
                // reloads the same fields getData does, recolours the neighbour buttons, rebuilds
                // the menu and shows the body text.
                name = ((WenYanBean) bean.getRows()).getBiaoti();
                // The id comes from the controller rather than the bean, so mId follows the lesson
                // the controller moved to.
                mId = controlUtils.getMp3Id();
                title.setText(((WenYanBean) bean.getRows()).getBiaoti());
                wenYanReadDialogFragment.setList(((WenYanBean) bean.getRows()).getReads());
                zhengwen = ((WenYanBean) bean.getRows()).getZhengwen();
                zhuyin = ((WenYanBean) bean.getRows()).getZhuyin();
                yiwen = ((WenYanBean) bean.getRows()).getYiwen();
                zhushi = ((WenYanBean) bean.getRows()).getZhushi();
                shipin = ((WenYanBean) bean.getRows()).getShipin();
                voice = ((WenYanBean) bean.getRows()).getVoice();
                beisong = ((WenYanBean) bean.getRows()).getBeisong();
                nextId = ((WenYanBean) bean.getRows()).getNext();
                lastId = ((WenYanBean) bean.getRows()).getLast();
                lastGId = ((WenYanBean) bean.getRows()).getLastGId();
                nextGId = ((WenYanBean) bean.getRows()).getNextGId();

                // The buttons stay clickable either way; only the background colour signals
                // whether a neighbour exists.
                if (nextId != null && !nextId.equals("")) {
                    tvNextWyqs.setBackgroundColor(getResources().getColor(R.color.appColor));
                } else {
                    tvNextWyqs.setBackgroundColor(getResources().getColor(R.color.text_color_content_text));
                }
                if (lastId != null && !lastId.equals("")) {
                    tvLastWyqs.setBackgroundColor(getResources().getColor(R.color.appColor));
                } else {
                    tvLastWyqs.setBackgroundColor(getResources().getColor(R.color.text_color_content_text));
                }
                // For example, "x/y.mp4" gives the five-entry menu with the animation item, while
                // an empty value or "x/y.flv" gives four entries.
                if (!TextUtils.isEmpty(shipin) && shipin.endsWith("mp4")) {
                    setMenu(true);
                } else {
                    setMenu(false);

                }

                guoXueZhuShis = ((WenYanBean) bean.getRows()).getZhushiList();
                // Always returns the page to the body text after a lesson change.
                setConent(0);


            }
        });
    }

    private void initView() {
        name = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        gid = getIntent().getStringExtra("gid");
        // The controller is told the content type and the starting id before any data loads;
        // getData later reads the id back from it.
        controlUtils.setType("WYQS");
        controlUtils.setMp3Id(mId);
        // Dialog picks with catalog "1" are folders: their children are fetched into the
        // third-level list and the dialog stays open. Any other pick loads its text and closes the
        // dialog, while third-level picks load text without closing it.
        wenYanReadDialogFragment = new WenYanReadDialogFragment(this, mSDK_INT, wenYanReads, 0, new WenYanReadDialogFragment.CallBack() {
            @Override
            public void ClickCallBack(WenYanRead wenYanRead, int i) {
                if (wenYanRead.getCatalog().equals("1")) {
                    getCatalog(wenYanRead.getId());
                } else {
                    getCatalogContent(wenYanRead.getId());
                    wenYanReadDialogFragment.dismiss();
                }

            }

            @Override
            public void DismissCallBack(boolean isDismiss) {
                wenYanReadDialogFragment.dismiss();
            }


            @Override
            public void thirdClick(WenYanRead wenYanRead) {
                getCatalogContent(wenYanRead.getId());

            }
        });


        mRecorderUtil = RecorderUtil.getInstance();
        mRecorderUtil = RecorderUtil.getInstance();

        // Puts the recording panel in its ready layout before any lesson data arrives.
        changeUi(0);

        list = new ArrayList<>();
        // Label order is fixed: indices 0 to 3 are the setConent cases and index 4 is the
        // related-reading dropdown.
        String[] strings = {"正文学习", "全文注音", "重点诠释", "对应译文", "相关阅读"};
        OptionsBean optionsBean;
        for (String string : strings) {
            optionsBean = new OptionsBean(string);
            list.add(optionsBean);
        }

        navigationAdapter = new HSelectIndicatorAdapter<>(this, list, 0);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyTab.setLayoutManager(linearLayoutManager);
        rclStudyTab.setAdapter(navigationAdapter);
        navigationAdapter.setItemClickListener(new HSelectIndicatorAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // The fifth tab has no page of its own, so it opens the dropdown under the tab row
                // instead of changing the web view.
                if (position == 4) {
                    wenYanReadDialogFragment.showAsDropDown(rclStudyTab);

                } else {
                    setConent(position);

                }
                // Runs for every tab, so the tapped tab is scrolled toward the middle of the row.
                scrollToCenter(position);
            }
        });

    }


    @OnClick({R.id.back, R.id.iv_play, R.id.iv_next, R.id.tv_next_wyqs, R.id.iv_last, R.id.tv_last_wyqs, R.id.iv_play_state, R.id.iv_share, R.id.iv_record_type, R.id.tv_retake, R.id.tv_complete, R.id.tv_record_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                // Path and name are set just before each toggle so the controller plays the
                // current voice, including one replaced by a related reading.
                controlUtils.setPath(voice);
                controlUtils.setName(name);
                controlUtils.playOrPause();
                break;
            case R.id.iv_next:
            case R.id.tv_next_wyqs:
                // The controller fetches the neighbour through the ids passed to it in getData;
                // the new lesson comes back through Mp3PlayerControlChange.
                controlUtils.playNext();
                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
            case R.id.iv_last:
            case R.id.tv_last_wyqs:
                controlUtils.playLast();
                break;
            case R.id.iv_share:
                // Without a recording only lesson text can be shared; the in-app platform
                // "shareyuwentianxia" is refused with a toast because it needs a recording.
                if (TextUtils.isEmpty(mRecorderUtil.getFileName())) {
                    showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                        @Override
                        public void studydetailsharelistener(String platform, String targetId) {
                            if (platform.equals("shareyuwentianxia")) {
                                showToast("你没有录音呦，请先录音");
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("title", "文言诠释-" + name);
                                map.put("contentId", mId);
                                map.put("content", zhengwen);
                                map.put("sharePlatform", getSharePlatform(platform));
                                getShareUrl(map, platform);
                            }

                        }
                    });

                } else {
                    // With a recording, the file is uploaded first and the share dialog only opens
                    // once the upload succeeds, so every share carries the remote path.
                    upLoadFile(mRecorderUtil.getFileName(), new FileUpLoadCallBack() {
                        @Override
                        public void callback(boolean flag, String path) {
                            if (flag) {
                                showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                                    @Override
                                    public void studydetailsharelistener(String platform, String targetId) {
                                        if (platform.equals("shareyuwentianxia")) {
                                            // The in-app platform shares the uploaded path through
                                            // shareClass; other platforms request a share URL with
                                            // the path as resourcePath.
                                            shareClass(path, "文言诠释", zhengwen);
                                        } else {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("title", "我分享了一段录音，来试听吧！");
                                            map.put("resourcePath", path);
                                            map.put("contentId", mId);
                                            map.put("content", zhengwen);
                                            map.put("sharePlatform", getSharePlatform(platform));
                                            getShareUrl(map, platform);

                                        }

                                    }
                                });
                            } else {
                                showToast("上传失败！");
                            }
                        }
                    });

                }
                break;
            case R.id.iv_record_type:
                // The current step decides the action: 0 asks for permission and starts, 1 stops,
                // 2 plays or pauses the recording.
                setRecordClick(mRecordType);
                break;
            case R.id.tv_retake:
                // Resets only the step and the panel layout; the recorder itself is not called
                // here.
                mRecordType = 0;
                changeUi(0);
                break;
            case R.id.tv_complete:
                // The state is set to 0 after the stop. Tapping the button again after completing
                // then starts a new recording instead of stopping one.
                rlRecordC.setVisibility(View.GONE);
                setRecordClick(1);
                mRecordType = 0;
                break;
            case R.id.tv_record_close:
                // Closing returns the step to ready and pauses recording playback before hiding
                // the panel.
                mRecordType = 0;
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                rlRecordC.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //======================录音==================

    /**
     * 改变录音界面UI 0:开始  1：正在录音  2：完成  3：只显示关闭按钮
     */
    private void changeUi(int changeType) {
        // Step 1 starts the timer through initTime; step 2 ends it and zeroes the seconds so the
        // next recording counts from zero; step 3 changes only the button row and leaves the icon
        // and message alone.
        switch (changeType) {
            case 0:
                rlBtns.setVisibility(View.INVISIBLE);
                tvRecordClose.setVisibility(View.VISIBLE);
                tvRecordMessage.setText("点击录音");
                ivRecordType.setImageResource(R.mipmap.luyin_start);
                break;
            case 1:
                rlBtns.setVisibility(View.INVISIBLE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_doing);
                initTime();
                break;
            case 2:
                rlBtns.setVisibility(View.VISIBLE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_play);
                // Removing queued messages before dropping the handler keeps an already scheduled
                // tick from firing after the stop.
                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }
                recordSeconds = 0;
                break;
            case 3:
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                break;

        }
    }


    @SuppressLint("HandlerLeak")
    private void initTime() {
        // Each message with what 1 shows the elapsed seconds, increments them and posts itself
        // again a second later. The first tick at one second shows 0, and the tick that finds 120
        // (about 121 seconds in) stops the recorder.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    if (recordSeconds < 120) {
                        tvRecordMessage.setText(changeSecond(recordSeconds));
                        recordSeconds++;
                        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // Timeout follows the same steps as a manual stop in setRecordClick case
                        // 1.
                        mRecorderUtil.stopRecording();
                        showToast("录音结束，最长两分钟");
                        mRecordType = 2;
                        changeUi(2);
                    }
                }
            }
        };
        // Kicks off the first tick; later ticks are posted by the handler itself.
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 录音
     */
    private void record() {
        // Recorder starts before the step changes, and changeUi(1) then starts the timer.
        mRecorderUtil.startRecording();
        mRecordType = 1;
        changeUi(1);
    }

    /**
     * 播放录音
     */
    private void play() {
        try {
            // reset() lets the same player be reused from any earlier state; prepare() is
            // synchronous, so start() follows directly.
            mPlayer.reset();
            mPlayer.setDataSource(mRecorderUtil.getFileName());
            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivRecordType.setImageResource(R.mipmap.luyin_play);
                }
            });
        } catch (Exception e) {
            // Failures such as a missing file are only printed, and the panel stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * @param type 0:开始录音  1：结束录音   2：播放录音
     *             录音点击
     */
    private void setRecordClick(int type) {
        switch (type) {
            case 0:
                // The state moves to "recording" only once record() runs, so the timer starts
                // after permission is granted.
                getRequiresPermission();
                break;
            case 1:
                mRecorderUtil.stopRecording();
                mRecordType = 2;
                changeUi(2);
                break;
            case 2:
                // Nothing happens while no recording file name is known.
                if (mRecorderUtil.getFileName() == null || mRecorderUtil.getFileName().equals("")) {
                    return;
                }
                // Tapping during playback pauses it; otherwise playback restarts from the
                // beginning, because play() resets the player.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    ivRecordType.setImageResource(R.mipmap.luyin_play);
                    play();
                }

                break;

        }
    }

    //======================MP3加载==================

    private void initVideo() {
        // Same path as the last request replays the local FileMp3 without downloading; a new
        // non-null path is downloaded after the storage check; a null path only shows a toast.
        if (!mOldVocie.equals(voice)) {
            if (voice != null) {
                mOldVocie = voice;
                Mp3LoadManager.DownloadInfo info = new Mp3LoadManager.DownloadInfo();
                info.setRemotePath(voice);
                // The latest download request is kept in the field for later use.
                download = info;
                getRequiresPermission(info);
            } else {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();
                mPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadData(Mp3LoadManager.DownloadInfo info) {
        // Stores the local path so initVideo can replay it, then plays it at once; an IOException
        // is only printed.
        FileMp3 = info.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadDown(Mp3LoadManager.DownloadInfo info) {
        // The progress dialog stays up until either callback runs; both switch to the UI thread
        // before touching the dialog, the player or toasts.
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(info, new Mp3LoadManager.CallBack() {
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

            @Override
            public void onFail(int code, final String message) {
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


    //======================加载数据==================

    private void getData(String id) {
        //加载文言全诠详情
        retrofit.create(WenYanQuanShiService.class)
                .getContent(id, gid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<WenYanBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<WenYanBean> beans) {
                        name = beans.getRows().getBiaoti();
                        // mId is read back from the controller, which initView seeded with the
                        // Intent id.
                        mId = controlUtils.getMp3Id();
                        title.setText(beans.getRows().getBiaoti());
                        wenYanReadDialogFragment.setList(beans.getRows().getReads());
                        zhengwen = beans.getRows().getZhengwen();
                        zhuyin = beans.getRows().getZhuyin();
                        yiwen = beans.getRows().getYiwen();
                        zhushi = beans.getRows().getZhushi();
                        shipin = beans.getRows().getShipin();
                        voice = beans.getRows().getVoice();
                        beisong = beans.getRows().getBeisong();
                        nextId = beans.getRows().getNext();
                        lastId = beans.getRows().getLast();
                        lastGId = beans.getRows().getLastGId();
                        nextGId = beans.getRows().getNextGId();
                        if (nextId != null && !nextId.equals("")) {
                            tvNextWyqs.setBackgroundColor(getResources().getColor(R.color.appColor));
                        } else {
                            tvNextWyqs.setBackgroundColor(getResources().getColor(R.color.text_color_content_text));
                        }
                        if (lastId != null && !lastId.equals("")) {
                            tvLastWyqs.setBackgroundColor(getResources().getColor(R.color.appColor));
                        } else {
                            tvLastWyqs.setBackgroundColor(getResources().getColor(R.color.text_color_content_text));
                        }
                        if (!TextUtils.isEmpty(shipin) && shipin.endsWith("mp4")) {
                            setMenu(true);
                        } else {
                            setMenu(false);

                        }
                        guoXueZhuShis = beans.getRows().getZhushiList();
                        // A new lesson stops any recording playback; the null check covers the
                        // player released in onDestroy.
                        if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.stop();
                        }
                        // Neighbour ids are handed to the controller so its next and previous
                        // actions can load the adjacent lesson.
                        controlUtils.setType("WYQS");
                        controlUtils.setLastId(lastId);
                        controlUtils.setLastGId(lastGId);
                        controlUtils.setNextId(nextId);
                        controlUtils.setNextGId(nextGId);
                        setConent(0);
                    }
                });
    }


    /**
     * 0:正文  1：注音版 2：诠释  3：译文
     */
    private void setConent(int id) {
        // Body text goes through the base webData helper; phonetic and translation text are
        // wrapped by getHtmlData; any other id, such as 4, leaves the page unchanged.
        switch (id) {
            case 0:
                webData(webView, zhengwen);
                break;
            case 1:
                webView.loadDataWithBaseURL(null, getHtmlData(zhuyin), "text/html", "utf-8", null);
                break;
            case 2:
                // The list stays empty when there are no annotation entries, so webZhuShi always
                // gets a non-null list.
                List<Map<String, Object>> lists = new ArrayList<>();
                if (guoXueZhuShis != null && guoXueZhuShis.size() > 0) {
                    for (TangShiSongCiZhuShi zhuShi : guoXueZhuShis) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", zhuShi.getId());
                        map.put("text", zhuShi.getText());
                        lists.add(map);
                    }
                }
                webZhuShi(webView, zhushi, lists, 0);
                break;
            case 3:
                webView.loadDataWithBaseURL(null, getHtmlData(yiwen), "text/html", "utf-8", null);
                break;
        }
    }

    //===========================滚动==============
    private void scrollToCenter(int position) {
        // Shifts the row by half the gap between the tapped child and the child at index
        // last-minus-position. With lefts 0, 100, 200, 300, 400, first 0, last 4 and position 1,
        // that is (100 - 300) / 2 = -100, a 100-pixel scroll toward the start.
        if (position < navigationAdapter.getItemCount()) {
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            View childAt = rclStudyTab.getChildAt(position - findFirstVisibleItemPosition);
            int width = childAt.getLeft();
            int width1 = rclStudyTab.getChildAt(findLastVisibleItemPosition - position).getLeft();
            rclStudyTab.smoothScrollBy((width - width1) / 2, 0);
        }
    }

    private void setMenu(boolean isScreen) {
        // Each entry carries a short id that the click switch below matches on, plus a
        // space-padded label; the animation entry "dg" comes first only when isScreen is true.
        List<GXJCTypeBean> mlist = new ArrayList<>();
        String[] value;
        String[] id;
        if (isScreen) {
            id = new String[]{"dg", "ld", "ly", "bf", "bs"};
            value = new String[]{"  典故动画  ", "    朗读   ", "    录音   ", "    播放   ", "    背诵   "};
            for (int i = 0; i < id.length; i++) {
                GXJCTypeBean menuBean = new GXJCTypeBean(value[i]);
                menuBean.setId(id[i]);
                mlist.add(menuBean);
            }
        } else {
            id = new String[]{"ld", "ly", "bf", "bs"};
            value = new String[]{"    朗读   ", "    录音   ", "    播放   ", "    背诵   "};
            for (int i = 0; i < id.length; i++) {
                GXJCTypeBean menuBean = new GXJCTypeBean(value[i]);
                menuBean.setId(id[i]);
                mlist.add(menuBean);
            }
        }
        wyqshMenuSelectAdapter = new GXJCHMenuSelectAdapter<>(this, mlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyRecordMenu.setLayoutManager(linearLayoutManager);
        rclStudyRecordMenu.setAdapter(wyqshMenuSelectAdapter);
        wyqshMenuSelectAdapter.setItemClickListener(new GXJCHMenuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                switch (((GXJCTypeBean) bean).getId()) {
                    case "dg":
                        // Opening the animation hides both panels and pauses or stops narration
                        // before starting VideoActivity with the video path.
                        if (shipin == null) {
                            showError("暂无视频");
                        } else {
                            rlRecordC.setVisibility(View.GONE);
                            rlMp3Control.setVisibility(View.GONE);
                            if (controlUtils.isPlaying()) {
                                controlUtils.playOrPause();
                            } else {
                                controlUtils.stopPlay();
                            }
                            Intent intent = new Intent();
                            intent.setClass(WenYanQuanShiDetailActivity.this, VideoActivity.class);
                            intent.putExtra("path", shipin);
                            startActivity(intent);
                        }

                        break;
                    case "ld":
                        rlRecordC.setVisibility(View.GONE);
                        rlMp3Control.setVisibility(View.VISIBLE);
                        // The narration bar is shown even when the path is null or contains the
                        // text "null"; the error message is added in that case.
                        if (voice == null || voice.contains("null")) {
                            showError("暂无音频");
                        }
                        break;
                    case "ly":
                        rlMp3Control.setVisibility(View.GONE);
                        if (controlUtils.isPlaying()) {
                            controlUtils.playOrPause();
                        }
                        // The recorder singleton is fetched again before the panel opens.
                        mRecorderUtil = RecorderUtil.getInstance();
                        rlRecordC.setVisibility(View.VISIBLE);
                        // When a recording file already exists, the panel is shown in its ready
                        // layout.
                        if (mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                            changeUi(0);
                        }
                        break;
                    case "bf":
                        rlMp3Control.setVisibility(View.GONE);
                        if (mRecorderUtil.getFileName() == null || mRecorderUtil.getFileName().equals("")) {
                            showToast("请先录音");
                        } else {
                            // Setting step 2 makes the round button play the recording;
                            // changeUi(3) hides the retake and complete buttons so only close
                            // remains.
                            mRecordType = 2;
                            ivRecordType.setImageResource(R.mipmap.luyin_play);
                            rlRecordC.setVisibility(View.VISIBLE);
                            changeUi(3);
                        }
                        break;
                    case "bs":
                        rlMp3Control.setVisibility(View.GONE);
                        // Recitation text replaces the web page without changing the selected tab.
                        webView.loadDataWithBaseURL(null, getHtmlData(beisong), "text/html", "utf-8", null);
                        break;
                    default:
                }
            }
        });
    }


    private void getCatalog(String id) {
        retrofit.create(WenYanQuanShiService.class)
                .getCatalog(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<WenYanRead>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<WenYanRead>> wenYanReadBaseBean) {
                        // Folder children from the dropdown become its third-level list.
                        wenYanReadDialogFragment.setThirdList(wenYanReadBaseBean.getRows());
                    }
                });

    }

    private void getCatalogContent(String id) {
        retrofit.create(WenYanQuanShiService.class)
                .getReadContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<WenYanRead>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<WenYanRead> wenYanReadBaseBean) {
                        // Shows the reading's text and swaps in its audio, so the next play tap
                        // narrates the reading instead of the lesson.
                        webView.loadDataWithBaseURL(null, getHtmlData(wenYanReadBaseBean.getRows().getContent()), "text/html", "utf-8", null);
                        voice = wenYanReadBaseBean.getRows().getVoice();
                    }
                });
    }

    private void getRequiresPermission() {
        // Both permissions are checked together; if either is missing the request uses code 1 and
        // recording waits for onPermissionsGranted.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    private void getRequiresPermission(Mp3LoadManager.DownloadInfo info) {
        // Only storage is needed to download narration; this request also uses code 1.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(info);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Completes the recording start that getRequiresPermission deferred while permissions were
        // missing.
        record();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
