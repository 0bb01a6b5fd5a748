/*
 * Records up to two minutes of microphone audio into one file on external storage, then lets the
 * user play it back, discard it or confirm it to a listener, all in a full-screen dialog. A single
 * image button drives the flow through isRecord and FileName. The first tap starts MediaRecorder
 * and a once-per-second Handler counter. A tap at least two seconds later stops it through
 * finishRecord, and later taps play, pause and resume one shared MediaPlayer, whose progress a 50
 * ms Timer posts to the main Handler. Confirm hands over the path and the whole-second duration,
 * cancel deletes the file, and onDestroyView stops and drops the recorder, player, timer and
 * handlers.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class CYDKRecordDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_cydk_kaishiluyin)
    public TextView tvCydkKaishiluyin;
    @BindView(R.id.tv_cydk_record_cancle)
    public TextView tvCydkRecordCancle;
    @BindView(R.id.tv_cydk_record_true)
    public TextView tvCydkRecordTrue;
    @BindView(R.id.ll_btns)
    public LinearLayout llBtns;
    @BindView(R.id.iv_cydk_record_play)
    public ImageView ivCydkRecordPlay;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.tv_record_time)
    public TextView tvRecordTime;
    @BindView(R.id.ll_cydk_record_time)
    public LinearLayout llCydkRecordTime;
    /**
     * Set only when recording starts; isFastClick measures from it, and while it is 0 no stop is
     * refused.
     */
    public long lastClickTime = 0;//记录最后点击时间
    /**
     * Null until recording begins, then the recording's absolute path; reset to null if prepare
     * fails and set to an empty string by deleteFile. Any non-null value makes the record button
     * go to playback instead of recording.
     */
    public String FileName = null;
    public MediaRecorder mRecorder = null;
    /**
     * True when a tap should start recording or play back; false while MediaRecorder is running,
     * so the next tap stops it.
     */
    public boolean isRecord = true;//true 录音 停止
    /**
     * Serves both finishRecord, which prepares it only to read the recording's duration, and
     * playback; it is released and set to null in onDestroyView.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * pause and currentTime together keep a paused playback position so that the next tap resumes
     * rather than restarting from the beginning.
     */
    public boolean pause = false;
    public int currentTime;
    public Handler mHandler = new Handler();
    /**
     * Cleared in onDestroyView so progressUpdater stops reading the player once the view is gone.
     */
    public boolean mWorking = true;
    public Handler mTimeHandler;
    /**
     * Seconds counted by the initTime loop; when it reaches 120 the recording is ended.
     */
    public int i = 0; //已经记录时间
    public Timer timer;
    /**
     * Recording length in whole seconds as text, set by finishRecord and passed out on confirm;
     * null until a recording has been finished.
     */
    public String time;
    public tabRecordClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title, a transparent background, zero decor padding and MATCH_PARENT in both
        // directions make the layout cover the whole screen instead of the default dialog frame;
        // outside taps are ignored so a recording cannot be closed by accident.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        View root = inflater.inflate(R.layout.cydk_record_dialog_fragment, container, false);
        // Fills the @BindView fields; setListener in onViewCreated depends on this having already
        // run.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // If a recording is still running it is stopped here and its duration read through
        // mPlayer, so this must come before the player is released.
        finishRecord();
        mPlayer.release();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mPlayer = null;
        mWorking = false;
        if (mHandler != null) {
            // Passing null removes every pending message and posted Runnable, including queued
            // progressUpdater runs and counter ticks.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns true and shows a "too short" toast when fewer than timeSpan ms have passed since
     * lastClickTime; it never updates lastClickTime itself. Example: recording started at 10000 ms
     * and tapped at 11500 ms with timeSpan 2000 gives 1500 < 2000, so the stop is refused.
     */
    public boolean isFastClick(long timeSpan) {
        long currentClickTime = System.currentTimeMillis();
        if (lastClickTime > 0 && (currentClickTime - lastClickTime) < timeSpan) {
            Toast.makeText(getActivity(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cydk_record_cancle:
                // The file is deleted before the dialog closes, so a cancelled recording leaves
                // nothing behind.
                deleteFile();
                dismiss();
                break;
            case R.id.tv_cydk_record_true:
                if (listener != null) {
                    // The type is always "yes"; time stays null unless finishRecord has completed
                    // a recording.
                    listener.tabRecordClickComplete("yes", FileName, time);
                }
                dismiss();
                break;
            case R.id.iv_cydk_record_play:
                record();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses between stop, start and playback: isRecord false means a recording is running;
     * otherwise a null FileName means nothing has been recorded yet, and any other value sends the
     * tap to initPlay.
     */
    private void record() {
        if (!isRecord) {
            // A stop within two seconds of the start is ignored, so the recording keeps running
            // and only the toast appears.
            if (!isFastClick(2000)) {
                finishRecord();
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                llBtns.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
            }
        } else {
            if (FileName == null) {
                tvCydkKaishiluyin.setVisibility(View.INVISIBLE);
                llCydkRecordTime.setVisibility(View.VISIBLE);
                //记录最后点击的时间
                lastClickTime = System.currentTimeMillis();
                // The path is fixed, so every recording made by this dialog uses the same file.
                FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
                FileName += "/cydk.mp3";
                try {
                    // The setters keep MediaRecorder's required order: audio source, then output
                    // format, then output file and encoder, all before prepare.
                    mRecorder = new MediaRecorder();
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(6);
                    mRecorder.setOutputFile(FileName);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    // isRecord is flipped before prepare; the catch below restores it and
                    // FileName, so the next tap tries a fresh start.
                    isRecord = false;

                    try {
                        mRecorder.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mRecorder.release();
                        mRecorder = null;
                        isRecord = true;
                        FileName = null;
                        return;
                    }
                    mRecorder.start();
                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_stop);
                    //录制时的计时器
                    initTime();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                initPlay();
            }
        }

    }

    /**
     * Three-way toggle: while playing it saves the position and pauses; when paused it resumes
     * from that position; otherwise (never played or finished) play starts from the beginning. The
     * icon follows each state.
     */
    private void initPlay() {
        if (mPlayer.isPlaying()) {
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
            currentTime = mPlayer.getCurrentPosition();
            mPlayer.pause();
            pause = true;
        } else if (pause) {
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
            mPlayer.start();
            mPlayer.seekTo(currentTime);
            pause = false;
        } else {
            play();
        }
    }
    /**
     * Runs on the main thread through mHandler and shows position and duration, both in
     * milliseconds, as mm:ss; formatting in UTC keeps the value a plain duration with no time-zone
     * offset. Example: 75300 ms shows as 01:15.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mWorking) {
                long currentTime = mPlayer.getCurrentPosition();//毫秒当前时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String currentTimeS = simpleDateFormat.format(currentTime);
                long duration = mPlayer.getDuration(); //总时长
                String durationS = simpleDateFormat.format(duration);
                tvRecordTime.setText(currentTimeS + "/" + durationS);
            }
        }
    };

    //连续录制的计时器
    private void initTime() {
        // A self-rescheduling tick: each message 1 shows the count, increments i and queues the
        // next one a second later, until it finds i at 120 and finishes the recording. Example:
        // the first tick, one second after start, shows 0秒; the tick that finds 120 comes about
        // 121 seconds in.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    if (i < 120) {
                        tvRecordTime.setText(i + "秒");
                        i++;
                        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        finishRecord();
                        llBtns.setVisibility(View.VISIBLE);
                        vDivider.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "录音结束，最长两分钟", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * reset clears earlier state so setDataSource can be called again; prepare runs synchronously,
     * then playback starts. Any exception from this sequence is only logged.
     */
    private void play() {
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
            // On completion the icon is reset and pause cleared, so the next tap goes through
            // play() from the start.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                    pause = false;
                }
            });
            if (FileName != null || !FileName.equals("")) {
                if (timer != null) {
                    // Cancels the previous timer so repeated plays do not stack several progress
                    // tasks.
                    timer.cancel();
                }
                timer = new Timer();
                // TimerTask runs on the Timer's background thread, so it posts progressUpdater to
                // mHandler to touch the view, starting at once and repeating every 50 ms.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (mPlayer != null) {
                            mHandler.post(progressUpdater);
                        }

                    }
                }, 0, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the confirm callback; the private overload below only wires click handlers.
     */
    public void setListener(tabRecordClickListener listener){
        this.listener = listener;
    }

    /**
     * Routes all three clickable views to onClick; it must run after binding, which onViewCreated
     * ensures.
     */
    private void setListener() {
        tvCydkRecordTrue.setOnClickListener(this);
        tvCydkRecordCancle.setOnClickListener(this);
        ivCydkRecordPlay.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    /**
     * Does nothing unless a recorder exists. It stops and releases the recorder, restores isRecord
     * and halts the seconds counter. It then prepares mPlayer on the file only to read its length,
     * shows that length as the total and stores it in time. Example: 45800 ms shows 00:45 and
     * gives time "45".
     */
    private void finishRecord() {
        try {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                isRecord = true;

                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);

                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    // Nulling the handler lets onDestroyView skip it later.
                    mTimeHandler = null;
                }

                //回放并且获取时长
                try {
                    mPlayer.reset();
                    mPlayer.setDataSource(FileName);
                    mPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int duration = mPlayer.getDuration(); //总时长
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timeAll = simpleDateFormat.format(duration);
                tvRecordTime.setText("00.00" + "/" + timeAll);

                // Integer division drops the fractional second, so 999 ms becomes "0".
                time = String.valueOf(duration / 1000);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        try {
            // Skips a null or empty path; otherwise it deletes the file if present and leaves
            // FileName empty, so a second call does nothing.
            if (!(null == FileName || FileName.equals(""))) {
                if (null == FileName || FileName.equals("")) {
                    return;
                }
                File file = new File(FileName);
                if (file.exists()) {
                    file.delete();
                }
                FileName = "";
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the confirm result: the type string, the file path and the duration in seconds as
     * text.
     */
    public static interface tabRecordClickListener{
        public void tabRecordClickComplete(String type,String path,String time);
    }
}
