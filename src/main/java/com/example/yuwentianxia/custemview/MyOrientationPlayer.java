package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard video player whose full screen follows the video's shape: portrait for a video
 * taller than wide, landscape otherwise.
 */
public class MyOrientationPlayer extends JzvdStd {

    public MyOrientationPlayer(Context context) {
        super(context);
    }

    public MyOrientationPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void gotoFullscreen() {
        int videoWidth = textureView != null ? textureView.currentVideoWidth : 0;
        int videoHeight = textureView != null ? textureView.currentVideoHeight : 0;
        if (videoWidth > 0 && videoHeight > videoWidth) {
            FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        super.gotoFullscreen();
    }
}
