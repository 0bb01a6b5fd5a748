/*
 * Connects the activity's six view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given root. findRequiredViewAsType fails when an id is missing or has the wrong type.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class BanJiBeginChallengeActivity_ViewBinding implements Unbinder {
  public BanJiBeginChallengeActivity target;

  @UiThread
  public BanJiBeginChallengeActivity_ViewBinding(BanJiBeginChallengeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanJiBeginChallengeActivity_ViewBinding(BanJiBeginChallengeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.edtContext = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edtContext'", EditText.class);
    target.ivPicBg = Utils.findRequiredViewAsType(source, R.id.iv_pic_bg, "field 'ivPicBg'", ImageView.class);
    target.ivClockInBg = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_bg, "field 'ivClockInBg'", ImageView.class);
    target.ivClockInDelete = Utils.findRequiredViewAsType(source, R.id.iv_clock_in_delete, "field 'ivClockInDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanJiBeginChallengeActivity target = this.target;
    // unbind nulls target before clearing the fields, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvComment = null;
    target.edtContext = null;
    target.ivPicBg = null;
    target.ivClockInBg = null;
    target.ivClockInDelete = null;
  }
}
