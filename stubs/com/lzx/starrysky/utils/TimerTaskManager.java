// Small stand-in for com.lzx.starrysky.utils.TimerTaskManager (StarrySky audio library), written
// from the project's callers.
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the progress task on the main thread once a second, from startToUpdateProgress() on.
 */
public class TimerTaskManager {
    private static final long PROGRESS_UPDATE_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressTask;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (updateProgressTask != null) {
                updateProgressTask.run();
            }
            handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        this.updateProgressTask = task;
    }

    public void startToUpdateProgress() {
        if (running) {
            return;
        }
        running = true;
        handler.post(tick);
    }

    /** Stops the ticks and drops the task. */
    public void removeUpdateProgressTask() {
        running = false;
        handler.removeCallbacks(tick);
        updateProgressTask = null;
    }
}
