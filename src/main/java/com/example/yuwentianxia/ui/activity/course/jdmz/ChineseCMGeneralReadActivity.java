/*
 * Shows one chapter of a classic-novel course and plays its audio through the shared
 * `Mp3PlayerControlUtils` instance. `onCreate` calls `initView`. When the "model" extra is
 * "CM_SDMZ", `initView` fetches the chapter list and uses the saved study config to pick a chapter
 * to resume. Otherwise it loads the given id directly. `loadChapterDeta` fetches the content, and
 * `updateChapter` shows either a list of timed sentences synced to playback or HTML in the
 * `WebView`. `onResume` rebuilds the player controls each time. The fields `chapterId`, `name` and
 * `mVideoPath` carry the current chapter to the play button, and the directory fragment reports a
 * chosen chapter back through `onBackClickListener`.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleLRCAdapter;
import com.example.yuwentianxia.adapter.RecycleLRCChildAdapter;
import com.example.yuwentianxia.apis.JingDianMingZhuService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.jdmz.DaggerChineseCMGeneralReadComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.ChineseCMWenXueChapters;
import com.example.yuwentianxia.data.LRCDataBean;
import com.example.yuwentianxia.data.course.jdmz.MingZhuContent;
import com.example.yuwentianxia.data.user.StudyConfig;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyDetailActivity;
import com.example.yuwentianxia.ui.fragment.course.ChineseCMGeneralReadDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.Arith;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 四大名著-模块
 */
public class ChineseCMGeneralReadActivity extends BaseActivity implements View.OnClickListener, ChineseCMGeneralReadDialogFragment.onBackClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{

