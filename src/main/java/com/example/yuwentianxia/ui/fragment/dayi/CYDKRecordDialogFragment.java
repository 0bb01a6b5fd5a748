/*
 * Records one voice clip from the microphone into a single fixed AAC file on external storage. The
 * user can then play it, pause it and resume it, and finally confirm or discard it. One tap
 * target, the play icon, drives record(), which uses isRecord and FileName to decide whether to
 * start recording, stop recording or toggle playback. While recording, mTimeHandler ticks once a
 * second and ends the clip at its limit; during playback a Timer posts la to mHandler every 50 ms
 * to refresh the position text. Confirming hands the path and the length in seconds to the
 * listener, and onDestroyView stops and releases everything.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class CYDKRecordDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_cydk_kaishiluyin)
    public TextView tvCydkKaishiluyin;
    @BindView(R.id.tv_record_time)
    public TextView tvRecordTime;
    @BindView(R.id.ll_cydk_record_time)
    public LinearLayout llCydkRecordTime;
    @BindView(R.id.iv_cydk_record_play)
    public ImageView ivCydkRecordPlay;
    @BindView(R.id.ll_btns)
    public LinearLayout llBtns;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.tv_cydk_record_cancle)
    public TextView tvCydkRecordCancle;
    @BindView(R.id.tv_cydk_record_true)
    public TextView tvCydkRecordTrue;

    /**
     * Receives the confirm result; it may stay null, in which case confirming only dismisses the
     * dialog.
     */
    public tabRecordClickListener listener;
    /**
     * Time in ms at which the current recording started; isFastClick measures the stop tap against
     * it.
     */
    public long lastClickTime = 0;
    /**
     * Null means nothing has been recorded yet, and that is what makes record() start a new
     * recording; deleteFile sets it to an empty string instead.
     */
    public String FileName = null;
    public MediaRecorder mRecorder = null;
    /**
     * True whenever no recording is in progress; record() reads it to choose between stopping and
     * starting or playing.
     */
    public boolean isRecord = true;
    /**
     * Created once here and reused both for every playback and for reading the finished clip's
     * duration; onDestroyView releases it and sets it to null.
     */
    public MediaPlayer mPlayer = null;
    /**
     * True only while playback is paused mid-clip, so the next tap resumes instead of restarting.
     */
    public boolean pause = false;
    /**
     * Bound to the thread that constructs the fragment, normally the main thread, so the timer's
     * background task can hand view updates to it.
     */
    public Handler mHandler = new Handler();
    /**
     * Cleared in onDestroyView so a queued la run no longer touches the player or the views.
     */
    public boolean mWorking = true;
    /**
     * Clip length in whole seconds as text; finishRecord sets it and the confirm button passes it
     * to the listener.
     */
    public String time;

    public CYDKRecordDialogFragment() {
        super();
        mPlayer = new MediaPlayer();
    }

    /**
     * Called only from the cancel button, just before the dialog is dismissed.
     */
    private void deleteFile() {
        try {
            if (FileName != null && !FileName.equals("")) {
                if (FileName != null && !FileName.equals("")) {
                    File file = new File(FileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    FileName = "";
                }
            }
        } catch (IllegalStateException mse) {
            mse.printStackTrace();
        }
    }

    /**
     * Stops and releases the recorder, halts the second counter, then loads the file into the
     * player only to read its duration for the label and for time. It does nothing when no
     * recorder is active, so onDestroyView can call it unconditionally.
     */
    private void finishRecord() {
        try {
            if (mRecorder != null) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid audio was
                    // captured, for example right after starting; it is caught so the recorder is
                    // still released.
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;
                // Resetting to true while FileName is still set makes the next tap in record()
                // play the clip rather than record again.
                isRecord = true;
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                if (mTimeHandler != null) {
                    mTimeHandler.removeCallbacksAndMessages(null);
                    mTimeHandler = null;
                }
                try {
                    mPlayer.reset();
                    mPlayer.setDataSource(FileName);
                    mPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int duration = mPlayer.getDuration();
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                // Formatting a millisecond count as a time of day needs UTC, otherwise a zone
                // offset would leak into the minutes.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String mString = format.format(duration);
                tvRecordTime.setText("00.00" + "/" + mString);
                // Example: a 65400 ms clip shows 00.00/01:05, and time becomes "65" because
                // integer division drops the 400 ms.
                time = duration / 1000 + "";
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A playing clip is paused and its position saved; a paused clip resumes at currentTime;
     * otherwise play() starts from the beginning, which also happens after completion because
     * onCompletion clears pause.
     */
    private void initPlay() {
        if (mPlayer.isPlaying()) {
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
            currentTime = mPlayer.getCurrentPosition();
            mPlayer.pause();
            pause = true;
        } else {
            if (pause) {
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
                mPlayer.start();
                mPlayer.seekTo(currentTime);
                pause = false;
            } else {
                play();
            }
        }
    }

    /**
     * Drives the recording second counter; it is set to null once recording stops.
     */
    public Handler mTimeHandler;
    /**
     * Count of whole seconds shown while recording.
     */
    public int i = 0;

    /**
     * Ticks start about 1 s after recording begins: tick k shows k-1 and sets i to k, so the 121st
     * tick, about 121 s in, finds i == 120 and ends the recording.
     */
    private void initTime() {
        mTimeHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 1) {
                    // recording is limited to 120 seconds
                    if (i < 120) {
                        tvRecordTime.setText(i + "秒");
                        i++;
                        mTimeHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // Hitting the limit stops recording the same way a tap does and reveals
                        // the confirm and cancel buttons.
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
     * Schedules playback progress updates; play() cancels the previous one, so only the latest
     * keeps running.
     */
    public Timer timer;
    /**
     * Playback position in ms, saved on pause and restored on resume.
     */
    public int currentTime;

    /**
     * Restarts playback of FileName from the beginning and starts the 50 ms progress updates; any
     * exception is caught and printed.
     */
    private void play() {
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_end);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                    pause = false;
                }
            });
            if (FileName != null || !FileName.equals("")) {
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the view update is posted
                        // to mHandler rather than done here; copying mHandler into a local keeps
                        // the check and the post on the same object.
                        Handler handler = mHandler;
                        if (mPlayer != null && handler != null) {
                            handler.post(la);
                        }
                    }
                }, 0, 50);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Single handler for the play icon: with no recording running, a null FileName starts
     * recording and a set one toggles playback; during recording it stops it.
     */
    private void record() {

        if (isRecord) {
            if (FileName == null) {//录制
                tvCydkKaishiluyin.setVisibility(View.INVISIBLE);
                llCydkRecordTime.setVisibility(View.VISIBLE);
                lastClickTime = System.currentTimeMillis();
                // Each new recording overwrites the same file in the external storage root.
                FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
                FileName += "/cydk.mp3";
                try {
                    mRecorder = new MediaRecorder();
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                    mRecorder.setOutputFile(FileName);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    isRecord = false;
                    try {
                        mRecorder.prepare();
                    } catch (IOException e) {
                        // Wrapping the IOException lets the one catch below release the recorder
                        // and reset isRecord and FileName, so the next tap tries again from
                        // scratch.
                        throw new IllegalStateException(e);
                    }
                    mRecorder.start();
                    ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_stop);
                    // The second counter starts only after the recorder has actually started.
                    initTime();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    if (mRecorder != null) {
                        mRecorder.release();
                        mRecorder = null;
                    }
                    isRecord = true;
                    FileName = null;
                }
            } else {
                initPlay();
            }
        } else {
            // Stopping within 2 s of the start is refused and recording continues: started at t, a
            // tap at t+1500 ms gives 1500 < 2000 and returns early.
            if (isFastClick(2000)) {
                return;
            } else {
                finishRecord();
                ivCydkRecordPlay.setImageResource(R.mipmap.cydk_record_play);
                llBtns.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true, with a toast, when fewer than time ms have passed since lastClickTime; a
     * lastClickTime of 0 never counts as fast, and the method does not update lastClickTime
     * itself.
     */
    public boolean isFastClick(long time) {
        long millis = System.currentTimeMillis();
        if (lastClickTime > 0 && millis - lastClickTime < time) {
            Toast.makeText(getActivity(), "录制时间过短~", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cydk_record_play:
                record();
                break;
            case R.id.tv_cydk_record_cancle:
                deleteFile();
                dismiss();
                break;
            case R.id.tv_cydk_record_true:
                if (listener != null) {
                    // The type is always "yes"; FileName and time are still null if the user
                    // confirms before recording anything.
                    listener.tabRecordClickComplete("yes", FileName, time);
                }
                dismiss();
                break;
        }
    }

    /**
     * Window setup happens before inflation, while the dialog has no content yet; it removes the
     * title, keeps the dialog open on outside touches and clears the background and padding.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为充满全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗体
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.cydk_record_dialog_fragment, container, false);
        // Fills the @BindView fields; setListener in onViewCreated depends on them.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * finishRecord runs first because it still uses mPlayer and the views; after the player is
     * released, the timer, the flag and both handlers are shut down so no tick or progress update
     * reaches the released player.
     */
    @Override
    public void onDestroyView() {
        finishRecord();
        mPlayer.release();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mPlayer = null;
        mWorking = false;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
            mTimeHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    private void setListener() {
        tvCydkRecordTrue.setOnClickListener(this);
        tvCydkRecordCancle.setOnClickListener(this);
        ivCydkRecordPlay.setOnClickListener(this);
    }

    /**
     * Must be called before the user confirms for the result to be delivered.
     */
    public void setListener(tabRecordClickListener listener) {
        this.listener = listener;
    }

    public interface tabRecordClickListener {
        void tabRecordClickComplete(String type, String FileName, String time);
    }


    // shows playback progress as "position/duration"
    public Runnable la = new Runnable() {
        @Override
        public void run() {
            // Reads position and duration in ms and formats each as mm:ss; it is skipped once
            // mWorking is false.
            if (mWorking) {
                long currentPosition = mPlayer.getCurrentPosition();
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                String mString = format.format(currentPosition);

                long duration = mPlayer.getDuration();
                SimpleDateFormat format1 = new SimpleDateFormat("mm:ss");
                String mString1 = format1.format(duration);
                tvRecordTime.setText(mString + "/" + mString1);
            }
        }
    };

}
