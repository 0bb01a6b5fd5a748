/*
 * Connects CYDKListenerActivity's four view fields to the views with matching ids under a root
 * view, failing if any is missing or of the wrong type. unbind clears those fields and can run
 * only once.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKListenerActivity_ViewBinding implements Unbinder {
  private CYDKListenerActivity target;

  @UiThread
  public CYDKListenerActivity_ViewBinding(CYDKListenerActivity target) {
    // Uses the activity's decor view as the root, so all ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYDKListenerActivity_ViewBinding(CYDKListenerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not the expected
    // class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKListenerActivity target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekbar = null;
  }
}
