/*
 * Runs a pinyin spelling practice screen. It loads the questions for the id passed in the intent
 * and shows one question's word and example sentence at a time. The user can play the reference
 * audio, record their own voice and play that recording back. A top area (word) and a bottom area
 * (sentence) share one MediaPlayer and one RecorderUtil, and the RecordTop, RecordBtm and isRecord
 * flags keep one area from playing or recording while the other is busy. Each click sets
 * RecordType to its area, and playRecord, play and record read it to choose which flag or views to
 * change.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerPinYinSpellTestComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.pinyin.PinYinBean;
import com.example.yuwentianxia.data.course.pinyin.PinYinQuestion;
import com.example.yuwentianxia.utils.RecorderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the EasyPermissions callbacks so the result of the recording permission request comes
 * back to this activity.
 */
public class PingYinSpellTestActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.tv_chinese_spell_title)
    public TextView tvChineseSpellTitle;

    @BindView(R.id.iv_chinese_spell_record_finish)
    public ImageView ivChineseSpellRecordFinish;

    @BindView(R.id.tv_chinese_spell_record_finish)
    public TextView tvChineseSpellRecordFinish;

    @BindView(R.id.iv_chinese_spell_record_finish_bottom)
    public ImageView ivChineseSpellRecordFinishBottom;

    @BindView(R.id.tv_chinese_spell_record_finish_bottom)
    public TextView tvChineseSpellRecordFinishBottom;

    @BindView(R.id.iv_chinese_spell_listener)
    public ImageView ivChineseSpellListener;

    @BindView(R.id.iv_chinese_spell_listener_bottom)
    public ImageView ivChineseSpellListenerBottom;

    @BindView(R.id.iv_chinese_spell_play_play_bottom)
    public ImageView ivChineseSpellPlayPlayBottom;

    @BindView(R.id.iv_chinese_spell_play_play)
    public ImageView ivChineseSpellPlayPlay;

    @BindView(R.id.chinese_spell_test_before)
    public TextView beforeImage;

    @BindView(R.id.chinese_spell_test_next)
    public TextView nextImage;


    @BindView(R.id.tv_chinese_spell_liju)
    public TextView tvChineseSpellLiju;
    @BindView(R.id.tv_chinese_spell_ciyu)
    public TextView tvChineseSpellCiyu;


    
    /**
     * Set when an area starts playback and cleared together by the player's completion listener.
     * While one flag is true, the other area's play, listen and record buttons only show a toast.
     */
    public boolean RecordTop = false; //上方播放器是否正在播放
    public boolean RecordBtm = false; //下方播放器是否正在播放
    /**
     * Holds the path of the last recording handed to the player in playRecord.
     */
    public String FileName = ""; // 录音文件名
    public MediaRecorder mRecorder = null;
    /**
     * True means no recording is in progress. record sets it to false, every stop path sets it
     * back to true, and the playback buttons refuse to act while it is false.
     */
    public boolean isRecord = true;
    /**
     * One player serves both areas and both kinds of audio, so each use begins with reset.
     * onDestroy releases it and sets it to null.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Set to true when a playing recording is paused by a second tap. The completion listener in
     * playRecord clears it.
     */
    public boolean pause = false; // 播放是否暂停
    public int currentTime;//时间

    public RecorderUtil mRecorderUtil;

    /**
     * Index into pinYinQuestions of the question on screen. next and before keep it between 0 and
     * size minus 1.
     */
    public int mPosition = 0;

    public List<PinYinQuestion> pinYinQuestions = new ArrayList<>();

    /**
     * Either "top" or "btm", set by the last click on an area. Any value other than "top" is
     * treated as the bottom area.
     */
    public String RecordType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_yin_spell_test);

        // Binding must come after setContentView because ButterKnife looks up views in the content
        // that is already inflated.
        ButterKnife.bind(this);



        getData();

    }

    private void getData() {

        showProgressDialog("加载中");

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can touch views directly.
        retrofit.create(XunYuanJieZiService.class)
                .getPinYinContent(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<PinYinBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<PinYinBean> pinYinQuestionBaseBean) {
                        // Clearing first keeps the list limited to this response's questions.
                        pinYinQuestions.clear();
                        pinYinQuestions.addAll(pinYinQuestionBaseBean.getRows().getQuestions());

                        // initView also fetches the recorder, and that is what lets the click
                        // handler pass its guard.
                        initView();
                    }
                });
    }



    @OnClick({R.id.back, R.id.iv_chinese_spell_listener, R.id.iv_chinese_spell_play_play, R.id.iv_chinese_spell_play_play_bottom,
            R.id.iv_chinese_spell_listener_bottom, R.id.chinese_spell_test_before, R.id.chinese_spell_test_next,
            R.id.tv_chinese_spell_record_finish, R.id.iv_chinese_spell_record_finish, R.id.iv_chinese_spell_record_finish_bottom,
            R.id.tv_chinese_spell_record_finish_bottom})
    public void onViewClicked(View view) {
        // Until the data has loaded, mRecorderUtil is null and the list is empty, so any click
        // other than back returns here. This also prevents get(mPosition) on an empty list.
        if (view.getId() != R.id.back && (mRecorderUtil == null || pinYinQuestions.isEmpty())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_chinese_spell_listener://词语部分
                // The area is stored before the checks so playRecord knows which flag to set.
                RecordType = "top";
                if(!RecordBtm){
                    if(isRecord){
                        // A null or empty file name from RecorderUtil is treated as having no
                        // recording yet.
                        if(mRecorderUtil.getFileName()==null || mRecorderUtil.getFileName().equals("")){
                            Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        initPic();
                        // A tap while the shared player is playing pauses it and returns without
                        // calling playRecord.
                        if(mPlayer.isPlaying()){
                            currentTime = mPlayer.getCurrentPosition(); // 获取当前播放的位置
                            mPlayer.pause();
                            pause = true;
                            return;
                        }
                        playRecord();
                    }else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }


                break;
            
            case R.id.iv_chinese_spell_listener_bottom://例句部分
                RecordType = "btm";
                if(!RecordTop){
                    if(isRecord){
                        if(mRecorderUtil.getFileName()==null || mRecorderUtil.getFileName().equals("")){
                            Toast.makeText(this, "你没有录音呦，请先录音", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        initPic();

                        if(mPlayer.isPlaying()){
                            currentTime = mPlayer.getCurrentPosition(); // 获取当前播放的位置
                            mPlayer.pause();
                            pause = true;
                            return;
                        }
                        playRecord();
                    }else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;
            
            case R.id.iv_chinese_spell_play_play:  //词语播放声音：
                RecordType = "top";
                if(!RecordBtm){
                    if(isRecord){
                        initPic();
                        // Plays the reference audio for the current question's word from the URL
                        // the question carries.
                        play(pinYinQuestions.get(mPosition).getCiYuVoice());
                    }else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.iv_chinese_spell_play_play_bottom: //例句播放声音
                RecordType = "btm";
                if(!RecordTop){ //上方播放器未在播放时
                    if(isRecord){
                        initPic();
                        play(pinYinQuestions.get(mPosition).getLiJuVoice());
                    }else {
                        Toast.makeText(this, "请先停止录制~", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.iv_chinese_spell_record_finish: //上方开始录音
                RecordType = "top";
                if(!RecordBtm){  // 当下方播放器未在播放时
                    // Recording is refused while the shared player is running, whichever area
                    // started it.
                    if(mPlayer.isPlaying()){
                        Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isRecord true means idle, so this tap starts recording after the permission
                    // check. False means a recording is running, so this tap stops it.
                    if(isRecord){
                        getRequiresPermission();
                    }else {// 停止录音
                        mRecorderUtil.stopRecording();
                        isRecord = true;
                    }
                }else {
                    Toast.makeText(this, "请先完成对下方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.iv_chinese_spell_record_finish_bottom://下方开始录音
                RecordType = "btm";
                if(!RecordTop){
                    if(mPlayer.isPlaying()){
                        Toast.makeText(this, "正在播放，不能录音", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(isRecord){
                        getRequiresPermission();
                    }else {// 停止录音
                        mRecorderUtil.stopRecording();
                        isRecord = true;
                    }
                }else {
                    Toast.makeText(this, "请先完成对上方播放器的操作~~", Toast.LENGTH_SHORT).show();
                }

                break;

            // The text button shown during recording stops it and swaps the top area back to the
            // record image that record had hidden.
            case R.id.tv_chinese_spell_record_finish:  //停止录音
                mRecorderUtil.stopRecording();
                isRecord = true;
                tvChineseSpellRecordFinish.setVisibility(View.GONE);
                ivChineseSpellRecordFinish.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_chinese_spell_record_finish_bottom:
                mRecorderUtil.stopRecording();
                isRecord = true;
                tvChineseSpellRecordFinishBottom.setVisibility(View.GONE);
                ivChineseSpellRecordFinishBottom.setVisibility(View.VISIBLE);

                break;
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.chinese_spell_test_next:

                // At the last index the move is refused. Example with 3 questions: from index 1,
                // next goes to 2, which equals size minus 1, so the next button gets its false
                // image.
                if(mPosition==pinYinQuestions.size()-1){
                    showError("已到最后一题");
                    return;
                }
                mPosition++;
                // After a forward step the previous button is always shown as usable again.
                beforeImage.setBackgroundResource(R.mipmap.pinyin_last_true);

                if (mPosition==pinYinQuestions.size()-1) {
                    nextImage.setBackgroundResource(R.mipmap.pinyin_next_false);
                }else {
                    nextImage.setBackgroundResource(R.mipmap.pinyin_next_true);
                }

                initView();
                break;


            case R.id.chinese_spell_test_before:

                // Mirrors next: at index 0 nothing moves, and stepping from index 1 to 0 gives the
                // previous button its false image.
                if(mPosition==0){
                    showError("已到最后一题");
                    return;
                }
                mPosition--;
                nextImage.setBackgroundResource(R.mipmap.pinyin_next_true);
                if(mPosition==0){
                    beforeImage.setBackgroundResource(R.mipmap.pinyin_last_false);
                }else {
                    beforeImage.setBackgroundResource(R.mipmap.pinyin_last_true);
                }

                initView();
                break;



        }
    }



    private void initView() {



        // The recorder is assigned here, after the data arrives, which is what lets onViewClicked
        // pass its guard.
        mRecorderUtil = RecorderUtil.getInstance();
        // Reads the question at mPosition, so the caller must keep mPosition in range.
        tvChineseSpellCiyu.setText(pinYinQuestions.get(mPosition).getCiyu());
        tvChineseSpellLiju.setText(pinYinQuestions.get(mPosition).getContent());
    }
    private void initPic() {
    }

    /**
     * 播放录音
     */
    private void playRecord() {
        try {
            // Plays whatever file RecorderUtil currently names.
            FileName = mRecorderUtil.getFileName();
            // reset lets the shared player take a new source whatever state its last use left it
            // in.
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            // The local file is prepared synchronously, so start can follow at once.
            mPlayer.prepare();
            mPlayer.start();
            if(RecordType .equals("top")){
                RecordTop =true;
            }else {
                RecordBtm =true;
            }
            // Completion clears both area flags, not just the one set above, so both areas become
            // usable again.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    RecordTop =false;
                    RecordBtm =false;
                    pause = false;
                }
            });
        } catch (Exception e) {
            // When the source fails, the flags stay unchanged because they are set only after
            // start.
            e.printStackTrace();
        }
    }

    private void play(String url) {
        try {
            mPlayer.reset();
            // The URL is played as given; playback starts once the stream is prepared.
            Uri myUri = Uri.parse(url);
            mPlayer.setDataSource(this,myUri);
            // Start waits for this callback because prepareAsync returns before the stream is
            // ready.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Returning false from onError makes MediaPlayer call the completion listener, which
            // clears the area flags after a load failure.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(PingYinSpellTestActivity.this, "音频加载失败", Toast.LENGTH_SHORT).show();
                    return false;
                }
            });
            mPlayer.prepareAsync();
            // The flag is set as soon as loading begins, so the other area is blocked while the
            // stream is still buffering.
            if(RecordType .equals("top")){
                RecordTop =true;
            }else {
                RecordBtm =true;
            }
        } catch (IOException e) {
           e.printStackTrace();
           Toast.makeText(this, "音频加载失败", Toast.LENGTH_SHORT).show();
        }
        // Installed after the try, this listener replaces any listener playRecord set and clears
        // only the two area flags.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                RecordTop =false;
                RecordBtm =false;
            }
        });
    }


    @Override
    public void onDestroy() {
        // mRecorderUtil is null when the screen closes before the data arrives.
        if (mRecorderUtil != null) {
            mRecorderUtil.cancelRecording();
        }
        // Released after the recorder is cancelled. The player cannot be used afterwards, so the
        // field is set to null.
        mPlayer.release();
        mPlayer=null;
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during a recording only shows a toast and keeps the screen open. Otherwise the
        // screen closes with the same exit animation as the back view.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(mRecorderUtil != null && mRecorderUtil.isRecording()){
                Toast.makeText(getApplicationContext(),"正在录制,请先暂停", Toast.LENGTH_SHORT).show();
            }else {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }


    //插入动态权限
    private void getRequiresPermission() {
        // Both the audio recording and external storage write permissions are needed before record
        // runs.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When both permissions are held, recording starts at once. Otherwise the result arrives
        // through onRequestPermissionsResult, and EasyPermissions then calls onPermissionsGranted
        // or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 有权限
            record();
        } else {
            // 没有权限，现在去申请
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 1, perms);
        }
    }

    /**
     * 录音
     */
    private void record() {
        // The area comes from the click that led here, either directly or through the permission
        // callback. Only that area's record image is swapped for its stop text.
        String type = RecordType;
        if(type.equals("top")){
            tvChineseSpellRecordFinish.setVisibility(View.VISIBLE);
            ivChineseSpellRecordFinish.setVisibility(View.GONE);
        }else {
            tvChineseSpellRecordFinishBottom.setVisibility(View.VISIBLE);
            ivChineseSpellRecordFinishBottom.setVisibility(View.GONE);
        }
        mRecorderUtil.startRecording();
        // Cleared after startRecording, so the area buttons now refuse playback and the next
        // record tap stops the recording.
        isRecord = false;

    }

    /**
     * 权限申请成功的回调
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts recording for any requestCode once both permissions are held; RecordType still
        // holds the area chosen by the click that asked.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            record();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast, and the record image stays visible because record never ran.
        Toast.makeText(getApplicationContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the generated Dagger component on the app component and injects this activity's
        // fields.
        DaggerPinYinSpellTestComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
