/*
 * Finds each view field of MineSignActivity by id in a source view and assigns it; unbind later
 * sets the same fields back to null. The one-argument constructor uses the window's decor view as
 * the source, so it must run after the layout has been set.
 */
package com.example.yuwentianxia.ui.activity.mine.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MineSignActivity_ViewBinding implements Unbinder {
  public MineSignActivity target;

  @UiThread
  public MineSignActivity_ViewBinding(MineSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSignActivity_ViewBinding(MineSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type, so the layout and the field types must agree.
    target.mineSignUser = Utils.findRequiredViewAsType(source, R.id.mine_sign_user, "field 'mineSignUser'", TextView.class);
    target.mineSignCount = Utils.findRequiredViewAsType(source, R.id.mine_sign_gold_count, "field 'mineSignCount'", TextView.class);
    target.mineSignLianXu = Utils.findRequiredViewAsType(source, R.id.mine_sign_lianxu, "field 'mineSignLianXu'", TextView.class);
    target.mineSignTodayGold = Utils.findRequiredViewAsType(source, R.id.sign_today_gold, "field 'mineSignTodayGold'", TextView.class);
    target.signWeek = Utils.findRequiredViewAsType(source, R.id.sign_week, "field 'signWeek'", LinearLayout.class);
    target.signType = Utils.findRequiredViewAsType(source, R.id.sign_type, "field 'signType'", LinearLayout.class);
    target.signGift = Utils.findRequiredViewAsType(source, R.id.mine_sign_gift, "field 'signGift'", TextView.class);
    target.signBack = Utils.findRequiredViewAsType(source, R.id.mine_sign_back, "field 'signBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSignActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null and must not be used by any callback that
    // arrives later.
    target.mineSignUser = null;
    target.mineSignCount = null;
    target.mineSignLianXu = null;
    target.mineSignTodayGold = null;
    target.signWeek = null;
    target.signType = null;
    target.signGift = null;
    target.signBack = null;
  }
}
