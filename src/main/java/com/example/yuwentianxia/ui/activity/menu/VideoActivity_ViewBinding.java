/*
 * Looks up the back icon, the share icon and the player view by id, stores them in VideoActivity's
 * fields, and nulls them on unbind. Each lookup throws if the id is missing or the view has
 * another type. No click listeners are attached here, because VideoActivity sets its own in
 * setListener.
 */
package com.example.yuwentianxia.ui.activity.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.MyOrientationPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.videoplayerCydkVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_cydk_video, "field 'videoplayerCydkVideo'", MyOrientationPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivShare = null;
    target.videoplayerCydkVideo = null;
  }
}
