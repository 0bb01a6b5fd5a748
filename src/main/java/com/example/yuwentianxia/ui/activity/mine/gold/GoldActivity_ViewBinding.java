/*
 * Finds the five views of GoldActivity by id and assigns them to back, tvMyGold, tvMyDetail,
 * rlRecharge and tvGoldTotal, and unbind sets each of them back to null. The one-argument
 * constructor searches the window's decor view. A missing view, or one whose type does not match
 * its field, makes findRequiredViewAsType fail, naming that field in its message. The ids looked
 * up here are the same ones GoldActivity.onClick switches on.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class GoldActivity_ViewBinding implements Unbinder {
  public GoldActivity target;

  @UiThread
  public GoldActivity_ViewBinding(GoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldActivity_ViewBinding(GoldActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    target.tvMyDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvMyDetail'", TextView.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.tvGoldTotal = Utils.findRequiredViewAsType(source, R.id.tv_gold_total, "field 'tvGoldTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldActivity target = this.target;
    // unbind is single-use: a second call sees a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvMyGold = null;
    target.tvMyDetail = null;
    target.rlRecharge = null;
    target.tvGoldTotal = null;
  }
}
