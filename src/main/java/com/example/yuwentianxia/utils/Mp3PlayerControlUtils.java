/*
 * Keeps one shared audio player's state, with most of it in static fields and the view references
 * on the single instance returned by getInstance. That state covers the current track's id, name
 * and URL, the neighbouring track and group ids, the chapter lists for each content type, and the
 * views that show progress and play mode. Playback runs through StarrySky, but last, next, pause,
 * resume and bean changes are handed to whichever OnTakeCallBack was registered last.
 * onResumeNotifyProgress starts a timer that pushes position, duration and buffer into the bound
 * views and the time callback. It also registers a completion listener that either asks the
 * callback for the next track or calls playOrPause again. Callers set id, name and path before
 * playOrPause, because storing a different non-empty id or path stops the current track first.
 */
package com.example.yuwentianxia.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.ChineseCMWenXueChapters;
import com.example.yuwentianxia.data.ModelsBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class Mp3PlayerControlUtils {
    /**
     * Content type codes compared with type: setMp3Id runs saveStudyCallBack for SDMZ and JDMZ,
     * and setType(String, String) runs it for SDMZ only.
     */
    public static final String CTWH = "CTWH";
    public static final String WYQS = "WYQS";
    public static final String SDMZ = "SDMZ";
    public static final String JDMZ = "JDMZ";
    public static final String TSSC = "TSSC";
    public static final String GXJC = "GXJC";

    //单例
    public static volatile Mp3PlayerControlUtils singleton = null;
    public static String mp3Id;//歌曲唯一id
    public static String name;//歌曲名称
    public static String path;//歌曲链接
    /**
     * Static, so the last callback passed to setClickCallBack gets every navigation and completion
     * event, replacing any earlier one.
     */
    public static OnTakeCallBack clickCallBack;
    public static String nextId;//下一首MP3ID
    public static String lastId;//上一首MP3ID
    public static String nextGId;//下一组id
    public static String lastGId;//上一组id
    /**
     * Called on each progress tick with the player's position and duration, the same units
     * stringForTime treats as milliseconds.
     */
    public static TimeChangeCallBack timeChangeCallBack;
    /**
     * Views bound by the current screen; each use in this class checks for null, so a screen may
     * leave any of them unset.
     */
    public SeekBar bottomSeekProgress;
    public TextView current;
    public TextView total;
    public ImageView play;
    public ImageView last;
    public ImageView next;
    public ImageView playState;
    public ImageView playMuLu;//播放目录

    public int playStateType;

    public static String courseId;
    public static String type;
    public static List<ModelsBean> gxjcML;
    public static List<ChineseCMWenXueChapters> sdmzML;
    public static List<CourseBean> jdmzML;
    /**
     * Starts as an empty list while the other chapter lists start null, so getCtwhML returns
     * non-null until setCtwhML(null) is called.
     */
    public static List<CourseBean> ctwhML = new ArrayList<>();
    /**
     * 0 advances to the next track on completion and passes true to setRepeatMode; 1 runs
     * playOrPause on completion and passes false.
     */
    public static int playType;
    public static int lastPlayType = 0;
    /**
     * Static, so a call to onResumeNotifyProgress from any screen drops the previous timer's task
     * before starting its own.
     */
    public static TimerTaskManager mTimerTask;
    public static SaveStudyCallBack saveStudyCallBack;
    /**
     * Lets onResumeNotifyProgress unregister the previous listener from StarrySky before adding
     * its replacement.
     */
    private static OnPlayerEventListener mPlayerEventListener;

    /**
     * Double-checked locking: the unlocked first check skips the lock once the instance exists,
     * and the volatile field makes the finished object visible to threads that skip the lock.
     */
    public static Mp3PlayerControlUtils getInstance() {
        if (singleton == null) {
            synchronized (Mp3PlayerControlUtils.class) {
                if (singleton == null) {
                    singleton = new Mp3PlayerControlUtils();
                }
            }
        }
        return singleton;
    }


    /**
     * This class never calls StarrySky pause or resume itself; in playOrPause those steps are left
     * to Mp3PlayerControlPause and Mp3PlayerControlPlay.
     */
    public interface OnTakeCallBack {
        void Mp3PlayerControlLast();

        void Mp3PlayerControlNext();

        void Mp3PlayerControlPlay();

        void Mp3PlayerControlPause();

        void Mp3PlayerControlChange(BaseBean bb);
    }

    public interface TimeChangeCallBack {
        void Mp3PlayerControlTimeChange(Long position, Long duration);
    }

    public interface SaveStudyCallBack {
        void Mp3PlayerControlSaveStudy();
    }

    /**
     * Values at or below zero, or of a full day (86,400,000) or more, show as 00:00, so hours
     * never exceed 23. Example: 3,725,000 gives 3725 s, so 1 h, 2 min and 5 s, printed as 1:02:05;
     * 65,000 has no hours and prints 01:05.
     */
    public static String stringForTime(long time) {
        if (time <= 0 || time >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = time / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Switches between the two playType values, sets StarrySky's repeat mode to match and swaps
     * the mode icon; any value other than 0 is treated as 1 and switched back to 0.
     */
    public void changePlayType() {
        Log.e("XLL", "Mp3PlayerControlUtils:   changePlayType:" + playType);
        if (playType == 0) {
            playType = 1;
            StarrySky.with().setRepeatMode(200, false);
            if (playState != null)
                playState.setImageResource(R.mipmap.mp3_order_one);
        } else {
            playType = 0;
            StarrySky.with().setRepeatMode(200, true);
            if (playState != null)
                playState.setImageResource(R.mipmap.mp3_order);
        }
    }

    /**
     * Only forwards the bean to the callback; no player state changes here.
     */
    public void changeUIView(BaseBean bb) {
        if (clickCallBack != null) {
            clickCallBack.Mp3PlayerControlChange(bb);
        }
    }


    public void setSaveStudyCallBack(SaveStudyCallBack saveStudyCallBack) {
        this.saveStudyCallBack = saveStudyCallBack;
    }

    public SeekBar getBottomSeekProgress() {
        return bottomSeekProgress;
    }

    public OnTakeCallBack getClickCallBack() {
        return clickCallBack;
    }

    public String getCourseId() {
        return courseId;
    }

    public List<CourseBean> getCtwhML() {
        return ctwhML;
    }

    public TextView getCurrent() {
        return current;
    }

    public List<ModelsBean> getGxjcML() {
        return gxjcML;
    }

    public List<CourseBean> getJdmzML() {
        return jdmzML;
    }

    public ImageView getLast() {
        return last;
    }

    public String getLastGId() {
        return lastGId;
    }

    public String getLastId() {
        return lastId;
    }

    public String getMp3Id() {
        return mp3Id;
    }

    public String getName() {
        return name;
    }

    public ImageView getNext() {
        return next;
    }

    public String getNextGId() {
        return nextGId;
    }

    public String getNextId() {
        return nextId;
    }

    public String getPath() {
        return path;
    }

    public ImageView getPlay() {
        return play;
    }

    public ImageView getPlayMuLu() {
        return playMuLu;
    }

    public ImageView getPlayState() {
        return playState;
    }

    public int getPlayType() {
        return playType;
    }

    public SaveStudyCallBack getSaveStudyCallBack() {
        return saveStudyCallBack;
    }

    public List<ChineseCMWenXueChapters> getSdmzML() {
        return sdmzML;
    }

    public TimeChangeCallBack getTimeChangeCallBack() {
        return timeChangeCallBack;
    }

    public TextView getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    /**
     * Both read the live state from StarrySky rather than a cached flag, so they reflect changes
     * made by other screens or by the callback.
     */
    public boolean isPause() {
        return StarrySky.with().isPaused();
    }

    public boolean isPlaying() {
        return StarrySky.with().isPlaying();
    }

    /**
     * Each call replaces the previous progress timer and player listener with new ones, so
     * only one of each stays active.
     */
    public void onResumeNotifyProgress() {
        if (mTimerTask != null) {
            mTimerTask.removeUpdateProgressTask();
        }
        mTimerTask = new TimerTaskManager();
        mTimerTask.setUpdateProgressTask(new Runnable() {
            @Override
            public void run() {
                // Read again on every tick, so a track change elsewhere shows up on the next
                // update.
                long position = StarrySky.with().getPlayingPosition();
                long duration = StarrySky.with().getDuration();
                long bufferedPosition = StarrySky.with().getBufferedPosition();
                if (bottomSeekProgress != null) {
                    // The max is reset only when the duration changes, for example when a new
                    // track has loaded; the long values are cast to int because SeekBar takes int.
                    if (bottomSeekProgress.getMax() != duration) {
                        bottomSeekProgress.setMax((int) duration);
                    }
                    bottomSeekProgress.setProgress((int) position);
                    bottomSeekProgress.setSecondaryProgress((int) bufferedPosition);
                } else {
                    Log.e("XLL", "Mp3PlayerControlUtils:   No bottomSeekProgress!");
                }
                if (current != null) {
                    current.setText(stringForTime(position));
                } else {
                    Log.e("XLL", "Mp3PlayerControlUtils:   No current!");
                }
                if (total != null) {
                    total.setText(stringForTime(duration));
                } else {
                    Log.e("XLL", "Mp3PlayerControlUtils:   No total!");
                }
                // The callback and playType are read through the static accessors at tick time, so
                // a callback registered after the timer started is still reached.
                if (currentTimeChangeCallBack() != null) {
                    currentTimeChangeCallBack().Mp3PlayerControlTimeChange(position, duration);
                }
                // Icons are refreshed from the live player every tick, so an icon set by
                // playOrPause before the player changes state is corrected on the next update.
                if (play != null) {
                    if (isPlaying())
                        play.setImageResource(R.mipmap.mp3_pause);
                    else
                        play.setImageResource(R.mipmap.mp3_play);
                }

                if (playState != null) {
                    if (currentPlayType() == 0) {
                        playState.setImageResource(R.mipmap.mp3_order);
                    } else {
                        playState.setImageResource(R.mipmap.mp3_order_one);

                    }
                }
            }
        });
        if (mTimerTask != null) {
            mTimerTask.startToUpdateProgress();
        }

        if (mPlayerEventListener != null) {
            StarrySky.with().removePlayerEventListener(mPlayerEventListener);
        }
        mPlayerEventListener = new OnPlayerEventListener() {
            @Override
            public void onMusicSwitch(SongInfo songInfo) {
            }

            @Override
            public void onPlayerStart() {
            }

            @Override
            public void onPlayerStop() {
            }

            @Override
            public void onPlayerPause() {
            }

            @Override
            public void onPlayCompletion(SongInfo songInfo) {
                Log.e("XLL", "Mp3PlayerControlUtils:       onPlayCompletion()");
                Log.e("XLL", "Mp3PlayerControlUtils:       playType:" + currentPlayType());
                // With playType 0 the callback is asked for the next track. With 1, playOrPause
                // acts on the player state at completion: if the player is neither playing nor
                // paused, it starts the stored track again.
                if (currentPlayType() == 0) {
                    if (currentClickCallBack() != null) {
                        currentClickCallBack().Mp3PlayerControlNext();
                    }
                } else if (1 == currentPlayType()) {
                    playOrPause();
                }
            }

            @Override
            public void onBuffering() {
            }

            @Override
            public void onError(int i, String s) {
                Log.e("XLL", "Mp3PlayerControlUtils:       onError(){i:" + i + "      string:" + s);
                // Resets the play icon so the control shows the idle state after a failure.
                if (play != null) {
                    play.setImageResource(R.mipmap.mp3_play);
                }
                currentClickCallBack();
            }
        };
        StarrySky.with().addPlayerEventListener(mPlayerEventListener);
    }

    /**
     * Navigation is left entirely to the callback; with none registered the call does nothing.
     */
    public void playLast() {
        if (clickCallBack != null) {
            clickCallBack.Mp3PlayerControlLast();
        }
    }

    public void playNext() {
        Log.e("XLL", "playNext:type" + type);
        if (clickCallBack != null) {
            clickCallBack.Mp3PlayerControlNext();
        }
    }

    /**
     * Picks one of three cases from the live player state. Playing shows the play icon and asks
     * the callback to pause; paused shows the pause icon and asks it to resume. Otherwise it
     * starts mp3Id, name and path directly through StarrySky.
     */
    public void playOrPause() {
        Log.e("XLL", "clickCallBack" + clickCallBack);
        if (isPlaying()) {
            Log.e("XLL", "clickCallBack:  isPlaying");
            if (play != null)
                play.setImageResource(R.mipmap.mp3_play);
            if (clickCallBack != null) {
                clickCallBack.Mp3PlayerControlPause();
            }
        } else if (isPause()) {
            Log.e("XLL", "clickCallBack:  isPause");
            if (play != null)
                play.setImageResource(R.mipmap.mp3_pause);
            if (clickCallBack != null) {
                clickCallBack.Mp3PlayerControlPlay();
            }
        } else {
            Log.e("XLL", "mp3Id: " + mp3Id);
            Log.e("XLL", "name: " + name);
            Log.e("XLL", "path: " + path);
            // All three values must be non-empty; otherwise nothing starts and the icon keeps its
            // current image.
            if (TextUtils.isEmpty(mp3Id) || TextUtils.isEmpty(name) || TextUtils.isEmpty(path)) {
                Log.e("XLL", "playOrPause: data is empty!!!");
                return;
            }
            if (play != null)
                play.setImageResource(R.mipmap.mp3_pause);
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(mp3Id);
            songInfo.setSongName(name);
            songInfo.setSongUrl(path);
            StarrySky.with().playMusicByInfo(songInfo);
        }
    }

    /**
     * Same three-way choice as playOrPause, but sets the floating window's icons on the given view
     * and leaves the play view alone.
     */
    public void playOrPauseByFloat(ImageView imageView) {
        Log.e("XLL", "clickCallBack" + clickCallBack);
        if (isPlaying()) {
            Log.e("XLL", "clickCallBack:  isPlaying");
            if (imageView != null)
                imageView.setImageResource(R.mipmap.window_player_playing);
            if (clickCallBack != null) {
                clickCallBack.Mp3PlayerControlPause();
            }
        } else if (isPause()) {
            Log.e("XLL", "clickCallBack:  isPause");
            if (imageView != null)
                imageView.setImageResource(R.mipmap.window_player_pause);
            if (clickCallBack != null) {
                clickCallBack.Mp3PlayerControlPlay();
            }
        } else {
            if (TextUtils.isEmpty(mp3Id) || TextUtils.isEmpty(name) || TextUtils.isEmpty(path)) {
                Log.e("XLL", "playOrPause: data is empty!!!");
                return;
            }
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.window_player_pause);
            }
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(mp3Id);
            songInfo.setSongName(name);
            songInfo.setSongUrl(path);
            StarrySky.with().playMusicByInfo(songInfo);
        }
    }

    /**
     * Takes seconds and seeks in milliseconds, so 90 seeks to 90000; a time of 0 does nothing, and
     * exceptions from the player are caught and printed.
     */
    public void seekToTime(int time) {
        if (time != 0) {
            try {
                StarrySky.with().seekTo(time * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setBottomSeekProgress(SeekBar bottomSeekProgress) {
        this.bottomSeekProgress = bottomSeekProgress;
    }

    /**
     * The field is static, so this replaces the callback for every user, and the latest screen to
     * register takes over completion and navigation events.
     */
    public void setClickCallBack(OnTakeCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCtwhML(List<CourseBean> ctwhML) {
        this.ctwhML = ctwhML;
    }

    public void setCurrent(TextView current) {
        this.current = current;
    }

    public void setGxjcML(List<ModelsBean> gxjcML) {
        this.gxjcML = gxjcML;
    }

    public void setJdmzML(List<CourseBean> jdmzML) {
        this.jdmzML = jdmzML;
    }

    public void setLast(ImageView last) {
        this.last = last;
    }

    public void setLastGId(String lastGId) {
        this.lastGId = lastGId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * An empty id stops playback and clears mp3Id. A different non-empty id stops the current
     * track before it is stored, while the same id leaves playback running. For SDMZ and JDMZ,
     * saveStudyCallBack runs on every non-empty call, while mp3Id still holds the previous value.
     */
    public void setMp3Id(String id) {
        Log.e("XLL", "setMp3Id:" + id + "      this.mp3Id:" + mp3Id);
        if (TextUtils.isEmpty(id)) {
            stopPlay();
            mp3Id = null;
            return;
        }
        if (!TextUtils.isEmpty(mp3Id) && !id.equals(mp3Id)) {
            Log.e("XLL", "setMp3Id:stopPlay");
            stopPlay();
        }
        if (SDMZ.equals(type)) {
            if (saveStudyCallBack != null) {
                saveStudyCallBack.Mp3PlayerControlSaveStudy();
            }
        } else if (JDMZ.equals(type)) {
            if (saveStudyCallBack != null) {
                saveStudyCallBack.Mp3PlayerControlSaveStudy();
            }
        }
        mp3Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(ImageView next) {
        this.next = next;
    }

    public void setNextGId(String nextGId) {
        this.nextGId = nextGId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    /**
     * Needs setBottomSeekProgress first. Only user drags seek, so the timer's own setProgress
     * calls do not feed back into seeks. Progress is passed straight to seekTo because the timer
     * keeps the bar's max equal to the track duration.
     */
    public void setOnSeekBarChangeListener() {
        if (bottomSeekProgress != null)
            bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        StarrySky.with().seekTo(seekBar.getProgress());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
    }

    /**
     * Works like setMp3Id without the study callback: an empty path stops and clears, and a
     * changed path stops the current track before it is stored.
     */
    public void setPath(String path) {
        Log.e("XLL", "setPath:" + path + "      this.setPath:" + this.path);
        if (TextUtils.isEmpty(path)) {
            stopPlay();
            this.path = null;
            return;
        }
        if (!TextUtils.isEmpty(this.path) && !path.equals(this.path)) {
            stopPlay();
        }
        this.path = path;
    }

    public void setPlay(ImageView play) {
        this.play = play;
    }

    /**
     * A new view is made visible, while passing null hides the previously bound view and unbinds
     * it.
     */
    public void setPlayMuLu(ImageView playMuLu) {
        if (playMuLu != null)
            playMuLu.setVisibility(View.VISIBLE);
        else if (this.playMuLu != null)
            // no new view: hide the previous one
            this.playMuLu.setVisibility(View.GONE);
        this.playMuLu = playMuLu;
    }

    public void setPlayState(ImageView playState) {
        this.playState = playState;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setSdmzML(List<ChineseCMWenXueChapters> sdmzML) {
        this.sdmzML = sdmzML;
    }

    public void setTimeChangeCallBack(TimeChangeCallBack timeChangeCallBack) {
        this.timeChangeCallBack = timeChangeCallBack;
    }

    public void setTotal(TextView total) {
        this.total = total;
    }

    public void setType(String type) {
        Log.e("XLL", "setType:" + type);
        this.type = type;
    }

    /**
     * Resets the play icon and stops the player; setMp3Id and setPath call this when the track is
     * cleared or replaced.
     */
    public void stopPlay() {
        Log.e("XLL", "stopPlay");
        if (play != null)
            play.setImageResource(R.mipmap.mp3_play);
        StarrySky.with().stopMusic();
    }

    /**
     * These return the static fields as they are at call time, and the timer task and player
     * listener call them on each event.
     */
    private static TimeChangeCallBack currentTimeChangeCallBack() {
        return timeChangeCallBack;
    }

    private static int currentPlayType() {
        return playType;
    }

    private static OnTakeCallBack currentClickCallBack() {
        return clickCallBack;
    }

    public void setPlayState(ImageView playState, int playStateType) {
        this.playState = playState;
        this.playStateType = playStateType;
    }

    /**
     * Unlike setType(String), this stores courseId first and, for SDMZ, runs saveStudyCallBack
     * before type changes, so the callback sees the new courseId with the old type.
     */
    public void setType(String type, String courseId) {
        Log.e("XLL", "setType:" + type + "    courseId:" + courseId);
        this.courseId = courseId;
        if (SDMZ.equals(type)) {
            if (saveStudyCallBack != null) {
                saveStudyCallBack.Mp3PlayerControlSaveStudy();
            }
        }
        this.type = type;
    }
}
