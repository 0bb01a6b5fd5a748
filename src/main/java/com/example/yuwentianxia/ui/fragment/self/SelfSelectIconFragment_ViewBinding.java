/*
 * Binds three Buttons of SelfSelectIconFragment to views found by id under the given root, and
 * sets them back to null on unbind. The constructor throws if any of the three ids is missing or
 * has another view type. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SelfSelectIconFragment_ViewBinding implements Unbinder {
  public SelfSelectIconFragment target;

  @UiThread
  public SelfSelectIconFragment_ViewBinding(SelfSelectIconFragment target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
    target.tvXiangce = Utils.findRequiredViewAsType(source, R.id.tv_xiangce, "field 'tvXiangce'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfSelectIconFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail instead of running
    // twice.
    this.target = null;

    target.cancel = null;
    target.tvPaizhao = null;
    target.tvXiangce = null;
  }
}
