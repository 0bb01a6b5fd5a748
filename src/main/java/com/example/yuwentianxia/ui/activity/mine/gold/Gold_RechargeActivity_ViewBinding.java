/*
 * Binds the activity's seven views by id and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must already be
 * set. Each lookup throws if its id is missing, and typed lookups also throw if the view has
 * another class, naming the field in the message.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class Gold_RechargeActivity_ViewBinding implements Unbinder {
  public Gold_RechargeActivity target;

  @UiThread
  public Gold_RechargeActivity_ViewBinding(Gold_RechargeActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gold_RechargeActivity_ViewBinding(Gold_RechargeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edittextGoldnum = Utils.findRequiredViewAsType(source, R.id.edittext_goldnum, "field 'edittextGoldnum'", EditText.class);
    target.tvGoldnum = Utils.findRequiredViewAsType(source, R.id.tv_goldnum, "field 'tvGoldnum'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", LinearLayout.class);
    target.rlGoldRecharge = Utils.findRequiredViewAsType(source, R.id.rl_gold_recharge, "field 'rlGoldRecharge'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gold_RechargeActivity target = this.target;
    // A second unbind throws, since target is set to null before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity holding no references to its views after
    // unbinding.
    target.titleView = null;
    target.back = null;
    target.edittextGoldnum = null;
    target.tvGoldnum = null;
    target.tvPay = null;
    target.tiele = null;
    target.rlGoldRecharge = null;
  }
}
