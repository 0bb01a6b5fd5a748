package com.example.yuwentianxia.custemview;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Playback engine of the app's video players. The ijkplayer library is not available, so this
 * engine is the player library's own android.media.MediaPlayer engine.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
