// Small stand-in for com.lzx.starrysky.StarrySky (StarrySky audio library), written from the
// project's callers: one player with the control calls the code makes, playing through
// android.media.MediaPlayer.
package com.lzx.starrysky;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide player, reached through with(). getState() uses the playback state numbers of
 * PlaybackStateCompat (0 none, 1 stopped, 2 paused, 3 playing, 6 buffering, 7 error).
 * Positions and durations are in milliseconds.
 */
public class StarrySky {

    private static final int STATE_NONE = 0;
    private static final int STATE_STOPPED = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 6;
    private static final int STATE_ERROR = 7;

    /** Repeat mode "one item"; with isLoop the item starts again when it ends. */
    private static final int REPEAT_MODE_ONE = 200;
    private static final int REPEAT_MODE_NONE = 100;

    private static volatile StarrySky instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    /** Every item given to playMusicByInfo, by songId. */
    private final List<SongInfo> playList = new ArrayList<>();

    private SongInfo current;
    private MediaPlayer player;
    private boolean prepared;
    /** False when paused while still preparing: then the item is not started once prepared. */
    private boolean playWhenReady;
    private int state = STATE_NONE;
    private int bufferedPercent;
    private long pendingSeek = -1;
    private int repeatMode = REPEAT_MODE_NONE;
    private boolean loop;

    public static StarrySky with() {
        if (instance == null) {
            synchronized (StarrySky.class) {
                if (instance == null) {
                    instance = new StarrySky();
                }
            }
        }
        return instance;
    }

    /**
     * Plays the item. It is added to the play list when its songId is new. The same item again
     * resumes it when paused and is left alone while playing or loading; once stopped or ended it
     * starts from the beginning.
     */
    public void playMusicByInfo(SongInfo info) {
        if (info == null) {
            return;
        }
        addToPlayList(info);
        if (player != null && current != null && TextUtils.equals(current.getSongId(), info.getSongId())) {
            if (state == STATE_PLAYING || state == STATE_BUFFERING) {
                return;
            }
            if (state == STATE_PAUSED) {
                restoreMusic();
                return;
            }
        }
        startNew(info);
    }

    public void pauseMusic() {
        if (player == null) {
            return;
        }
        if (state == STATE_PLAYING) {
            try {
                player.pause();
            } catch (IllegalStateException e) {
                handleError(-1, e.toString());
                return;
            }
            setState(STATE_PAUSED);
            dispatch(l -> l.onPlayerPause());
        } else if (state == STATE_BUFFERING) {
            playWhenReady = false;
            setState(STATE_PAUSED);
            dispatch(l -> l.onPlayerPause());
        }
    }

    /** Resumes a paused item; a stopped, ended or failed item is played again from the start. */
    public void restoreMusic() {
        if (state == STATE_PAUSED && player != null) {
            if (prepared) {
                try {
                    player.start();
                } catch (IllegalStateException e) {
                    handleError(-1, e.toString());
                    return;
                }
                setState(STATE_PLAYING);
                dispatch(l -> l.onPlayerStart());
            } else {
                playWhenReady = true;
                setState(STATE_BUFFERING);
                dispatch(l -> l.onBuffering());
            }
        } else if ((state == STATE_NONE || state == STATE_STOPPED || state == STATE_ERROR) && current != null) {
            startNew(current);
        }
    }

    /** Stops and frees the player; the current item is kept so restoreMusic can play it again. */
    public void stopMusic() {
        boolean active = player != null;
        releasePlayer();
        if (active) {
            setState(STATE_STOPPED);
            dispatch(l -> l.onPlayerStop());
        }
    }

    /** Seeks to pos ms; before the item is ready the position is kept and applied when it is. */
    public void seekTo(long pos) {
        if (player != null && prepared) {
            player.seekTo((int) pos);
        } else {
            pendingSeek = pos;
        }
    }

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.loop = isLoop;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public long getPlayingPosition() {
        if (player == null || !prepared) {
            return 0;
        }
        try {
            return Math.max(0, player.getCurrentPosition());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        if (player == null || !prepared) {
            return 0;
        }
        try {
            return Math.max(0, player.getDuration());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Buffered part in ms: the whole item for local files, else from the buffering updates. */
    public long getBufferedPosition() {
        long duration = getDuration();
        if (current == null || !isStream(current.getSongUrl())) {
            return duration;
        }
        return duration * bufferedPercent / 100;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    private void addToPlayList(SongInfo info) {
        for (int i = 0; i < playList.size(); i++) {
            if (TextUtils.equals(playList.get(i).getSongId(), info.getSongId())) {
                playList.set(i, info);
                return;
            }
        }
        playList.add(info);
    }

    private void startNew(SongInfo info) {
        releasePlayer();
        current = info;
        playWhenReady = true;
        bufferedPercent = 0;
        setState(STATE_BUFFERING);
        dispatch(l -> l.onMusicSwitch(info));
        dispatch(l -> l.onBuffering());
        if (TextUtils.isEmpty(info.getSongUrl())) {
            handleError(-1, "songUrl is empty");
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            prepared = true;
            if (pendingSeek >= 0) {
                p.seekTo((int) pendingSeek);
                pendingSeek = -1;
            }
            if (playWhenReady) {
                p.start();
                setState(STATE_PLAYING);
                dispatch(l -> l.onPlayerStart());
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p == player) {
                handleCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) {
                handleError(what, "MediaPlayer error " + what + ", " + extra);
            }
            return true;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
        try {
            mp.setDataSource(info.getSongUrl());
            mp.prepareAsync();
        } catch (Exception e) {
            handleError(-1, e.toString());
        }
    }

    /**
     * Reports the end of the item. With repeat mode 200 and isLoop the item then starts again,
     * unless a listener has already started, paused or stopped something in reply.
     */
    private void handleCompletion() {
        setState(STATE_STOPPED);
        final MediaPlayer finished = player;
        final SongInfo song = current;
        dispatch(l -> l.onPlayCompletion(song));
        if (repeatMode == REPEAT_MODE_ONE && loop && player == finished && state == STATE_STOPPED) {
            try {
                finished.seekTo(0);
                finished.start();
                setState(STATE_PLAYING);
                dispatch(l -> l.onPlayerStart());
            } catch (IllegalStateException e) {
                handleError(-1, e.toString());
            }
        }
    }

    private void handleError(int code, String message) {
        releasePlayer();
        setState(STATE_ERROR);
        dispatch(l -> l.onError(code, message));
    }

    private void releasePlayer() {
        MediaPlayer mp = player;
        player = null;
        prepared = false;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mp.release();
        }
    }

    private void setState(int state) {
        this.state = state;
    }

    private static boolean isStream(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private interface Event {
        void send(OnPlayerEventListener listener);
    }

    /** Listeners hear events on the main thread. */
    private void dispatch(Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (OnPlayerEventListener l : listeners) {
                event.send(l);
            }
        } else {
            mainHandler.post(() -> {
                for (OnPlayerEventListener l : listeners) {
                    event.send(l);
                }
            });
        }
    }
}
