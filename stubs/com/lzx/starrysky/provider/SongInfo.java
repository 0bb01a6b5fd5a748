// Small stand-in for com.lzx.starrysky.provider.SongInfo (StarrySky audio library), written from
// the project's callers.
package com.lzx.starrysky.provider;

/**
 * One audio item: songId identifies it (unique), songUrl is what is played.
 */
public class SongInfo {
    private String songId;
    private String songName;
    private String songUrl;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }
}
