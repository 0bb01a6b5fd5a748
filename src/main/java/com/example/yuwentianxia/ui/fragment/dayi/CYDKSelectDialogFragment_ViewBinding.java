/*
 * Fills the selection dialog's five button fields from its layout by id and sets them back to null
 * on unbind. Each lookup throws if its id is missing or is not a Button.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKSelectDialogFragment_ViewBinding implements Unbinder {
  public CYDKSelectDialogFragment target;

  @UiThread
  public CYDKSelectDialogFragment_ViewBinding(CYDKSelectDialogFragment target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
    target.tvShipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tvShipin'", Button.class);
    target.tvYuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tvYuyin'", Button.class);
    target.tvTuku = Utils.findRequiredViewAsType(source, R.id.tv_tuku, "field 'tvTuku'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKSelectDialogFragment target = this.target;
    // target is cleared just below, so this guard turns a repeated unbind into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvPaizhao = null;
    target.tvShipin = null;
    target.tvYuyin = null;
    target.tvTuku = null;
  }
}
