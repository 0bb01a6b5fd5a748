/*
 * Binds MineWritingActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches under the window's decor view, so the content view must
 * already be set. Each lookup throws if the id is missing or the view has the wrong type, and the
 * message names the field.
 */
package com.example.yuwentianxia.ui.activity.mine.writing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MineWritingActivity_ViewBinding implements Unbinder {
  public MineWritingActivity target;

  @UiThread
  public MineWritingActivity_ViewBinding(MineWritingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWritingActivity_ViewBinding(MineWritingActivity target, View source) {
    this.target = target;

    target.mineWritingPiYue = Utils.findRequiredViewAsType(source, R.id.mine_writing_piyue, "field 'mineWritingPiYue'", TextView.class);
    target.mineWritingPiYueLine = Utils.findRequiredView(source, R.id.mine_writing_piyue_line, "field 'mineWritingPiYueLine'");
    target.mineWritingWeiPiYue = Utils.findRequiredViewAsType(source, R.id.mine_writing_weipiyue, "field 'mineWritingWeiPiYue'", TextView.class);
    target.mineWritingWeiPiYueLine = Utils.findRequiredView(source, R.id.mine_writing_weipiyue_line, "field 'mineWritingWeiPiYueLine'");
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
  }

  /**
   * Nulling this.target before clearing the fields means a second unbind hits the null check and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineWritingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineWritingPiYue = null;
    target.mineWritingPiYueLine = null;
    target.mineWritingWeiPiYue = null;
    target.mineWritingWeiPiYueLine = null;
    // After this the activity must not touch these views until it is bound again.
    target.back = null;
  }
}
