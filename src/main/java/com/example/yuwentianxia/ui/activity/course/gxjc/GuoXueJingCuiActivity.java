/*
 * Shows one lesson of classical texts: it loads the lesson's chapter list, resumes at the chapter
 * saved in the study config, fetches that chapter's content, and renders it either as a timed line
 * list or as HTML in the WebView, depending on the selected tab. Lesson audio runs through
 * controlUtils, a Mp3PlayerControlUtils held in an inherited field and rebuilt in onResume. The
 * user's own voice recording goes through RecorderUtil and is played back by the separate mPlayer.
 * Data flows from initView to getList, then to getContent, then to setConent. When the player
 * changes chapter on its own, the new content comes back through the Mp3PlayerControlChange
 * callback and refills the same fields. The recording panel is a small state machine: mRecordType
 * holds the state and changeUi keeps the views in step with it.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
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
import com.example.yuwentianxia.adapter.RecycleLRCAdapter;
import com.example.yuwentianxia.adapter.RecycleLRCChildAdapter;
import com.example.yuwentianxia.apis.GuoXueJingCuiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.gxjc.DaggerGuoXueJingCuiContentComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.GXJCTypeBean;
import com.example.yuwentianxia.data.LRCDataBean;
import com.example.yuwentianxia.data.ModelsBean;
import com.example.yuwentianxia.data.OptionsBean;
import com.example.yuwentianxia.data.course.guoxue.GuoXueContent;
import com.example.yuwentianxia.data.course.guoxue.GuoXueJingCuiStructure;
import com.example.yuwentianxia.data.course.guoxue.GuoXueRead;
import com.example.yuwentianxia.data.course.guoxue.GuoXueZhuShi;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyDetailActivity;
import com.example.yuwentianxia.ui.fragment.course.GuoXueJingCuiDialogFragment;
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

public class GuoXueJingCuiActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rel_head)
    public RelativeLayout relHead;
    @BindView(R.id.rcl_study_tab)
    public RecyclerView rclStudyTab;
    @BindView(R.id.web)
    public WebView webView;
    @BindView(R.id.rcy_lrc)
    public RecyclerView rcyLrc;
    @BindView(R.id.bottom_seek_progress)
    public SeekBar bottomSeekProgress;
    @BindView(R.id.current)
    public TextView current;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.iv_last)
    public ImageView ivLast;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.iv_play_state)
    public ImageView ivPlayState;
    @BindView(R.id.bootom)
    public RelativeLayout bottom;
    @BindView(R.id.rl_mp3_control)
    public RelativeLayout rlMp3Control;
    @BindView(R.id.tv_record_message)
    public TextView tvRecordMessage;
    @BindView(R.id.iv_record_type)
    public ImageView ivRecordType;
    @BindView(R.id.rl_btns)
    public RelativeLayout rlBtns;
    @BindView(R.id.tv_record_close)
    public TextView tvRecordClose;
    @BindView(R.id.rcl_study_record_menu)
    public RecyclerView rclStudyRecordMenu;
    @BindView(R.id.rl_record_c)
    public LinearLayout rlRecordC;

    /**
     * name, id, gid and gradeId come from the launching intent. id is the lesson whose chapters
     * are listed, and it is stored as v1 in the study config.
     */
    public String name;
    public String id;
    public String gid;
    public String gradeId;
    /**
     * Audio URL that the play button hands to controlUtils. The current tab or the last related
     * reading chooses it: original-text audio, translation audio, or the reading's own audio.
     */
    public String voice;

    public String nextId;//下一篇的主键
    public String lastId;//上一篇的主键
    public String nextGId;//下一课的主键
    public String lastGId;//上一课的主键

    public String zhengwen;//正文学习
    public String zhuyin;//全文注音
    public String yiwen;//对应译文
    public String zhushi;//重点注释
    public String yiwenVoice;//译文音频
    public String yuwenVoice;//原文音频

    /**
     * Last content tab shown, starting at 1 (正文学习). It is restored as the selected tab when a
     * dropdown closes without a choice, because tapping a dropdown tab moves the selection onto
     * it.
     */
    public int mLastPosition=1;
    /**
     * Handed to both dropdowns at construction and never assigned here, so they always receive 0.
     */
    public int mPopLastPosition;
    /**
     * Still null when dialogFragment is built in initView, because it is only filled by getList's
     * response, which then passes it in through setList.
     */
    public List<ModelsBean> pianzhangs;
    /**
     * The same list instance is given to readDialogFragment and later passed to setList again, so
     * each content response clears and refills it in place rather than replacing it.
     */
    public List<ModelsBean> reads;
    public String chapterId;
    public GuoXueJingCuiDialogFragment dialogFragment;
    public GuoXueJingCuiDialogFragment readDialogFragment;
    public HSelectIndicatorAdapter navigationAdapter;
    /**
     * Tab descriptors. Index 0 and the last index (5) were built with a second argument of 1 and
     * open dropdowns instead of content. Their type is set to 2 while the dropdown is open and
     * back to 1 when it closes.
     */
    public List<OptionsBean> list=new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    public GXJCHMenuSelectAdapter gxjchMenuSelectAdapter;
    public RecycleLRCAdapter recycleLRCAdapter;
    /**
     * Key annotation entries for tab 4. Each one becomes an id/text map passed to webZhuShi.
     */
    public List<GuoXueZhuShi> guoXueZhuShis;
    /**
     * Plays back the user's recording. Lesson audio goes through controlUtils instead. The player
     * is released and set to null in onDestroy.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Timed lines of the main text. When this list is non-empty, tab 1 shows them in rcyLrc
     * instead of the WebView.
     */
    public List<LRCDataBean> lrcDataBeans=new ArrayList<>();

    public RecorderUtil mRecorderUtil;
    /**
     * recordSeconds counts elapsed ticks of the recording timer. mRecordType is 0 when ready to
     * record, 1 while recording, and 2 when a recording exists and can be replayed.
     */
    public int recordSeconds = 0, mRecordType;
    /**
     * Set only while recording is timed. Changing to state 2 and onDestroy remove its messages and
     * set it to null.
     */
    public Handler mTimeHandler;
    public String mOldVocie = "";//当前音频的播放地址，来判断有没有切换音频
    public String FileMp3;
    public boolean flagPause = false;

    public Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();


    /**
     * Builds the generated Dagger component on the application component and injects this
     * activity's dependencies.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerGuoXueJingCuiContentComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Stores the coordinates of every finger-up through the inherited setX and setY. It then
     * dispatches as usual, so child views still receive the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            setX(x);
            setY(y);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guo_xue_jing_cui);
        // Views must be bound before initView, which reads and configures them.
        ButterKnife.bind(this);
        // Created before initView because readDialogFragment is handed this list when it is
        // constructed.
        reads=new ArrayList<>();

        initView();
    }

    @Override
    public void onDestroy() {
        // Stops any recording still in progress, then frees the MediaPlayer.
        mRecorderUtil.cancelRecording();
        mPlayer.release();
        mPlayer = null;
        // Drops any pending timer tick, so handleMessage cannot touch views after the activity is
        // gone.
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        release(webView);
        super.onDestroy();
        // Shows the floating window again; onResume hides it.
        showFloatWindow();

    }

    @Override
    public void onPause() {
        // Only this method sets flagPause. The next replay tap in setRecordClick clears it and
        // restarts the recording from the beginning.
        flagPause = true;
        // Only the recording playback is paused here. Lesson audio in controlUtils is not touched
        // by this method.
        mPlayer.pause();
        mRecorderUtil.stopRecording();
        // The recording was stopped just above, so a recording in progress moves the panel to the
        // recorded state, with its retake and complete buttons.
        if (mRecordType == 1) {
            mRecordType = 2;
            changeUi(2);
        }
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
        hideFloatWindow();
        // A new controller is created on each resume and wired to this screen's bottom bar views.
        // It then refreshes the progress display and attaches the seek bar listener.
        controlUtils=new Mp3PlayerControlUtils();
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
        // Play, pause, next and previous are forwarded to the inherited Mp3Control methods.
        controlUtils.setClickCallBack(new Mp3PlayerControlUtils.OnTakeCallBack() {
            @Override
            public void Mp3PlayerControlPlay() {
                Mp3ControlPlay();
            }

            @Override
            public void Mp3PlayerControlPause() {
                Mp3ControlPause();
            }

            @Override
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }

            @Override
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            // Called when the player itself switches to another chapter. baseBean carries that
            // chapter's GuoXueContent, and the fields are refilled as in getContent's onSuccess,
            // but playOrPause is never called from here.
            @Override
            public void Mp3PlayerControlChange(BaseBean baseBean) {
                // Refreshes the chapter dropdown from the list controlUtils holds.
                dialogFragment.setList(controlUtils.getGxjcML());
                lrcDataBeans=(List<LRCDataBean>) ((GuoXueContent)baseBean.getRows()).getLrcList();
                zhengwen=((GuoXueContent)baseBean.getRows()).getZhengwen();
                zhuyin=((GuoXueContent)baseBean.getRows()).getZhuyin();
                yiwen=((GuoXueContent)baseBean.getRows()).getYiwen();
                yiwenVoice=((GuoXueContent)baseBean.getRows()).getYiwenVoice();
                yuwenVoice=((GuoXueContent)baseBean.getRows()).getYuanwenVoice();
                zhushi=((GuoXueContent)baseBean.getRows()).getZhushi();
                reads.clear();
                if ((((GuoXueContent)baseBean.getRows()).getReads())!=null&&(((GuoXueContent)baseBean.getRows()).getReads()).size()>0){
                    for (GuoXueRead read:((GuoXueContent)baseBean.getRows()).getReads()){
                        ModelsBean modelsBean=new ModelsBean();
                        modelsBean.setId(read.getId());
                        modelsBean.setName(read.getName());
                        reads.add(modelsBean);
                    }
                }
                readDialogFragment.setList(reads);
                // Resets the play target to the original-text audio, matching tab 1, which
                // setConent shows next.
                voice=yuwenVoice;
                guoXueZhuShis=((GuoXueContent)baseBean.getRows()).getZhuShiList();
                setConent(1);
            }
        });
    }

    /**
     * Reads the intent extras, builds the tab strip, the two dropdowns and the read/record/listen
     * menu, then requests the chapter list. The dropdown callbacks and the menu use controlUtils,
     * which exists only once onResume has run.
     */
    private void initView() {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        gid = getIntent().getStringExtra("gid");
        gradeId=getIntent().getStringExtra("gradeId");
        mRecorderUtil=RecorderUtil.getInstance();
        // Puts the recording panel in its idle state: no retake or complete buttons, and a prompt
        // to tap to record.
        changeUi(0);

        //初始化学习内容头部tab
        list=new ArrayList<>();
        OptionsBean navigation = new OptionsBean("篇章选择", 1);
        OptionsBean study = new OptionsBean("正文学习");
        OptionsBean video = new OptionsBean("全文注音");
        OptionsBean doc = new OptionsBean("对应译文");
        OptionsBean answer = new OptionsBean("重点注释");
        OptionsBean read = new OptionsBean("相关阅读", 1);
        list.add(navigation);
        list.add(study);
        list.add(video);
        list.add(doc);
        list.add(answer);
        list.add(read);
        navigationAdapter = new HSelectIndicatorAdapter<>(this, list, 1);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyTab.setLayoutManager(linearLayoutManager);
        rclStudyTab.setAdapter(navigationAdapter);
        // Position 0 opens the chapter dropdown and the last position opens related reading. Each
        // of these only marks its tab with type 2 if its fragment exists. Positions 1 to 4 render
        // their content and are remembered in mLastPosition.
        navigationAdapter.setItemClickListener(new HSelectIndicatorAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object itema, int position) {
                if (position == 0) {
                    if (dialogFragment!=null){
                        dialogFragment.showAsDropDown(rclStudyTab);
                        list.get(position).setType(2);
                        navigationAdapter.notifyDataSetChanged();
                    }
                } else if (position == list.size() - 1) {
                    if (readDialogFragment!=null){
                        readDialogFragment.showAsDropDown(rclStudyTab);
                        list.get(position).setType(2);
                        navigationAdapter.notifyDataSetChanged();
                    }
                } else {
                    //记录上次点击前的position
                    mLastPosition = position;
                    setConent(position);
                }
                // The tap is scrolled toward the middle for every position, dropdown tabs
                // included.
                scrollToCenter(position);

            }
        });

        //篇章选择
        dialogFragment = new GuoXueJingCuiDialogFragment(this, mSDK_INT, pianzhangs, mPopLastPosition, new GuoXueJingCuiDialogFragment.CallBack() {
            @Override
            public void ClickCallBack(ModelsBean itema, int position) {
                controlUtils.stopPlay();
                dialogFragment.dismiss();
                list.get(0).setType(1);
                navigationAdapter.notifyDataSetChanged();
                    chapterId=itema.getId();
                    controlUtils.setMp3Id(chapterId);
                    getContent(itema.getId(),true);

                studyConfig.clear();
                studyConfig.put("v1",id);
                studyConfig.put("v2",chapterId);
                new StudyConfigUtils(GuoXueJingCuiActivity.this).saveStudyConfig();
            }

            @Override
            public void DismissCallBack(boolean ok) {
                dialogFragment.dismiss();
                // Selection returns to the last content tab, because the dropdown tab itself was
                // highlighted while open.
                navigationAdapter.setSelectedItem(mLastPosition);
                list.get(0).setType(1);
                navigationAdapter.notifyDataSetChanged();
            }
        });

        //相关阅读
        readDialogFragment = new GuoXueJingCuiDialogFragment(this, mSDK_INT, reads, mPopLastPosition, new GuoXueJingCuiDialogFragment.CallBack() {
            @Override
            public void ClickCallBack(ModelsBean itema, int position) {
                readDialogFragment.dismiss();
                // Index 5 is the related-reading tab, the last of the six built above.
                list.get(5).setType(1);
                navigationAdapter.notifyDataSetChanged();
                    getRead(itema.getId());
            }

            @Override
            public void DismissCallBack(boolean ok) {
                readDialogFragment.dismiss();
                navigationAdapter.setSelectedItem(mLastPosition);
                list.get(5).setType(1);
                navigationAdapter.notifyDataSetChanged();
            }
        });

        //初始化朗读、录音、试听tab
        List<GXJCTypeBean> scale = new ArrayList<>();
        scale.add(new GXJCTypeBean("0", "    朗读   "));
        scale.add(new GXJCTypeBean("1", "    录音   "));
        scale.add(new GXJCTypeBean("2", "  试听录音  "));
        gxjchMenuSelectAdapter = new GXJCHMenuSelectAdapter<>(this, scale);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyRecordMenu.setLayoutManager(linearLayoutManager);
        rclStudyRecordMenu.setAdapter(gxjchMenuSelectAdapter);
        gxjchMenuSelectAdapter.setItemClickListener(new GXJCHMenuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object itema, int position) {

                // 朗读 shows the player bar. A null voice, or a voice string containing the text
                // null, is reported as having no audio, but the bar is still shown.
                switch (((GXJCTypeBean)itema).getId()) {
                    case "0":
                        //朗读
                        rlRecordC.setVisibility(View.GONE);
                        rlMp3Control.setVisibility(View.VISIBLE);
                        if (voice==null||voice.contains("null")){
                            showError("暂无音频");
                        }
                        break;
                    case "1":
                        //录音
                        if (controlUtils.isPlaying()){
                            controlUtils.stopPlay();
                        }
                        rlMp3Control.setVisibility(View.GONE);
                        rlRecordC.setVisibility(View.VISIBLE);
                        // If an earlier recording file exists, the panel goes back to idle so that
                        // a new recording can be started. With no file, mRecordType and the panel
                        // keep their current state.
                        if (mRecorderUtil.getFileName() != null&&!mRecorderUtil.getFileName().equals("")){
                            mRecordType = 0;
                            changeUi(0);
                        }
                        break;
                    case "2":
                        //试听录音
                        rlMp3Control.setVisibility(View.GONE);
                        // Listening needs an existing recording file. State 2 makes the record
                        // button act as play/pause, and changeUi(3) hides retake and complete.
                        if (mRecorderUtil.getFileName() != null&&!mRecorderUtil.getFileName().equals("")) {
                            mRecordType = 2;
                            ivRecordType.setImageResource(R.mipmap.luyin_play);
                            rlRecordC.setVisibility(View.VISIBLE);
                            changeUi(3);
                        } else {
                            showToast("请先录音");
                        }
                        break;
                }
            }
        });
        getList(getIntent().getStringExtra("id"));
    }

    /**
     * Single handler for the header, recording panel and player bar buttons, dispatched on the
     * view id.
     */
    @OnClick({R.id.back, R.id.iv_record_type, R.id.tv_retake, R.id.tv_complete, R.id.tv_record_close,
            R.id.iv_share,R.id.iv_last,R.id.iv_play,R.id.iv_next,R.id.iv_play_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_last:
                controlUtils.playLast();
                break;
            case R.id.iv_play:
                // Path and name are set on every tap, so the player always uses whichever voice
                // the current tab or reading last chose.
                controlUtils.setPath(voice);
                controlUtils.setName(name);
                controlUtils.playOrPause();
                break;
            case R.id.iv_next:
                controlUtils.playNext();
                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
            case R.id.tv_retake:
                //重录
                mRecordType = 0;
                changeUi(0);
                break;
            case R.id.iv_record_type:
                // The round record button acts according to the state: 0 asks for permission and
                // starts recording, 1 stops recording, 2 toggles playback of the recording.
                setRecordClick(mRecordType);
                break;
            case R.id.tv_complete:
                //完成
                setRecordClick(1);
                mRecordType = 0;
                rlRecordC.setVisibility(View.GONE);
                break;
            case R.id.tv_record_close:
                mRecordType = 0;
                // Closing the panel only pauses playback of the recording. The state goes back to
                // 0.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                rlRecordC.setVisibility(View.GONE);
                break;
            case R.id.iv_share://分享
                // With no recording file, the share target named shareyuwentianxia is refused with
                // a toast. Any other target gets a share URL built from the lesson name, the
                // chapter id and the main text.
                if (TextUtils.isEmpty(mRecorderUtil.getFileName())){
                    showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                        @Override
                        public void studydetailsharelistener(String enname, String name) {
                            if (enname.equals("shareyuwentianxia")){
                                showToast("你没有录音呦，请先录音");
                            }else {
                                Map<String,Object> pMap=new HashMap<>();
                                pMap.put("title","国学精粹-"+GuoXueJingCuiActivity.this.name);
                                pMap.put("contentId",chapterId);
                                pMap.put("content",zhengwen);
                                pMap.put("sharePlatform",getSharePlatform(enname));
                                getShareUrl(pMap,enname);
                            }
                        }
                    });
                }else {
                    // With a recording, the file is uploaded first. The uploaded path is then
                    // shared either through shareClass for shareyuwentianxia, or as resourcePath
                    // in the share URL request for other targets.
                    upLoadFile(mRecorderUtil.getFileName(), new FileUpLoadCallBack() {
                        @Override
                        public void callback(boolean ok, String path) {
                            if (ok){
                                showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                                    @Override
                                    public void studydetailsharelistener(String enname, String name) {
                                        if (enname.equals("shareyuwentianxia")){
                                            shareClass(path,
                                                    "国学精粹",zhengwen);
                                        }else {
                                            Map<String,Object> pMap=new HashMap<>();
                                            pMap.put("title","我分享了一段录音，来试听吧！");
                                            pMap.put("resourcePath",path);
                                            pMap.put("contentId",chapterId);
                                            pMap.put("content",zhengwen);
                                            pMap.put("sharePlatform",getSharePlatform(enname));
                                            getShareUrl(pMap,enname);
                                        }
                                    }
                                });
                            }else {
                                showToast("上传失败！");
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    //获取篇章列表
    private void getList(String eid){
        showProgressDialog("加载中");
        retrofit.create(GuoXueJingCuiService.class).findList(eid,gid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GuoXueJingCuiStructure>(this,false) {
                    @Override
                    public void onSuccess(GuoXueJingCuiStructure guoXueJingCuiStructure) {
                        // The previous and next ids are handed to controlUtils so that its
                        // last/next buttons can step past this lesson's chapters.
                        lastId=guoXueJingCuiStructure.getLast();
                        lastGId=guoXueJingCuiStructure.getLastGId();
                        nextId=guoXueJingCuiStructure.getNext();
                        nextGId=guoXueJingCuiStructure.getNextGId();
                        pianzhangs=guoXueJingCuiStructure.getRows();
                        dialogFragment.setList(pianzhangs);
                        controlUtils.setType("GXJC");
                        controlUtils.setLastId(lastId);
                        controlUtils.setLastGId(lastGId);
                        controlUtils.setNextId(nextId);
                        controlUtils.setNextGId(nextGId);
                        controlUtils.setGxjcML(pianzhangs);
                        // The first row is the default chapter. An empty rows list would make
                        // get(0) throw here.
                        chapterId=guoXueJingCuiStructure.getRows().get(0).getId();
                        // The query config holds only v1 (this lesson's id) before getStudyConfigs
                        // fetches the saved values.
                        studyConfig.clear();
                        studyConfig.put("v1",eid);
                        StudyConfigUtils studyConfigUtils=new StudyConfigUtils(GuoXueJingCuiActivity.this);
                        studyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
                            @Override
                            public void resultCallBack(BaseBean<StudyConfig> s) {
                                // If the saved v2 is non-empty, that chapter's content is loaded
                                // without autoplay, and the loop finds its index to mark it in the
                                // dropdown. For example, v2 equal to the fourth row's id gives
                                // chapterId of row 3 and setLastClick(3). If v2 matches no row,
                                // its content still loads while chapterId stays at the first row.
                                if (s.getSuccess()&&!TextUtils.isEmpty(s.getRows().getV2())){
                                    getContent(s.getRows().getV2(),false);
                                    for (int i=0;i<pianzhangs.size();i++){
                                        if (s.getRows().getV2().equals(pianzhangs.get(i).getId())){
                                            Log.e("XLL","lastSelect:"+i);
                                            chapterId=guoXueJingCuiStructure.getRows().get(i).getId();
                                            controlUtils.setMp3Id(chapterId);
                                            dialogFragment.setLastClick(i);
                                            return;
                                        }
                                    }
                                }else {
                                    // No saved chapter, or a failed request: the first chapter is
                                    // opened without autoplay.
                                    chapterId=guoXueJingCuiStructure.getRows().get(0).getId();
                                    controlUtils.setMp3Id(chapterId);
                                    getContent(guoXueJingCuiStructure.getRows().get(0).getId(),false);
                                }
                            }
                        });
                        studyConfigUtils.getStudyConfigs();

                    }
                });
    }
    //获取内容
    private void getContent(String id,boolean androidCanRrun){
        showProgressDialog("加载中");
        retrofit.create(GuoXueJingCuiService.class).getContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<GuoXueContent>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<GuoXueContent> basebean) {
                        zhengwen=basebean.getRows().getZhengwen();
                        lrcDataBeans=basebean.getRows().getLrcList();
                        zhuyin=basebean.getRows().getZhuyin();
                        yiwen=basebean.getRows().getYiwen();
                        yiwenVoice=basebean.getRows().getYiwenVoice();
                        yuwenVoice=basebean.getRows().getYuanwenVoice();
                        zhushi=basebean.getRows().getZhushi();
                        reads.clear();
                        if ((basebean.getRows().getReads())!=null&&(basebean.getRows().getReads()).size()>0){
                            for (GuoXueRead read:basebean.getRows().getReads()){
                                ModelsBean modelsBean=new ModelsBean();
                                modelsBean.setId(read.getId());
                                modelsBean.setName(read.getName());
                                reads.add(modelsBean);
                            }
                        }
                        readDialogFragment.setList(reads);
                        // Every new chapter starts with the original-text audio as the play
                        // target.
                        voice=yuwenVoice;
                        if (androidCanRrun){
                            controlUtils.setPath(voice);
                            // playOrPause is called right after setPath, so the newly loaded voice
                            // starts playing.
                            controlUtils.playOrPause();
                        }
                        guoXueZhuShis=basebean.getRows().getZhuShiList();
                        // Tab 1 content is rendered whatever tab is currently selected.
                        setConent(1);
                    }
                });
    }

    //加载相关阅读
    private void getRead(String id){
        retrofit.create(GuoXueJingCuiService.class).getRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<GuoXueRead>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<GuoXueRead> basebean) {
                        // The line list is hidden so that the WebView with the reading is what
                        // remains visible.
                        rcyLrc.setVisibility(View.GONE);
                        webView.loadDataWithBaseURL(null, getHtmlData(basebean.getRows().getContent()), "text/html", "utf-8", null);
                        voice=basebean.getRows().getVoice();
                    }
                });
    }

    /**
     * Recording needs both microphone and storage permission. If both are granted, recording
     * starts now. Otherwise request code 1 is used, and onPermissionsGranted starts recording
     * after the user agrees.
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）",
                    1, perms);
        }
    }

    /**
     * Maps a panel state to view visibility and the button icon. Types 0 to 2 match mRecordType,
     * and 3 is the listen-only layout.
     */
    private void changeUi(int type) {
        //界面变化
        switch (type) {
            case 0://还没有进行录音
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                tvRecordMessage.setText("点击录音");
                ivRecordType.setImageResource(R.mipmap.lunyin_start);
                break;
            case 1://正在进行录音
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_doing);
                // The tick handler starts here, so the elapsed-time text appears only while
                // recording.
                initTime();
                break;
            case 2://录音完成-没有试听录音的情况
                rlBtns.setVisibility(View.VISIBLE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_play);
                // Leaving the recording state stops the ticks and clears the counter, so the next
                // recording counts from zero again.
                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }
                recordSeconds = 0;
                break;
            case 3://录音完成，进行试听录音
                // The button icon is left unchanged. The listen menu sets it to the play icon
                // before calling this.
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Performs the action for a given panel state. The case numbers match mRecordType, and
     * tv_complete calls case 1 directly.
     */
    private void setRecordClick(int type) {
        switch (type) {
            case 0:
                //开始录音
                getRequiresPermission();
                break;
            case 1:
                //结束录音
                mRecorderUtil.stopRecording();
                changeUi(2);
                mRecordType = 2;
                break;
            case 2:
                // The pause icon is shown first and is swapped back to play only when playback is
                // paused below.
                ivRecordType.setImageResource(R.mipmap.luyin_pause);
                if (mRecorderUtil.getFileName() != null&&!mRecorderUtil.getFileName().equals("")) {
                    //暂停播放
                    if (flagPause) {
                        flagPause = false;
                        play();
                    } else if (mPlayer.isPlaying()) {
                        ivRecordType.setImageResource(R.mipmap.luyin_play);
                        mPlayer.pause();
                    } else {
                        play();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a one-second tick for the recording timer. Tick n shows n-1 seconds, so the first
     * tick, one second in, shows 0. When the counter reaches 120, on the tick about 121 seconds
     * after start, recording stops and the panel moves to state 2.
     */
    @SuppressLint("HandlerLeak")
    private void initTime() {
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    if (recordSeconds < 120) {
                        tvRecordMessage.setText(changeSecond(recordSeconds));
                        recordSeconds++;
                        // Each tick schedules the next one. Removing the handler's messages in
                        // changeUi(2) or onDestroy ends the chain.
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
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * “-------------------------------------音频播放相关方法-----------------------------------------------------”
     */

    private void initVideo() {
        if (!mOldVocie.equals(voice)) {
            if (voice != null) {
                mOldVocie = voice;
                Mp3LoadManager.DownloadInfo info = new Mp3LoadManager.DownloadInfo();
                info.setRemotePath(voice);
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

    private void getRequiresPermission(Mp3LoadManager.DownloadInfo download) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(download);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）",
                    1, perms);
        }
    }

    private void loadDown(Mp3LoadManager.DownloadInfo download){
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(download, new Mp3LoadManager.CallBack() {
            @Override
            public void onSuccess(Mp3LoadManager.DownloadInfo downloadInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(msg);
                    }
                });
            }
        });
    }
    private void loadData(Mp3LoadManager.DownloadInfo downloadInfo) {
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

    /**
     * The state is set to 1 before recording starts, and changeUi(1) starts the timer.
     */
    private void record() {
        // 开始录音
        mRecordType = 1;
        mRecorderUtil.startRecording();
        changeUi(1);
    }

    /**
     * Plays the recording file from the beginning. reset() returns mPlayer to its idle state
     * whatever it was doing, so setDataSource can be called again.
     */
    private void play() {
        try {
            mPlayer.reset();//把各项参数恢复到初始状态
            mPlayer.setDataSource(mRecorderUtil.getFileName());
            mPlayer.prepare();
            mPlayer.start();
            // When playback ends, the play icon is restored only if the panel is still in the
            // replay state.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mRecordType == 2) {
                        ivRecordType.setImageResource(R.mipmap.luyin_play);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ivRecordType.setImageResource(R.mipmap.luyin_play);
            showToast("录音播放失败");
        }
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        record();
    }

    /**
     * A denial does nothing, so the panel stays in its current state and no recording starts.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }


    //内容展示
    private void setConent(int position){
        switch (position) {
            case 1:
                //正文学习
                if (lrcDataBeans!=null&&lrcDataBeans.size()>0){
                    rcyLrc.setVisibility(View.VISIBLE);
                    // A new adapter is built on every call. Tapping a character in a line opens
                    // the character detail screen with type "1" and that text.
                    recycleLRCAdapter=new RecycleLRCAdapter<>(this, lrcDataBeans, 0, null, new RecycleLRCChildAdapter.ChildClickListener() {
                        @Override
                        public void onChildItemClick(Object t, int position) {
                            Intent intent=new Intent(GuoXueJingCuiActivity.this, HanZiStudyDetailActivity.class);
                            intent.putExtra("type","1");
                            intent.putExtra("text",(String)t);
                            startActivity(intent);
                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(GuoXueJingCuiActivity.this, LinearLayoutManager.VERTICAL, false);
                    rcyLrc.setLayoutManager(layoutManager);
                    rcyLrc.setAdapter(recycleLRCAdapter);
                    // On each time update, current milliseconds become seconds through Arith.div.
                    // Line i is active when start < seconds < start + duration, with both bounds
                    // strict. For example, with start 3.0, duration 2.5 and current 4200 ms, 4.2
                    // falls inside (3.0, 5.5), so line i is active.
                    controlUtils.setTimeChangeCallBack(new Mp3PlayerControlUtils.TimeChangeCallBack() {
                        @Override
                        public void Mp3PlayerControlTimeChange(Long current, Long total) {
                            // start and duration are parsed with Double.valueOf, so a value that
                            // is not a number throws NumberFormatException inside the callback.
                            for(int i=0;i<lrcDataBeans.size();i++){
                                Double s=Double.valueOf(lrcDataBeans.get(i).getStart());
                                Double d=Double.valueOf(lrcDataBeans.get(i).getDuration());
                                Double cu= Arith.div(current,1000.0);
                                if (s<cu&&cu<(s+d)){
                                    LRCDataBean lrcDataBean=(LRCDataBean) recycleLRCAdapter.getItemData(i);
                                    // The position is only put into studyConfig (lesson, chapter,
                                    // line id, start time). Nothing in this callback saves it.
                                    studyConfig.clear();
                                    studyConfig.put("v1",id);
                                    studyConfig.put("v2",chapterId);
                                    studyConfig.put("playItem",lrcDataBean.getId());
                                    studyConfig.put("playTime",lrcDataBean.getStart());
                                    // The list is reordered and scrolled only when the active line
                                    // changes, not on every tick.
                                    if (i!=recycleLRCAdapter.getOrder()){
                                        recycleLRCAdapter.setOrder(i);
                                        rcyLrc.scrollToPosition(i);
                                    }
                                }
                            }
                        }
                    });
                }else {
                    // Without timed lines, the main text is shown as HTML through webData.
                    rcyLrc.setVisibility(View.GONE);
                    webData(webView,zhengwen);
                }
                // Both branches of tab 1 make the original-text audio the play target.
                voice=yuwenVoice;
                break;
            case 2:
                //拼音转换
                rcyLrc.setVisibility(View.GONE);
                webView.loadDataWithBaseURL(null, getHtmlData(zhuyin), "text/html", "utf-8", null);
                break;
            case 3:
                //译文转换
                rcyLrc.setVisibility(View.GONE);
                webView.loadDataWithBaseURL(null, getHtmlData(yiwen), "text/html", "utf-8", null);
                voice=yiwenVoice;
                break;
            case 4:
                rcyLrc.setVisibility(View.GONE);
                // Annotations are passed to webZhuShi as maps with the keys id and text. An empty
                // or null list gives an empty map list.
                List<Map<String,Object>> getWord=new ArrayList<>();
                if (guoXueZhuShis!=null && guoXueZhuShis.size()>0){
                    for (GuoXueZhuShi zhuShi:guoXueZhuShis){
                        Map<String,Object> word=new HashMap<>();
                        word.put("id",zhuShi.getId());
                        word.put("text",zhuShi.getContent());
                        getWord.add(word);
                    }
                }
                webZhuShi(webView,zhushi,getWord,0);
                break;
            default:
                break;
        }
    }

    //滚动标题居中
    private void scrollToCenter(int position) {
        if (position < navigationAdapter.getItemCount()) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            int childCount = position - first;
            View child = rclStudyTab.getChildAt(childCount);
            int leftX = child.getLeft();
            int childCount2 = last - position;
            View child2 = rclStudyTab.getChildAt(childCount2);
            int rightX = child2.getLeft();
            int itemWidth = (leftX - rightX) / 2;
            rclStudyTab.smoothScrollBy(itemWidth, 0);
        }
    }

}
