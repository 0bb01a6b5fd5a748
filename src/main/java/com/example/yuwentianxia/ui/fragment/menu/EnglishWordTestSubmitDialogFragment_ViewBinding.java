/*
 * Fills the submit dialog's question label and two button fields from the inflated root and nulls
 * them on unbind. The fragment sets its own listeners.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the question text and the two buttons of the submit dialog.
 */
public class EnglishWordTestSubmitDialogFragment_ViewBinding implements Unbinder {
  public EnglishWordTestSubmitDialogFragment target;

  @UiThread
  public EnglishWordTestSubmitDialogFragment_ViewBinding(EnglishWordTestSubmitDialogFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView under any of the three ids, throws here with
    // the field named in the message.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishWordTestSubmitDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.context = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
