/*
 * Plays one audio recording with a play/pause button, a seek bar and a "position/duration" label.
 * The recording comes from the launching intent: a remote path under "file" is downloaded through
 * DownLoadManager once storage permission is granted, and a local path under "loadfile" is used
 * directly. Both routes end by preparing the shared MediaPlayer and showing "00:00/" plus the
 * total length. Pressing play starts a Timer that fires every 50 ms and posts
 * updateProgressRunnable to the main thread to move the seek bar and label. Dragging the seek bar
 * suspends those updates until the thumb is released, and then seeks to the chosen point.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.manager.DownLoadManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

public class CYDKListenerActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;

    /**
     * Remote path from the "file" extra; when it is null the local "loadfile" branch is used
     * instead.
     */
    private String FileName;
    /**
     * Path handed to the player, set either from the intent or from the finished download; play()
     * reads it.
     */
    private String FileMp3;
    /**
     * Starts non-null and is replaced in initView before permission is requested, because
     * onPermissionsGranted reads this field rather than receiving the info.
     */
    private DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();

    @Override
    public void injectAppComponent(AppComponent appComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydklistener);
        // Views must be bound before initView, which writes to tvTime and seekbar.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Downloads at once when storage permission is already held; otherwise asks with request code
     * 1, and the result comes back through onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void getRequiresPermission(DownLoadManager.DownloadInfo info) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDown(info);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）",
                    1, perms);
        }
    }

    private void initView() {
        Intent intent = getIntent();
        FileName = intent.getStringExtra("file");
        if (FileName != null) {
            DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
            download.setRemotePath(FileName);
            // Stored in the field before the permission request so the grant callback downloads
            // the same info.
            this.download = download;
            getRequiresPermission(download);
        } else {
            FileMp3 = intent.getStringExtra("loadfile");
            try {
                // Prepares synchronously only to read the duration for the label; playback itself
                // starts later in play().
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();

            } catch (IOException e) {
                e.printStackTrace();
            }
            long times2 = mPlayer.getDuration();//获取时间
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
            // UTC keeps the local time-zone offset out of a Date built from a plain millisecond
            // count; for example 95,000 ms formats as "01:35". The pattern has no hour field, so
            // only minutes within the hour and seconds are shown.
            sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date2 = sdf2.format(new Date(times2));
            tvTime.setText("00:00/" + date2 + "");
        }
        seekbar.setOnSeekBarChangeListener(new MySeekBar());
    }


    private void loadDown(DownLoadManager.DownloadInfo download) {
        showProgressDialog("正在加载录音  ～(￣▽￣～)  ");
        // Both callbacks switch to the UI thread with runOnUiThread before they touch the dialog,
        // toast or views.
        DownLoadManager.uploadMp3(download, new DownLoadManager.CallBack() {
            @Override
            public void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(message);
                        // On a failed download the screen closes after showing the message.
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess(DownLoadManager.DownloadInfo download) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(download);
                    }
                });
            }
        });
    }

    /**
     * Takes the local path of the finished download and prepares the player the same way as the
     * local-file branch in initView, so the label shows the total length.
     */
    private void loadData(DownLoadManager.DownloadInfo download) {
        String localPath = download.getLocalPath();
        this.FileMp3 = localPath;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
        }
        long times2 = mPlayer.getDuration();//获取时间
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date2 = sdf2.format(new Date(times2));
        tvTime.setText("00:00/" + date2 + "");
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                // Three cases: when playing, remember the position and pause; when paused, resume
                // and seek back to the saved position; otherwise start from the beginning through
                // play().
                mPlayBtn = true;
                if (mPlayer.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    currentTime = mPlayer.getCurrentPosition();
                    mPlayer.pause();
                    pause = true;
                } else {
                    if (pause) {
                        ivPlay.setImageResource(R.mipmap.english_record_pause);
                        mPlayer.start();
                        mPlayer.seekTo(currentTime);
                        pause = false;
                    } else {
                        play();
                    }
                }
                break;
        }
    }


    /**
     * Restarts playback from the beginning of FileMp3. Each call resets and re-prepares the
     * player, sets the seek bar maximum to the duration so progress is in milliseconds, and makes
     * sure a 50 ms progress task is running. A missing path or any exception during setup shows
     * the same toast, and after an exception the player is reset.
     */
    private void play() {
        if (FileMp3 != null) {
            try {
                // Setting this flag lets updateProgressRunnable update the bar again after an
                // earlier run cleared it at the end of a track.
                mWorking = true;
                mPlayer.reset();
                mPlayer.setDataSource(FileMp3);
                mPlayer.prepare();
                seekbar.setMax(mPlayer.getDuration());
                mPlayer.start();
                ivPlay.setImageResource(R.mipmap.english_record_pause);
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        mp.seekTo(currentPosition);
                        seekbar.setMax(mPlayer.getDuration());

                    }
                });
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the natural end the button and flags go back to their idle state, so
                        // the next click takes the play() branch.
                        ivPlay.setImageResource(R.mipmap.english_record_play);
                        pause = false;
                        currentPosition = 0;
                        mPlayBtn = false;
                        long times2 = mPlayer.getDuration();//获取时间
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
                        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String date2 = sdf2.format(new Date(times2));
                        tvTime.setText("00:00/" + date2 + "");
                    }
                });

                // Timer tasks run on the Timer's own thread; label changes go through mHandler so
                // the view text is set on the main thread. The first run is immediate and later
                // runs follow every 50 ms.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekBarChanging) {
                                seekbar.setProgress(mPlayer.getCurrentPosition());
                                mHandler.post(updateProgressRunnable);
                            }
                        }
                    }, 0, 50);
                } else {
                    // If a timer still exists, another repeating task is added to it instead of
                    // creating a new timer.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekBarChanging) {
                                mHandler.post(updateProgressRunnable);
                            }
                        }
                    }, 0, 50);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mPlayer.reset();
                Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "文件已损坏~无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created during construction on the main thread, so posted runnables run there.
     */
    Handler mHandler = new Handler();
    private boolean mWorking = true;
    private int currentTime;
    private MediaPlayer mPlayer = new MediaPlayer();
    private Timer timer;
    /**
     * True while the user drags the seek bar; the timer tasks skip updates until the thumb is
     * released.
     */
    private boolean isSeekBarChanging;
    private int currentPosition;
    private boolean pause = false;
    private boolean mPlayBtn = false;

    /**
     * Compares position and duration at whole-second resolution. With a duration of 95,400 ms,
     * both sides read "01:35" as soon as the position reaches 95,000 ms. The label then resets to
     * "00:00/00:00", and mWorking is cleared. The following tick cancels and discards the timer,
     * so the next play() creates a fresh one.
     */
    Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWorking) {
                seekbar.setProgress(mPlayer.getCurrentPosition());
                long times = mPlayer.getCurrentPosition();//获取时间
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = sdf.format(new Date(times));
                long times2 = mPlayer.getDuration();//获取时间
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
                sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date2 = sdf2.format(new Date(times2));
                tvTime.setText(date + "/" + date2 + "");
                if (date.equals(date2)) {
                    mWorking = false;
                    tvTime.setText("00:00/00:00");
                    seekbar.setProgress(0);
                }
            } else {
                if (timer != null) {
                    seekbar.setProgress(0);
                    timer.cancel();
                    timer = null;
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                CYDKListenerActivity.this.finish();
                setActivityOutAnim();
            }
        }
        // Returning false leaves the key unconsumed, after the activity has already been told to
        // finish.
        return false;
    }

    @Override
    public void onDestroy() {
        // Cancels the timer, then releases and drops the player, so no tick touches the player
        // after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Cleared after release so any runnable still queued takes the stop branch.
        mWorking = false;
        mPlayBtn = false;
        super.onDestroy();
    }

    /**
     * Progress is in milliseconds because play() sets the maximum to the track duration, so the
     * value can be passed straight to seekTo.
     */
    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            // Seeks only when the drag ends, which avoids repeated seeks while the thumb moves.
            mPlayer.seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        loadDown(download);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Without storage permission the recording cannot be loaded, so the screen closes.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }
}
