/*
 * Looks up one TextView and two Buttons by id under the given view, stores them in the fields of
 * SelfUnboxingLeaveFragment, and nulls those fields on unbind. A missing id or a wrong view type
 * makes the constructor throw. unbind works once; calling it again throws IllegalStateException
 * because target is already null.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SelfUnboxingLeaveFragment_ViewBinding implements Unbinder {
  public SelfUnboxingLeaveFragment target;

  @UiThread
  public SelfUnboxingLeaveFragment_ViewBinding(SelfUnboxingLeaveFragment target, View source) {
    this.target = target;

    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", Button.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfUnboxingLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding no longer holds the fragment after unbind.
    this.target = null;

    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
