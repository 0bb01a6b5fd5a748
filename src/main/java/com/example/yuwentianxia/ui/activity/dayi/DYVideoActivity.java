/*
 * Plays one video in a Jzvd player backed by the JZMediaIjk engine, using the URL passed as the
 * "mVideo" extra. A missing or empty URL shows a toast and closes the screen. The back key is
 * offered to Jzvd first, and leaving the foreground releases all players.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.dayi.DaggerDYVideoComponent;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.custemview.MyOrientationPlayer;

public class DYVideoActivity extends BaseActivity {
    @BindView(R.id.videoplayer_cydk_video)
    public MyOrientationPlayer videoplayerCydkVideo;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerDYVideoComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press itself, such as when
        // leaving fullscreen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike DYContentActivity, super.onCreate runs here before the layout is set and the
        // views are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyvideo);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        String mVideo = getIntent().getStringExtra("mVideo");
        // TextUtils.isEmpty treats both null and "" as missing.
        if(!TextUtils.isEmpty(mVideo)){
            videoplayerCydkVideo.setUp(mVideo, "", 0
                    ,JZMediaIjk.class);
        }else{
            Toast.makeText(context,"资源走丢了",Toast.LENGTH_SHORT).show();
            // The exit animation is applied after finish, the same way as the back button does it.
            finish();
            setActivityOutAnim();
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every Jzvd player is released whenever the activity pauses, so playback stops when it
        // leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
