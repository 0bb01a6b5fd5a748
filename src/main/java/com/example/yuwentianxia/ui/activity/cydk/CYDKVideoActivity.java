/*
 * Plays a single video whose URL comes from the "mVideo" intent extra, using a JzvdStd player
 * backed by JZMediaIjk, with the player's battery indicator and back button hidden. An empty or
 * missing URL shows a toast and closes the screen. Leaving the foreground releases every player.
 * The back key and onBackPressed first let Jzvd consume the press, and only close the screen when
 * it does not.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.custemview.JZMediaIjk;

public class CYDKVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.videoplayer_cydk_video)
    JzvdStd videoplayerCydkVideo;

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkvideo);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    private void initView() {
        // The player's own back button is hidden; the separate back image bound above closes the
        // screen instead.
        videoplayerCydkVideo.batteryLevel.setVisibility(View.GONE);
        videoplayerCydkVideo.backButton.setVisibility(View.GONE);
        String mVideo = getIntent().getStringExtra("mVideo");
        if (!TextUtils.isEmpty(mVideo)) {
            // Set up with an empty title in normal screen mode, and playback starts at once.
            videoplayerCydkVideo.setUp(mVideo, "",JzvdStd.SCREEN_NORMAL, JZMediaIjk.class);
            videoplayerCydkVideo.startVideo();
        } else {
            Toast.makeText(context, "资源走丢了", Toast.LENGTH_SHORT).show();
            finish();
            setActivityOutAnim();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players whenever the activity pauses.
        Jzvd.releaseAllVideos();

    }
    @Override
    public void onBackPressed() {
        // When Jzvd consumes the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                // Returning true marks the key as handled, so the screen does not close while the
                // player consumes the press.
                if (Jzvd.backPress()) {
                    return true;
                }
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only calls the superclass; it adds no handling of its own.
        super.onConfigurationChanged(newConfig);
    }
}
