/*
 * Plays back a shared voice recording described by the ShareStudyList passed in the bean extra.
 * initView shows the author details and checks storage permission; once the permission is held,
 * DownLoadManager fetches the file, and the success callback prepares the player from the local
 * path and shows the total length. The play button switches between pause, resume and a fresh
 * play, and a fresh play also schedules a Timer that posts progressRunnable every 50 ms to update
 * the seek bar and time text. The seek bar listener, the call state listener and onDestroy share
 * the player, the timer and the flag fields to keep all of this in step.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.luyin.DaggerShareStudyComponent;
import com.example.yuwentianxia.data.LessonSynchronousPlaylist;
import com.example.yuwentianxia.data.group.ShareStudyList;
import com.example.yuwentianxia.manager.DownLoadManager;
import com.example.yuwentianxia.utils.GlideUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

public class ShareStudyActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_play)
    public ImageView ivPlay;//喇叭
    @BindView(R.id.seekbar)
    public SeekBar seekbar;//进度条
    @BindView(R.id.tv_time)
    public TextView tvTime;//时间
    @BindView(R.id.share_study_detail_head_iv)
    public ImageView headimg_iv;//头像
    @BindView(R.id.share_study_detail_username_tv)
    public TextView username_tv;//姓名
    @BindView(R.id.share_study_detail_date_tv)
    public TextView date_tv;//日期
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.share_study_info_iv)
    public ImageView info;
    @BindView(R.id.share_study_buyCourse_tv)
    public TextView buyCourse;
    @BindView(R.id.lv_share_study)
    public ListView lvShareStudy;
    @Inject
    public Context context;
    @Inject
    public Retrofit retrofit;
    public boolean mPlayBtn = false;
    /**
     * Created with the activity and reused for every load and play. onDestroy releases it and sets
     * it to null, and the call listener and the timer task check for that null.
     */
    public MediaPlayer mPlayer = new MediaPlayer();
    /**
     * The local path of the downloaded recording. loadData sets it and play reads it again for
     * each fresh start.
     */
    public String FileMp3;
    public String mMp3;
    /**
     * The position in ms saved on a pause tap and restored on resume. The call and seek paths use
     * currentPosition instead.
     */
    public int currentTime;
    /**
     * True only between a pause tap and the next resume or completion. It makes the play button
     * resume rather than start over.
     */
    public boolean pause = false;
    public Handler mHandler = new Handler();
    /**
     * Read by progressRunnable. It is true while progress should be shown and false once the end
     * is detected or the activity is destroyed, which makes the next run stop the timer.
     */
    public boolean mWorking = true;
    /**
     * Shared by play, progressRunnable and onDestroy. Null means no progress polling is scheduled.
     */
    public Timer timer;
    /**
     * Marks that an incoming call stopped playback, so the return to idle resets the player.
     */
    public boolean isCellPlay;
    public boolean isSeekBarChanging;//互斥变量，防止进度条和定时器冲突。
    public int currentPosition; //当前音乐播放的进度
    public ShareStudyList shareStudyList;
    public CommonAdapter<LessonSynchronousPlaylist> commonAdapter;
    /**
     * Kept in a field so onPermissionsGranted can start the same download after the permission
     * dialog. initView replaces it with the one that holds the real remote path.
     */
    public DownLoadManager.DownloadInfo download = new DownLoadManager.DownloadInfo();
    /**
     * Downloads at once if write storage permission is already held. Otherwise it asks with
     * request code 1, and the answer arrives through onPermissionsGranted or onPermissionsDenied.
     */
    private void getRequiresPermission(DownLoadManager.DownloadInfo download) {

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            //下载录音
            loadDown(download);
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法播放~~）", 1, perms);
        }
    }

    private void initView() {
        // Relies on onCreate having read shareStudyList from the intent before calling this.
        username_tv.setText(shareStudyList.getUserName());
        date_tv.setText(shareStudyList.getTime());
        GlideUtils.loadCircleImagePlaceholder(context, shareStudyList.getUserPicture(), headimg_iv, R.mipmap.user_head);
        DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
        downloadInfo.setRemotePath(shareStudyList.getVoicePath());
        // The field is replaced before the permission check, so the granted callback downloads
        // this same remote path.
        download = downloadInfo;
        getRequiresPermission(downloadInfo);
        seekbar.setOnSeekBarChangeListener(new MySeekBar());
        // Listening for call state lets a ringing phone stop playback (see myPhoneStateListener).
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(new myPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Prepares the player synchronously from the local file to learn its length. If that fails, it
     * shows a toast and leaves the time text as it was.
     */
    private void loadData(DownLoadManager.DownloadInfo downloadInfo) {

        FileMp3 = downloadInfo.getLocalPath();
        try {
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("录音加载失败");
            return;
        }
        long audioTimes = mPlayer.getDuration();//获取时长
        //改变时间，时间显示为00:00/xx:xx
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String duration = format.format(audioTimes);
        tvTime.setText("00:00" + "/" + duration);
    }


    /**
     * Shows a progress dialog, then hands the download to DownLoadManager. Both callbacks switch
     * to the UI thread before touching views or the dialog.
     */
    private void loadDown(DownLoadManager.DownloadInfo download) {
        showProgressDialog("正在加载录音  ～(￣▽￣～)  ");
        DownLoadManager.uploadMp3(download, new DownLoadManager.CallBack() {
            @Override
            public void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast(message);
                        // A failed download closes the screen after showing the message.
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess(final DownLoadManager.DownloadInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // The returned info carries the local path that loadData prepares.
                        loadData(info);
                    }
                });
            }
        });
    }

    /**
     * 播放音频
     */
    private void play() {

        // A fresh play from the start: it resets the player, prepares it synchronously from
        // FileMp3, starts it and shows the pause icon, then registers the listeners and schedules
        // progress updates. Any exception is printed and otherwise ignored.
        try {
            mWorking = true;
            mPlayer.reset();
            mPlayer.setDataSource(FileMp3);
            mPlayer.prepare();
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

            // At the natural end it restores the play icon and clears pause and currentPosition,
            // so the next tap starts a fresh play.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    pause = false;
                    currentPosition = 0;
                    mPlayBtn = false;
                }
            });

            // A new timer is made when none exists, that is on the first play or after
            // progressRunnable has cancelled and dropped the old one. Otherwise another task is
            // added to the existing timer.
            if (timer == null) {

                timer = new Timer();
                // With a delay of 0 and a period of 50 ms, the first update runs at once and then
                // about 20 times a second.
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        //如果用户没有在拖动进度条
                        MediaPlayer player = mPlayer;
                        if (!isSeekBarChanging && player != null) {
                            seekbar.setProgress(player.getCurrentPosition());
                            //发送消息
                            mHandler.post(progressRunnable);
                        }

                    }
                }, 0, 50);
            } else {
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        //如果用户没有在拖动进度条
                        if (!isSeekBarChanging) {
                            //发送消息
                            mHandler.post(progressRunnable);
                        }

                    }
                }, 0, 50);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置监听器
    private void setListener() {
        back.setOnClickListener(this);
        info.setOnClickListener(this);
        buyCourse.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_play:
                mPlayBtn = true;
                // Three cases: if playing, pause and remember the position; if paused, resume at
                // that position; otherwise (never started, or finished) start a fresh play.
                if (mPlayer.isPlaying()) {
                    ivPlay.setImageResource(R.mipmap.english_record_play);
                    currentTime = mPlayer.getCurrentPosition();  //获取当前播放进度
                    mPlayer.pause();
                    pause = true;
                } else if (pause) {
                    ivPlay.setImageResource(R.mipmap.english_record_pause);
                    mPlayer.start();
                    mPlayer.seekTo(currentTime);
                    pause = false;
                } else {
                    play();
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_study);
        ButterKnife.bind(this);
        // The bean has to be read before initView, which uses its fields straight away.
        shareStudyList = (ShareStudyList) getIntent().getSerializableExtra("bean");
        initView();
        setListener();
    }

    //重写onDestroy，当activity销毁的时候，关闭播放器
    @Override
    public void onDestroy() {

        // Cancels the timer first, then releases and nulls the player. The call listener and the
        // first timer task check that null before using the player.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }

        // Clearing mWorking makes any progressRunnable still in the queue take its else branch,
        // which does not touch the player. timer is already null by then, so that branch does
        // nothing.
        mWorking = false;
        mPlayBtn = false;
        super.onDestroy();
    }

    //返回键关闭页面并添加activity动画
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            // Jzvd.backPress gives the video player the back key first; if it handles the key,
            // this screen stays open.
            if (Jzvd.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }

        return false;
    }

    /**
     * 进度条
     */
    private class MySeekBar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //拖动进度条的时候，设置Changing变量为true
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            //放下进度条的时候，设置Changing为false
            isSeekBarChanging = false;

            // The progress is in the player's milliseconds, because the timer sets it from
            // getCurrentPosition, so it can go straight to seekTo.
            mPlayer.seekTo(seekBar.getProgress());  //拖动。使播放进度一起变化
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }
    }

    /**
     * 来电状态监听器
     */
    private class myPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            //页面销毁后播放器已释放
            if (mPlayer == null) {
                return;
            }
            // When the phone rings during playback, the position is saved and the player is
            // stopped. The later return to idle resets the player, so nothing resumes until the
            // user taps play. Off-hook is ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isCellPlay) {
                        isCellPlay = false;
                        mPlayer.reset();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //当电话响时，音乐暂停
                    if (mPlayer.isPlaying()) {
                        currentPosition = mPlayer.getCurrentPosition();  //获取当前播放进度

                        mPlayer.stop();

                        //打开电话改变标签，接电话返回
                        isCellPlay = true;
                        timer.purge();

                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Runs on the main thread through mHandler. While mWorking is true it shows elapsed/total as
     * mm:ss; when the two strings match it treats playback as finished and clears mWorking, so the
     * next run stops the timer. Because the comparison is at whole seconds, at 83000 ms of an
     * 83400 ms clip both read 01:23 and the end is detected early.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            //判断播放器是否是播放状态
            if (mWorking) {
                //更新SeekBar
                seekbar.setProgress(mPlayer.getCurrentPosition());
                //得到当前播放进度的Date格式时间
                long currentTime = mPlayer.getCurrentPosition();

                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String currentT = format.format(currentTime);

                //得到总时长的Date格式时间
                long audioTime = mPlayer.getDuration();//获取时长
                String duration = format.format(audioTime);


                //当前播放时间/音频时间
                tvTime.setText(currentT + "/" + duration);

                //当音频播放完后，时间显示为00:00/00:00，进度条设为0
                if (currentT.equals(duration)) {
                    //播放器是未播放状态
                    mWorking = false;
                    //时间显示为00:00/00:00
                    tvTime.setText("00:00/00:00");
                    //进度条设为0
                    seekbar.setProgress(0);
                }
            } else {
                //播放停止，如果timer非空
                if (timer != null) {
                    //进度条设置为0
                    seekbar.setProgress(0);
                    // The timer is dropped after cancel so that the next play creates a new one,
                    // since a cancelled Timer accepts no new tasks.
                    timer.cancel();
                    timer = null;
                }
            }
        }


    };

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Without storage permission the recording is never fetched, so the screen closes.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Uses the download kept in the field, because this callback carries no download info.
        loadDown(download);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls the granted or denied
        // callback above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the ShareStudyComponent on top of the app component and injects this activity.
        // getRequiresPermission and GlideUtils use the injected context, so this has to run before
        // initView.
        DaggerShareStudyComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);

    }
}
