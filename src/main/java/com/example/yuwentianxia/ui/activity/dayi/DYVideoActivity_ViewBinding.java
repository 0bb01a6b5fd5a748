/*
 * Binds DYVideoActivity's player view and back button with ButterKnife. The constructor assigns
 * videoplayerCydkVideo from videoplayer_cydk_video, typed as MyOrientationPlayer. It sends clicks
 * on back, with debouncing, to onViewClicked. unbind clears the field and the listener and throws
 * if called twice.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.MyOrientationPlayer;

public class DYVideoActivity_ViewBinding implements Unbinder {
  public DYVideoActivity target;

  public View view2131296329;

  @UiThread
  public DYVideoActivity_ViewBinding(DYVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYVideoActivity_ViewBinding(final DYVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or is not a MyOrientationPlayer,
    // naming the field in its message.
    target.videoplayerCydkVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_cydk_video, "field 'videoplayerCydkVideo'", MyOrientationPlayer.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DYVideoActivity target = this.target;
    // target is cleared on the first unbind, so a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayerCydkVideo = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;
  }
}