    /**
     * Course id from the "id" intent extra; sent as "v1" in the study config, used to fetch
     * chapters and sent as the share contentId.
     */
    private String mCourseId;
    private Timer timer;
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_play_mulu)
    ImageView ivPlayMuLu;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_cm_cmgeneral_title)
    TextView tvChineseCmCmgeneralTitle;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.rcy_lrc)
    RecyclerView rcyLrc;
    @BindView(R.id.web_chinese_cmgeneral)
    WebView webChineseCmgeneral;
    @BindView(R.id.web_linear)
    RelativeLayout webLinear;

    private String mContent;
    private boolean isPlaysShow=false;
    private boolean isTabShow =true;
    /**
     * Fetched once when the field is initialised; it hosts the directory fragment, and its back
     * stack decides what the back key does.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    private ChineseCMGeneralReadDialogFragment chineseCMGeneralReadDialogFragment;
    private int mFlagChapter;
    /**
     * Starts empty and is replaced by the server's chapter rows in `getChapter`; the directory
     * button opens only when it holds entries.
     */
    private List<ChineseCMWenXueChapters> chineseCMWenXueChaptersList = new ArrayList<>();
    private String name;
    private int chapterPosition;
    /**
     * Id of the chapter last requested; pushed to the player as the mp3 id and saved as "v2".
     */
    private String chapterId;
    /**
     * Audio path of the loaded chapter, handed to `controlUtils.setPath` when play is tapped.
     */
    private String mVideoPath;
    private String id;
    private String mOldVideoPath="";
    /**
     * The download description passed to `loadDown` once storage permission is granted.
     */
    Mp3LoadManager.DownloadInfo download = new Mp3LoadManager.DownloadInfo();


    private Handler mHandler = new Handler();
    private String FileMp3;
    private boolean mWorking = true;
    private int currentTime;
    private int currentPosition;

    /**
     * A local player separate from `controlUtils`; `loadData` fills it, and `onDestroy` releases
     * it.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    private RecycleLRCAdapter recycleLRCAdapter;
    private boolean pause = false;
    /**
     * Saved resume position in whole seconds, or -1 for none. For example, a saved playTime of
     * "83" becomes 83; the next play tap seeks there and resets the field to -1, so the seek
     * happens only once.
     */
    private int lastPauseTime=-1;
    private boolean play = false;
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and injects this activity's
        // dependencies.
        DaggerChineseCMGeneralReadComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral_read);
        // Views must be bound before the title is set and before `initView` touches any of them.
        ButterKnife.bind(this);
        tvChineseCmCmgeneralTitle.setText(getIntent().getStringExtra("name"));
        initView();
        setListener();
    }

    /**
     * Requests the chapter list, then asks the study config which chapter to resume. Suppose the
     * ids are [a, b, c]. If saved "v2" is "b", the loop loads b at i=1 and breaks. If it is "z",
     * nothing matches and the last pass (i=2) loads the first chapter. If "v2" is null or the
     * config call fails, the first chapter loads.
     */
    private void getChapter() {
        showProgressDialog("加载中");
        retrofit.create(JingDianMingZhuService.class).findChapter(mCourseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<ChineseCMWenXueChapters>>>(this,false) {
                    @Override
                    public void onSuccess(BaseBean<List<ChineseCMWenXueChapters>> baseBean) {
                        // The list is kept here for the directory and also handed to the control
                        // utils so they can step between chapters.
                        chineseCMWenXueChaptersList=baseBean.getRows();
                        controlUtils.setSdmzML(baseBean.getRows());
                        // The shared config map is cleared and keyed with the course id before
                        // `getStudyConfigs` runs, so the lookup is for this course.
                        studyConfig.clear();
                        studyConfig.put("v1", mCourseId);
                        StudyConfigUtils mStudyConfigUtils = new StudyConfigUtils(ChineseCMGeneralReadActivity.this);
                        mStudyConfigUtils.setStudyConfigCallBack(new studyConfigCallBack() {
                            @Override
                            public void resultCallBack(BaseBean<StudyConfig> configBean) {
                                if(configBean.getSuccess()){
                                    if(configBean.getRows().getV2()!=null){
                                        for (int i = 0; i < chineseCMWenXueChaptersList.size(); i++) {
                                            if(chineseCMWenXueChaptersList.get(i).getId().equals(configBean.getRows().getV2())){
                                                name = baseBean.getRows().get(i).getName();
                                                loadChapterDeta(baseBean.getRows().get(i).getId());
                                                break;
                                            }else{
                                                // Reached only on the final index with no earlier
                                                // match, so the first chapter is the fallback.
                                                if(i==chineseCMWenXueChaptersList.size()-1){    ////// 开始学习
                                                    Log.e("XLL","i == chineseCMWenXueChaptersList.size() - 1");
                                                    name = baseBean.getRows().get(0).getName();
                                                    loadChapterDeta(baseBean.getRows().get(0).getId());
                                                }
                                            }
                                        }
                                    }else{
                                        name = baseBean.getRows().get(0).getName();
                                        loadChapterDeta(baseBean.getRows().get(0).getId());
                                    }
                                    // playTime is kept only when non-empty and not "0", so a
                                    // stored zero leaves `lastPauseTime` at -1.
                                    if(!TextUtils.isEmpty(configBean.getRows().getPlayTime())&&!"0".equals(configBean.getRows().getPlayTime())){

                                        lastPauseTime= Integer.parseInt(configBean.getRows().getPlayTime());
                                    }
                                }else{
                                    name = baseBean.getRows().get(0).getName();
                                    loadChapterDeta(baseBean.getRows().get(0).getId());
                                }
                            }
                        });
                        // The callback above runs once this request returns, after the chapter
                        // list is already stored.
                        mStudyConfigUtils.getStudyConfigs();
                    }
                });
    }
    /**
     *      * 获取传递过来的数据
     *      
     */
    private void initView() {
        // With model "CM_SDMZ" the id names a book, so chapters are listed first; otherwise the id
        // is treated as a chapter id and loaded directly.
        mCourseId = getIntent().getStringExtra("id");
        controlUtils.setType("SDMZ",mCourseId);
        if (getIntent().getStringExtra("model").equals("CM_SDMZ")){
            Log.e("XLL","model==CM_SDMZ");
            getChapter();
        }else{
            loadChapterDeta(mCourseId);
        }
    }
    /**
     * `chapterId` and the mp3 id are set before the request, so they name the requested chapter
     * even if the content never arrives.
     */
    private void loadChapterDeta(String id) {
        chapterId =id;
        controlUtils.setMp3Id(this.chapterId);
        retrofit.create(JingDianMingZhuService.class).getContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<MingZhuContent>>(ChineseCMGeneralReadActivity.this,false) {
                    @Override
                    public void onSuccess(BaseBean<MingZhuContent> baseBean) {
                        // Only a successful response redraws the chapter; a failed one leaves the
                        // current view in place.
                        if(baseBean.getSuccess()){
                            MingZhuContent rows = baseBean.getRows();
                            updateChapter(rows);
                        }

                    }
                });
    }

    /**
     * Resets the player before giving it the new local file and prepares it synchronously on the
     * calling thread. An IOException is only printed, leaving the player unprepared.
     */
    private void loadData(Mp3LoadManager.DownloadInfo info) {
        FileMp3=info.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog while `Mp3LoadManager` fetches the audio. Both callbacks switch to
     * the UI thread before hiding the dialog, preparing the player or showing the error message.
     */
    private void loadDown(Mp3LoadManager.DownloadInfo info) {
        showProgressDialog("正在加载音频，请稍等  ～(￣▽￣～)  ");
        Mp3LoadManager.uploadMp3(info, new Mp3LoadManager.CallBack() {
            @Override
            public void onSuccess(Mp3LoadManager.DownloadInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(info);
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


    private void setListener() {
        // Only the back button is wired by hand; the player buttons go through the `@OnClick`
        // handler below.
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                /**
                 * 返回键
                 */
            case R.id.back:
                ChineseCMGeneralReadActivity.this.finish();
                // The exit animation is set right after `finish` so it applies to this activity's
                // close.
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the audio path and text, then picks a display mode. A non-empty timed-line list shows
     * the `RecyclerView` and hides the `WebView`; otherwise the content is rendered as HTML. The
     * `pause` flag is reset in both cases.
     */
    private void updateChapter(final MingZhuContent rows) {
        mVideoPath=rows.getVideo();
        mContent=rows.getContent();
        if (rows.getLrcList()!=null&&rows.getLrcList().size()>0){
            webChineseCmgeneral.setVisibility(View.GONE);
            rcyLrc.setVisibility(View.VISIBLE);
            recycleLRCAdapter=new RecycleLRCAdapter(ChineseCMGeneralReadActivity.this, rows.getLrcList(), 0, null, new RecycleLRCChildAdapter.ChildClickListener() {
                @Override
                public void onChildItemClick(Object o, int flag) {
                    // The child adapter passes the tapped text as an `Object`; it is opened in
                    // `HanZiStudyDetailActivity` with type "1".
                    String s = (String) o;
                    Intent intent = new Intent(ChineseCMGeneralReadActivity.this, HanZiStudyDetailActivity.class);
                    intent.putExtra("type" , "1");
                    intent.putExtra("text" , s);
                    startActivity(intent);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(ChineseCMGeneralReadActivity.this, RecyclerView.VERTICAL, false);
            rcyLrc.setLayoutManager(manager);
            rcyLrc.setAdapter(recycleLRCAdapter);
            // `currentTime` arrives in milliseconds, while each line's start and duration are in
            // seconds. For example, a line with start 12.5 and duration 3.0 at `currentTime` 14000
            // gives `curr` = 14.0. Since 12.5 < 14.0 < 15.5, that line is current and playTime
            // "14" is recorded. Both bounds are exclusive, so at exactly 12.5 the line is not yet
            // matched.
            controlUtils.setTimeChangeCallBack(new Mp3PlayerControlUtils.TimeChangeCallBack() {
                @Override
                public void Mp3PlayerControlTimeChange(Long currentTime,Long duration) {
                    /**
                     * 判断，若当前bean的起始时间小于音频执行时间，并且当前bean的结束时间大于音频执行时间，则当前为正在朗读的句子
                     * 需要高亮显示，并将滚动到当前页数。
                     */
                    for (int i = 0; i < rows.getLrcList().size(); i++) {
                        Double s = Double.valueOf(rows.getLrcList().get(i).getStart());
                        Double d = Double.valueOf(rows.getLrcList().get(i).getDuration());
                        Double curr = Arith.div(currentTime,1000);
                        if(s < curr&&curr< s + d){
                            LRCDataBean item = (LRCDataBean) recycleLRCAdapter.getItemData(i);
                            /**记录当前播放进度 */
                            studyConfig.clear();
                            studyConfig.put("v1", mCourseId);
                            studyConfig.put("v2", chapterId);
                            studyConfig.put("playItem", item.getId());
                            int curr_int = curr.intValue();
                            studyConfig.put("playTime", String.valueOf(curr_int));/*当前时间*/

                            // The adapter order is changed and the list scrolled only when the
                            // current line changes, not on every tick.
                            if(i!=recycleLRCAdapter.getOrder()){
                                recycleLRCAdapter.setOrder(i);
                                rcyLrc.scrollToPosition(i);
                            }
                        }
                    }
                }
            });
        }else{
            rcyLrc.setVisibility(View.GONE);
            webChineseCmgeneral.setVisibility(View.VISIBLE);
            // Renders the chapter HTML through the base `webData` helper.
            super.webData(webChineseCmgeneral,rows.getContent());
            // Raised above the list so the web content draws on top in the shared layout.
            webChineseCmgeneral.bringToFront();
        }

        pause = false;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Runs on every resume: it hides the floating window and builds a new `controlUtils` wired
        // to this screen's views and seek bar. Button callbacks route to the `Mp3Control*`
        // handlers.
        super.onResume();
        /**
         * 隐藏悬浮窗
         */
        hideFloatWindow();
        /**
         * 初始化播放控制工具类
         */
        controlUtils = new Mp3PlayerControlUtils();
        controlUtils.setCurrent(current);
        controlUtils.setTotal(total);
        controlUtils.setTotal(total);
        controlUtils.setBottomSeekProgress(bottomSeekProgress);
        controlUtils.setPlay(ivPlay);
        controlUtils.setLast(ivLast);
        controlUtils.setNext(ivNext);
        controlUtils.setPlayState(ivPlayState, 1);
        controlUtils.setPlayMuLu(ivPlayMuLu);
        controlUtils.setType("SDMZ");
        controlUtils.onResumeNotifyProgress();
        controlUtils.setOnSeekBarChangeListener();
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
            public void Mp3PlayerControlLast() {
                Mp3ControlLast();
            }

            @Override
            public void Mp3PlayerControlNext() {
                Mp3ControlNext();
            }

            @Override
            public void Mp3PlayerControlChange(BaseBean bean) {
                // When the control utils switch chapter themselves, they supply the new content.
                // The activity copies the id and name back and redraws, so the play button pushes
                // the right chapter later.
                chapterId = controlUtils.getMp3Id();
                name = controlUtils.getName();
                MingZhuContent rows = (MingZhuContent) bean.getRows();
                mVideoPath = rows.getVideo();
                updateChapter(rows);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The player is reset, released and then dropped so it no longer holds the audio source
        // after the activity is gone.
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        // Stops any scheduled timer tasks before the activity goes away.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWorking = false;
        super.onDestroy();
        // Shows the floating window again, reversing the hide done in `onResume`.
        showFloatWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the directory fragment if it is on the back stack; with an empty stack
        // it closes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }
        }
        // Returns false for every key, reporting the event as not handled.
        return false;
    }

    @OnClick({R.id.iv_play, R.id.iv_last, R.id.iv_next, R.id.iv_share, R.id.iv_play_mulu, R.id.iv_play_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current chapter's type, id, path and name are pushed into `controlUtils` before
            // toggling, so play always targets the chapter on screen.
            case R.id.iv_play:
                controlUtils.setType("SDMZ");
                controlUtils.setMp3Id(chapterId);
                controlUtils.setPath(mVideoPath);
                controlUtils.setName(name);
                // With no audio path a toast appears and playback is not touched.
                if (TextUtils.isEmpty(controlUtils.getPath())){
                    Toast.makeText(context, "暂无音频", Toast.LENGTH_SHORT).show();
                    return;
                }
                controlUtils.playOrPause();
                // The saved resume time is applied after the play toggle and then cleared, so
                // later taps only toggle.
                if (-1!=lastPauseTime){
                    controlUtils.seekToTime(lastPauseTime);
                    lastPauseTime=-1;
                }
                break;
            case R.id.iv_last:
                controlUtils.playLast();
                break;
            case R.id.iv_next:
                controlUtils.playNext();
                break;
            case R.id.iv_share:
                showShareDialog(false , getSupportFragmentManager(), new StudyDetailShareDialogFragment.StudyDetailShareListener() {
                    @Override
                    public void studydetailsharelistener(String platform, String type) {
                        Map<String, Object> map = new HashMap<>();
                        // The share title joins a fixed prefix with the book name from the intent;
                        // the content is the current chapter text.
                        map.put("title", "四大名著模块-" + getIntent().getStringExtra("name"));
                        map.put("contentId", mCourseId);
                        map.put("content", mContent);
                        map.put("sharePlatform", getSharePlatform(platform));
                        getShareUrl(map, platform);
                    }
                });
                break;
            case R.id.iv_play_mulu:
                // The directory has entries only when the chapter list was fetched through
                // `getChapter`.
                if (chineseCMWenXueChaptersList != null && chineseCMWenXueChaptersList.size() > 0) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    chineseCMGeneralReadDialogFragment = new ChineseCMGeneralReadDialogFragment();
                    chineseCMGeneralReadDialogFragment.setClickListener(this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("chapter", (Serializable) chineseCMWenXueChaptersList);
                    bundle.putString("title" , tvChineseCmCmgeneralTitle.getText().toString());
                    chineseCMGeneralReadDialogFragment.setArguments(bundle);
                    // Added over the whole content view and put on the back stack, so the back key
                    // in `onKeyDown` pops it.
                    transaction.add(android.R.id.content, chineseCMGeneralReadDialogFragment, "ChineseCMGeneralReadDialogFragment");
                    transaction.addToBackStack("ChineseCMGeneralReadDialogFragment");
                    transaction.commit();
                } else {
                    Toast.makeText(context, "没有目录页~~~", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_play_state:
                controlUtils.changePlayType();
                break;
        }
    }

    private boolean show = false;
    private long downTime = 0;
    private long upTime = 0;

    @Override
    public void onBackClickListener(String id, String courseId) {
        // `id` is only checked for null. `courseId` selects the chapter whose position and name
        // are recorded.
        if ((id != null && courseId != null)) {
            for (int i = 0; i < chineseCMWenXueChaptersList.size(); i++) {
                if (courseId.equals(chineseCMWenXueChaptersList.get(i).getId())) {
                    chapterPosition = i;
                    chapterId = courseId;
                    name = chineseCMWenXueChaptersList.get(i).getName();
                    break;
                }
            }
            // Playback stops before the new chapter loads. The chosen chapter is saved as "v2" so
            // the next visit resumes there.
            controlUtils.stopPlay();
            studyConfig.clear();
            studyConfig.put("v1", mCourseId);
            studyConfig.put("v2", courseId);
            StudyConfigUtils mStudyConfigUtils = new StudyConfigUtils(ChineseCMGeneralReadActivity.this);
            mStudyConfigUtils.saveStudyConfig();
            loadChapterDeta(courseId);
        }
        // The fragment is hidden whether or not a chapter was chosen.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (chineseCMGeneralReadDialogFragment != null) {
            transaction.hide(chineseCMGeneralReadDialogFragment);
            transaction.commit();

        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls `onPermissionsGranted` or
        // `onPermissionsDenied` on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        /**
         * 加载音频
         */
        loadDown(download);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Without the permission the screen cannot load audio, so it shows a toast and closes with
        // the exit animation.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        this.finish();
        setActivityOutAnim();
    }

    private boolean flagPause = false;

}
