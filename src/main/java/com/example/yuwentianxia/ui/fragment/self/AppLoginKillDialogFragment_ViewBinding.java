/*
 * Connects the fragment's three text views to the inflated log-out warning layout when its view is
 * created, and releases them on unbind. Listener setup is left to the fragment.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title, message and button of the log-out warning; a missing id or wrong view type throws at bind time.
 */
public class AppLoginKillDialogFragment_ViewBinding implements Unbinder {
  public AppLoginKillDialogFragment target;

  @UiThread
  public AppLoginKillDialogFragment_ViewBinding(AppLoginKillDialogFragment target, View source) {
    // Kept so unbind can later clear the same fields that were set here.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLoginKillDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvSure = null;
  }
}
