// Small stand-in for com.lzx.starrysky.control.OnPlayerEventListener (StarrySky audio library),
// written from the project's callers.
package com.lzx.starrysky.control;

import com.lzx.starrysky.provider.SongInfo;

/**
 * Player events, delivered on the main thread. onMusicSwitch comes before onPlayerStart when a new
 * item starts.
 */
public interface OnPlayerEventListener {
    void onMusicSwitch(SongInfo songInfo);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayerStop();

    void onPlayCompletion(SongInfo songInfo);

    void onBuffering();

    void onError(int errorCode, String errorMsg);
}
