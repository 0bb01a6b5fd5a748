/*
 * Shows one poem or lyric with its text, pinyin, notes, translation, appreciation and extra
 * readings, and lets the user play narration audio, record and replay their own reading, and share
 * it. onCreate reads the item ids from the intent, and initView builds the tab strip, the readings
 * dropdown and the record menu before getContent fetches the item; the response fills the per-tab
 * text fields, which setConent renders into the single WebView. Navigation and narration playback
 * go through an Mp3PlayerControlUtils instance created in every onResume, whose change callback
 * refills the same fields as getContent. Recording uses the mRecordType state (0 start, 1 stop, 2
 * replay), RecorderUtil, a once-per-second Handler tick and the local MediaPlayer, which is also
 * used for downloaded audio.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.example.yuwentianxia.apis.TangShiSongCiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.tssc.DaggerTangShiSongCiDetailComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.GXJCTypeBean;
import com.example.yuwentianxia.data.ModelsBean;
import com.example.yuwentianxia.data.OptionsBean;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCi;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCiRead;
import com.example.yuwentianxia.data.course.tangshi.TangShiSongCiZhuShi;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.fragment.course.GuoXueJingCuiDialogFragment;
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

public class TangShiSongCiDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.total)
    TextView total;
    /**
     * id starts as the intent's "id" extra and is replaced by each loaded item; gId is read once
     * from the "gid" extra and sent with every getContent request.
     */
    private String id, gId;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.iv_record_type)
    ImageView ivRecordType;
    @BindView(R.id.tv_record_close)
    TextView tvRecordClose;
    @BindView(R.id.rl_record_c)
    LinearLayout rlRecordC;
    @BindView(R.id.tv_record_message)
    TextView tvRecordMessage;
    @BindView(R.id.rl_btns)
    RelativeLayout rlBtns;
    @BindView(R.id.tv_last_wyqs)
    TextView tvLastWyqs;
    @BindView(R.id.tv_next_wyqs)
    TextView tvNextWyqs;

    /**
     * mLastPosition is the last content tab chosen (0 to 4) and is restored when the readings
     * dropdown is dismissed; mRecordType selects what a tap on the record button does in
     * setRecordClick.
     */
    private int mLastPosition = 1, mRecordType;
    @BindView(R.id.rcl_study_tab)
    RecyclerView rclStudyTab;
    /**
     * Tab options in display order; the last one, at index 5, opens the readings dropdown, and its
     * type is set to 2 while the dropdown is open and back to 1 when it closes.
     */
    private List<OptionsBean> list = new ArrayList<>();
    /**
     * Per-tab texts and neighbour ids of the current item, overwritten by getContent and by the
     * player's change callback.
     */
    private String zhengwen, zhuyin, yiwen, shangxi, zhushi,lastId,nextId,lastGId,nextGId;
    private HSelectIndicatorAdapter navigationAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created once in initView and handed to readDialogFragment; each load clears and refills this
     * same list instead of replacing it.
     */
    private List<ModelsBean> reads;
    private GuoXueJingCuiDialogFragment readDialogFragment;
    /**
     * Shared by recording replay (play) and downloaded narration (loadData, initVideo); onDestroy
     * releases it and sets it to null.
     */
    private MediaPlayer mPlayer=new MediaPlayer();
    /**
     * Seconds shown for the current recording; the tick handler raises it and changeUi(2) resets
     * it to 0.
     */
    private int recordSeconds = 0;
    private Handler mTimeHandler;
    private RecorderUtil mRecorderUtil;

    /**
     * Builds a new main-thread Handler each time recording starts and posts the first tick one
     * second later; changeUi(2) removes its messages and drops it, which ends the loop.
     */
    @SuppressLint("HandlerLeak")
    private void initTime() {
        //录音计时
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Each tick shows the count and then raises it, so the display lags by
                        // one: the tick at about 1 s shows 0, the one at about 120 s shows 119,
                        // and the tick at about 121 s finds 120 and ends the recording.
                        if (recordSeconds < 120) {
                            tvRecordMessage.setText(changeSecond(recordSeconds));
                            recordSeconds++;
                            mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            // Same steps as a manual stop in setRecordClick(1), so the UI, timer
                            // and button state agree after the limit.
                            mRecorderUtil.stopRecording();
                            changeUi(2);
                            mRecordType = 2;
                            showToast("录音结束，最长两分钟");
                        }
                        break;
                }
            }
        };
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private GXJCHMenuSelectAdapter gxjchMenuSelectAdapter;

    /**
     * Requests item cId together with the field gId, and on the main thread copies the response
     * into the fields that the tabs, dropdown, sharing and player controls read.
     */
    private void getContent(String cId) {
        showProgressDialog("加载中");
        retrofit.create(TangShiSongCiService.class)
                .getContent(cId, gId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<TangShiSongCi>>(TangShiSongCiDetailActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<TangShiSongCi> baseBean) {
                        // Cleared first so readings from the previous item do not remain in the
                        // dropdown list.
                        reads.clear();
                        nextId = baseBean.getRows().getNext();
                        lastId = baseBean.getRows().getLast();
                        // A neighbour with a non-empty id gets the app colour and a missing one
                        // gets the content-text colour; only the colour changes, and the buttons
                        // still call controlUtils.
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
                        title.setText(baseBean.getRows().getName());
                        // id now follows the server's item, so sharing and later loads use it
                        // rather than the intent value.
                        id = baseBean.getRows().getId();
                        name = baseBean.getRows().getName();
                        lastGId = baseBean.getRows().getLastGId();
                        nextGId = baseBean.getRows().getNextGId();
                        zhengwen = baseBean.getRows().getZhengWen();
                        zhuyin = baseBean.getRows().getPinYin();
                        yiwen = baseBean.getRows().getYiWen();
                        shangxi = baseBean.getRows().getShangXi();
                        zhushi = baseBean.getRows().getZhuShi();
                        // Each reading becomes a ModelsBean carrying only id and name; a null or
                        // empty reading list leaves the dropdown empty.
                        if (baseBean.getRows().getReads() != null && baseBean.getRows().getReads().size() > 0) {
                            for (TangShiSongCiRead read : baseBean.getRows().getReads()) {
                                ModelsBean todayBean = new ModelsBean();
                                todayBean.setId(read.getId());
                                todayBean.setName(read.getName());
                                reads.add(todayBean);
                            }
                        }
                        readDialogFragment.setList(reads);
                        voice = baseBean.getRows().getLangdu();
                        guoXueZhuShis = baseBean.getRows().getZhushiList();
                        // Stops replay or downloaded audio left over from the previous item before
                        // new content is shown.
                        if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.stop();
                        }
                        // controlUtils is replaced with a new instance on each onResume, so these
                        // neighbour ids go to whichever instance is current when the response
                        // arrives.
                        controlUtils.setType("TSSC");
                        controlUtils.setLastId(lastId);
                        controlUtils.setLastGId(lastGId);
                        controlUtils.setNextId(nextId);
                        controlUtils.setNextGId(nextGId);
                        // Renders the main text tab after every load.
                        setConent(0);
                    }
                });
    }

    /**
     * Fetches one extra reading by id and shows its text in the WebView; the tab text fields stay
     * as they were, so choosing a content tab shows the item again.
     */
    private void getRead(String rId) {
        retrofit.create(TangShiSongCiService.class).
                getReadContent(rId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<TangShiSongCiRead>>(TangShiSongCiDetailActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<TangShiSongCiRead> baseBean) {
                        webView.loadDataWithBaseURL(null, getHtmlData(baseBean.getRows().getText()), "text/html", "utf-8", null);
                    }
                });
    }

    //录音
    private void record() {
        // State moves to 1 before recording starts, so the next tap on the record button stops it;
        // changeUi(1) starts the seconds tick.
        mRecordType = 1;
        mRecorderUtil.startRecording();
        changeUi(1);
    }


    //播放
    private void play() {
        // reset makes the player reusable whatever it did before, then the recorded file is
        // prepared synchronously and started from the beginning; the completion listener puts the
        // play icon back.
        try {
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
            e.printStackTrace();
        }
    }

    /**
     * Switches the record panel between its layouts; only case 1 starts the timer and only case 2
     * stops it, and case 3 leaves the icon for the caller to set.
     */
    private void changeUi(int type) {
        switch (type) {
            case 0://点击录音按钮
                rlBtns.setVisibility(View.INVISIBLE);
                tvRecordClose.setVisibility(View.VISIBLE);
                tvRecordMessage.setText("点击录音");
                ivRecordType.setImageResource(R.mipmap.luyin_start);
                break;
            case 1://录音中
                rlBtns.setVisibility(View.INVISIBLE);
                tvRecordClose.setVisibility(View.GONE);
                ivRecordType.setImageResource(R.mipmap.luyin_doing);
                initTime();
                break;
            case 2://录音结束
                rlBtns.setVisibility(View.VISIBLE);
                tvRecordClose.setVisibility(View.GONE);
                // Removing pending messages and dropping the handler ends the tick loop;
                // recordSeconds is reset so the next recording counts from 0.
                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }
                ivRecordType.setImageResource(R.mipmap.luyin_play);
                recordSeconds = 0;
                break;
            case 3://试听录音
                rlBtns.setVisibility(View.GONE);
                tvRecordClose.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * type is the tab index (0 text, 1 pinyin, 2 notes, 3 translation, 4 appreciation); tabs 0 and
     * 2 go through webData and webZhuShi, the rest are wrapped by getHtmlData.
     */
    private void setConent(int type) {
        switch (type) {
            case 0:
                webData(webView, zhengwen);
                break;
            case 1:
                webView.loadDataWithBaseURL(null, getHtmlData(zhuyin), "text/html", "utf-8", null);
                break;
            case 2:
                // Notes become maps with keys "id" and "text"; with no note list the map list
                // stays empty and the call still runs.
                List<Map<String, Object>> reads1 = new ArrayList<>();
                if (guoXueZhuShis != null && guoXueZhuShis.size() > 0) {
                    // The loop variable zhushi hides the field of the same name only inside the
                    // loop; the call after it passes the field's note text.
                    for (TangShiSongCiZhuShi zhushi : guoXueZhuShis) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", zhushi.getId());
                        map.put("text", zhushi.getText());
                        reads1.add(map);
                    }
                }
                webZhuShi(webView, zhushi, reads1, 0);
                break;
            case 3:
                webView.loadDataWithBaseURL(null, getHtmlData(yiwen), "text/html", "utf-8", null);

                break;
            case 4:
                webView.loadDataWithBaseURL(null, getHtmlData(shangxi), "text/html", "utf-8", null);
                break;
        }
    }

    /**
     * type is mRecordType: 0 checks permissions and then records, 1 stops recording, 2 toggles
     * replay of the recorded file.
     */
    private void setRecordClick(int type) {
        switch (type) {
            case 0:
                ///开始录音
                getRequiresPermission();
                break;
            case 1://结束录音
                mRecorderUtil.stopRecording();
                changeUi(2);
                mRecordType = 2;
                break;
            case 2://播放录音
                // A null or empty file name means nothing has been recorded yet.
                if (mRecorderUtil.getFileName() == null || mRecorderUtil.getFileName().equals("")) {
                    Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                } else {
                    // flagPause is set in onPause and cleared here. The first tap after a pause
                    // while the replay is stopped calls play(), which restarts the file from the
                    // beginning.
                    if (flagPause && !mPlayer.isPlaying()) {
                        //如果activity是暂停的，则播放上一次暂停时候的进度
                        flagPause = false;
                        ivRecordType.setImageResource(R.mipmap.luyin_pause);
                        play();
                    } else {
                        // Pausing leaves the position in place, but the next tap calls play(),
                        // whose reset starts the file again from the beginning.
                        if (mPlayer.isPlaying()) {
                            ivRecordType.setImageResource(R.mipmap.luyin_play);
                            mPlayer.pause();
                        } else {
                            ivRecordType.setImageResource(R.mipmap.luyin_pause);
                            play();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Handed to the readings dropdown when it is built; the field keeps its default of 0 here.
     */
    private int mPopLastPosition;
    @BindView(R.id.rl_mp3_control)
    RelativeLayout rlMp3Control;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;


    private boolean flagPause = false;
    @BindView(R.id.rcl_study_record_menu)
    RecyclerView rclStudyRecordMenu;

    /**
     * Recording is cancelled and the player released before super.onDestroy; after this mPlayer is
     * null, so nothing may use it later. The floating window hidden in onResume is shown again
     * last.
     */
    @Override
    public void onDestroy() {
        mRecorderUtil.cancelRecording();
        mPlayer.release();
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
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() rather than from the argument and injects
        // this activity.
        DaggerTangShiSongCiDetailComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    /**
     * Bind views first and read the "id" and "gid" extras before initView, because initView
     * touches bound views and starts the load that uses both ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tang_shi_song_ci_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        gId= getIntent().getStringExtra("gid");
        initView();
    }

    /**
     * Single handler for all listed views; neighbour and play buttons delegate to controlUtils,
     * and the record buttons move mRecordType and the panel layout.
     */
    @OnClick({R.id.back, R.id.iv_next, R.id.iv_last, R.id.iv_play, R.id.iv_record_type, R.id.tv_complete,
            R.id.tv_record_close, R.id.tv_retake, R.id.iv_share ,R.id.tv_next_wyqs,R.id.tv_last_wyqs,R.id.iv_play_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_next_wyqs:
            // The text buttons and the player's arrows do the same thing.
            case R.id.iv_next:
                controlUtils.playNext();
                break;
            case R.id.tv_last_wyqs:
            case R.id.iv_last:
                controlUtils.playLast();
                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
            case R.id.iv_play:
                // Path and name are set on every tap so the controller always plays the current
                // item's narration.
                controlUtils.setPath(voice);
                controlUtils.setName(name);
                controlUtils.playOrPause();
                break;

            case R.id.iv_record_type:
                setRecordClick(mRecordType);
                break;
            case R.id.tv_complete:
                // Stops the recording, then sets state 0 and hides the panel so the next opening
                // starts fresh.
                setRecordClick(1);
                mRecordType = 0;
                rlRecordC.setVisibility(View.GONE);
                break;
            case R.id.tv_record_close:
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                mRecordType = 0;
                rlRecordC.setVisibility(View.GONE);
                break;
            case R.id.tv_retake:
                // Back to the ready state; the next tap on the record button starts a new
                // recording.
                mRecordType = 0;
                changeUi(0);
                break;
            case R.id.iv_share:
                // TextUtils.isEmpty treats null and empty alike; without a recording only the text
                // is shared, and the "shareyuwentianxia" target refuses because it needs a
                // recording.
                if (TextUtils.isEmpty(mRecorderUtil.getFileName())) {
                    showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                        @Override
                        public void studydetailsharelistener(String platform, String type) {
                            if (platform.equals("shareyuwentianxia")) {
                                showToast("你没有录音呦，请先录音");
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("title", "唐诗宋词-" + name);
                                map.put("contentId", id);
                                map.put("content", zhengwen);
                                map.put("sharePlatform", getSharePlatform(platform));
                                getShareUrl(map, platform);
                            }
                        }
                    });
                } else {
                    // With a recording, the file is uploaded first and the returned url goes into
                    // the share, either to shareClass for the in-app target or as resourcePath for
                    // other platforms.
                    upLoadFile(mRecorderUtil.getFileName(), new FileUpLoadCallBack() {
                        @Override
                        public void callback(boolean isSuccessful, String url) {
                            if (isSuccessful) {
                                showShareDialog(true, getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                                    @Override
                                    public void studydetailsharelistener(String platform, String type) {
                                        if (platform.equals("shareyuwentianxia")) {
                                            shareClass(url, "唐诗宋词", zhengwen);
                                        } else {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("title", "我分享了一段录音，来试听吧！");
                                            map.put("resourcePath", url);
                                            map.put("contentId", id);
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
        }
    }

    /**
     * Passes the coordinates of every finger-up event to setX and setY, then dispatches normally;
     * the event is never consumed here.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //获取点击控件的x,y坐标
            setX((int) ev.getX());
            setY((int) ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Order matters: reads must exist before the dropdown is built around it, and getContent runs
     * last so every adapter and view is ready when the response arrives.
     */
    private void initView() {
        name = getIntent().getStringExtra("name");
        reads = new ArrayList<>();
        controlUtils.setType("TSSC");
        controlUtils.setMp3Id(id);
        //初始化录音类
        mRecorderUtil = RecorderUtil.getInstance();
        changeUi(0);
        list = new ArrayList<>();
        OptionsBean zw = new OptionsBean("正文");
        OptionsBean zy = new OptionsBean("拼音");
        OptionsBean zs = new OptionsBean("注释");
        OptionsBean ys = new OptionsBean("译文");
        OptionsBean ss = new OptionsBean("赏析");
        OptionsBean kz = new OptionsBean("扩展", 1);
        list.add(zw);
        list.add(zy);
        list.add(zs);
        list.add(ys);
        list.add(ss);
        list.add(kz);
        navigationAdapter = new HSelectIndicatorAdapter(this, list, 0);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyTab.setLayoutManager(linearLayoutManager);
        rclStudyTab.setAdapter(navigationAdapter);
        navigationAdapter.setItemClickListener(new HSelectIndicatorAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // The last tab opens the readings dropdown instead of rendering content, so
                // mLastPosition keeps the content tab to return to.
                if (position == list.size() - 1) {
                    //页数弹窗
                    if (readDialogFragment != null) {
                        readDialogFragment.showAsDropDown(rclStudyTab);
                        list.get(position).setType(2);
                        navigationAdapter.notifyDataSetChanged();
                    }
                } else {
                    mLastPosition = position;
                    setConent(position);
                }
                scrollToCenter(position);
            }
        });
        // Both callbacks close the dropdown and reset tab 5's type to 1; picking a reading loads
        // it into the WebView, while dismissing restores the previous tab's highlight without
        // re-rendering it.
        readDialogFragment = new GuoXueJingCuiDialogFragment(this, mSDK_INT, reads, mPopLastPosition, new GuoXueJingCuiDialogFragment.CallBack() {
            @Override
            public void ClickCallBack(ModelsBean readsBean, int position) {
                readDialogFragment.dismiss();
                // Index 5 is the "扩展" option, the last of the six tabs.
                list.get(5).setType(1);
                navigationAdapter.notifyDataSetChanged();
                getRead(readsBean.getId());
            }

            @Override
            public void DismissCallBack(boolean flag) {
                readDialogFragment.dismiss();
                navigationAdapter.setSelectedItem(mLastPosition);
                list.get(5).setType(1);
                navigationAdapter.notifyDataSetChanged();
            }
        });
        // This local list hides the tab field from here on; the listeners above were created
        // before it and still use the field.
        List<GXJCTypeBean> list = new ArrayList<>();
        GXJCTypeBean onHook = new GXJCTypeBean("0", "    朗读   ");
        GXJCTypeBean record = new GXJCTypeBean("1", "    录音   ");
        GXJCTypeBean polite = new GXJCTypeBean("2", "  试听录音  ");
        list.add(onHook);
        list.add(record);
        list.add(polite);

        gxjchMenuSelectAdapter = new GXJCHMenuSelectAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rclStudyRecordMenu.setLayoutManager(manager);
        rclStudyRecordMenu.setAdapter(gxjchMenuSelectAdapter);
        gxjchMenuSelectAdapter.setItemClickListener(new GXJCHMenuSelectAdapter.PublishCourseClickListener() {
            @Override
            public void onItemClick(Object item, int pos) {
                GXJCTypeBean type = (GXJCTypeBean) item;
                // pos 0 shows the narration player, pos 1 pauses narration and opens the record
                // panel, pos 2 opens replay of an existing recording.
                switch (pos) {
                    case 0:
                        rlRecordC.setVisibility(View.GONE);
                        rlMp3Control.setVisibility(View.VISIBLE);
                        if (voice == null || voice.equals("")) {
                            showError("暂无音频");
                        }
                        break;
                    case 1:
                        if(controlUtils.isPlaying()){
                            controlUtils.playOrPause();
                        }
                        rlMp3Control.setVisibility(View.GONE);
                        mRecorderUtil = RecorderUtil.getInstance();
                        rlRecordC.setVisibility(View.VISIBLE);
                        // The panel is reset to "ready" only when a file already exists; otherwise
                        // it keeps its current layout.
                        if (mRecorderUtil.getFileName() != null && !mRecorderUtil.getFileName().equals("")) {
                            changeUi(0);
                        }
                        break;
                    case 2:
                        rlMp3Control.setVisibility(View.GONE);
                        if (mRecorderUtil.getFileName() == null || mRecorderUtil.getFileName().equals("")) {
                            showToast("请先录音");
                        } else {
                            // State 2 makes the next tap on the record button replay the file.
                            mRecordType = 2;
                            ivRecordType.setImageResource(R.mipmap.luyin_play);
                            rlRecordC.setVisibility(View.VISIBLE);
                            changeUi(3);
                        }
                        break;
                }
            }
        });
        getContent(id);
    }

    /**
     * voice is the current item's narration path, passed to controlUtils and used by initVideo as
     * the download's remote path.
     */
    private String name,voice;
    /**
     * Builds a new controller on every resume and binds it to the current views; its change
     * callback refills the same fields as getContent, reading getNextId/getLastId, and does not
     * pass neighbour ids to the controller.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideFloatWindow();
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
        controlUtils.setClickCallBack(new Mp3PlayerControlUtils.OnTakeCallBack() {
            @Override
            public void Mp3PlayerControlPlay() {
                Mp3ControlPlay();
            }

            @Override
            public void Mp3PlayerControlChange(BaseBean data) {
                // Cleared before refilling so the dropdown shows only the new item's readings.
                reads.clear();
                nextId = ((TangShiSongCi) data.getRows()).getNextId();
                lastId = ((TangShiSongCi) data.getRows()).getLastId();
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
                id = ((TangShiSongCi) data.getRows()).getId();
                title.setText(((TangShiSongCi) data.getRows()).getName());
                name=((TangShiSongCi) data.getRows()).getName();
                zhengwen = ((TangShiSongCi) data.getRows()).getZhengWen();
                zhuyin = ((TangShiSongCi) data.getRows()).getPinYin();
                yiwen = ((TangShiSongCi) data.getRows()).getYiWen();
                shangxi = ((TangShiSongCi) data.getRows()).getShangXi();
                zhushi = ((TangShiSongCi) data.getRows()).getZhuShi();
                if (((TangShiSongCi) data.getRows()).getReads()!=null && ((TangShiSongCi) data.getRows()).getReads().size()>0){
                    for (TangShiSongCiRead read:((TangShiSongCi) data.getRows()).getReads()){
                        ModelsBean todayBean=new ModelsBean();
                        todayBean.setId(read.getId());
                        todayBean.setName(read.getName());
                        reads.add(todayBean);
                    }
                }
                readDialogFragment.setList(reads);
                voice = ((TangShiSongCi) data.getRows()).getLangdu();
                guoXueZhuShis=((TangShiSongCi) data.getRows()).getZhushiList();
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                }
                setConent(0);
            }

            @Override
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }

            @Override
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            @Override
            public void Mp3PlayerControlPause() {
                Mp3ControlPause();
            }
        });

    }

    /**
     * Last narration path handed to initVideo; comparing it with voice decides between downloading
     * again and replaying FileMp3.
     */
    private String mOldVocie = "";
    /**
     * DownloadInfo most recently built by initVideo.
     */
    private Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();
    /**
     * Local path of the downloaded narration, set by loadData and replayed by initVideo.
     */
    private String FileMp3;

    /**
     * The manager's callbacks are moved to the main thread with runOnUiThread before touching the
     * dialog or the player; success and failure both hide the progress dialog.
     */
    private void loadDown(Mp3LoadManager.DownloadInfo item) {
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(item, new Mp3LoadManager.CallBack() {
            @Override
            public void onSuccess(Mp3LoadManager.DownloadInfo item) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(item);
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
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

    /**
     * Remembers the local file, then plays it from the start; only IOException is caught, which
     * leaves the player without audio.
     */
    private void loadData(Mp3LoadManager.DownloadInfo item) {
        //播放
        FileMp3 = item.getLocalPath();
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
     * A new non-null path is remembered and downloaded once storage permission allows; the same
     * path again replays the stored local file from the start.
     */
    private void initVideo() {

        if (!mOldVocie.equals(voice)) {
            if (voice == null) {
                Toast.makeText(context, "没有音频文件信息~~", Toast.LENGTH_SHORT).show();
            } else {
                mOldVocie = voice;
                Mp3LoadManager.DownloadInfo item = new Mp3LoadManager.DownloadInfo();
                item.setRemotePath(voice);
                download = item;
                getRequiresPermission(item);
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
    /**
     * Downloads at once when storage permission is held; otherwise asks for it with request code
     * 1.
     */
    private void getRequiresPermission(Mp3LoadManager.DownloadInfo item) {
        //获取读取权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(item);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    /**
     * Recording needs both microphone and storage permission; the request also uses code 1.
     */
    private void getRequiresPermission() {
        //获取录音权限
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    /**
     * Starts recording once EasyPermissions reports the requested permissions granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        record();
    }

    /**
     * Leaving the screen pauses the player and stops recording; a recording in progress is moved
     * to the recorded state so the timer stops and the button offers replay.
     */
    @Override
    public void onPause() {
        super.onPause();
        flagPause = true;
        //播放暂停
        mPlayer.pause();
        //录音暂停
        mRecorderUtil.stopRecording();
        if (mRecordType == 1) {
            mRecordType = 2;
            changeUi(2);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied on this
     * activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Works out a horizontal scroll from the left edges of two visible children; positions past
     * the adapter count are ignored.
     */
    private void scrollToCenter(int childLayoutPosition) {
        if (childLayoutPosition < navigationAdapter.getItemCount()) {
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            //找到列表中最后一个元素的位置
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            // getChildAt counts visible children, so the position is made relative to the first
            // visible item. Example: first 0, last 5, position 2 uses children 2 and 3; lefts of
            // 200 and 300 give (200 - 300) / 2 = -50 px.
            int mid = childLayoutPosition - firstItem;
            int leftWidth = rclStudyTab.getChildAt(mid).getLeft();
            int rightWidth = rclStudyTab.getChildAt(lastItem - childLayoutPosition).getLeft();
            int scrollWidth = (leftWidth - rightWidth) / 2;
            rclStudyTab.smoothScrollBy(scrollWidth, 0);
        }
    }

    @BindView(R.id.bootom)
    RelativeLayout bottom;
    /**
     * Given to the controller in onResume, which handles its seek events.
     */
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    /**
     * Note entries of the current item, turned into id/text maps when the notes tab is shown.
     */
    private List<TangShiSongCiZhuShi> guoXueZhuShis;
}
