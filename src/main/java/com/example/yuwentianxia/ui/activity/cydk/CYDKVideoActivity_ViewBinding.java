/*
 * Binds the back image and the JzvdStd player of CYDKVideoActivity by id, and unbind sets both
 * back to null. The one-argument constructor searches the window's decor view, and a missing or
 * wrongly typed view fails with the field name.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.yuwentianxia.R;

public class CYDKVideoActivity_ViewBinding implements Unbinder {
  private CYDKVideoActivity target;

  @UiThread
  public CYDKVideoActivity_ViewBinding(CYDKVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKVideoActivity_ViewBinding(CYDKVideoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.videoplayerCydkVideo = Utils.findRequiredViewAsType(source, R.id.videoplayer_cydk_video, "field 'videoplayerCydkVideo'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKVideoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.videoplayerCydkVideo = null;
  }
}
