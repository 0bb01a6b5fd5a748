/*
 * Resolves the amount text, the two payment rows and the close icon from the sheet's root view
 * into the fragment's fields, and clears them on unbind. Click listeners are not set here, because
 * the fragment registers itself as the listener in onViewCreated.
 */
package com.example.yuwentianxia.ui.fragment.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the amount, the two payment rows and the close icon of the payment sheet.
 */
public class GiftPayDialogFragment_ViewBinding implements Unbinder {
  public GiftPayDialogFragment target;

  @UiThread
  public GiftPayDialogFragment_ViewBinding(GiftPayDialogFragment target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayWeixin = Utils.findRequiredViewAsType(source, R.id.tv_pay_weixin, "field 'tvPayWeixin'", TextView.class);
    target.tvPayZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_pay_zhifubao, "field 'tvPayZhifubao'", TextView.class);
    // The close icon must be an ImageView; any other view type under this id throws at bind time.
    target.ivPayClose = Utils.findRequiredViewAsType(source, R.id.iv_pay_close, "field 'ivPayClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPayDialogFragment target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves keep the fragment as their
    // click listener.
    target.tvPayMoney = null;
    target.tvPayWeixin = null;
    target.tvPayZhifubao = null;
    target.ivPayClose = null;
  }
}
