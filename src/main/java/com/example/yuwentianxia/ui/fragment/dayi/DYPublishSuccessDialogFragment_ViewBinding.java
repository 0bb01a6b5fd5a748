/*
 * Binds the success dialog's close icon and text view by id, checking each view's type, and sets
 * both fields back to null on unbind. A missing view, or a second unbind, throws.
 */
package com.example.yuwentianxia.ui.fragment.dayi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class DYPublishSuccessDialogFragment_ViewBinding implements Unbinder {
  public DYPublishSuccessDialogFragment target;

  @UiThread
  public DYPublishSuccessDialogFragment_ViewBinding(DYPublishSuccessDialogFragment target,
      View source) {
    this.target = target;

    target.ivDyDelete = Utils.findRequiredViewAsType(source, R.id.iv_dy_delete, "field 'ivDyDelete'", ImageView.class);
    target.tvContextT = Utils.findRequiredViewAsType(source, R.id.tv_context_t, "field 'tvContextT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DYPublishSuccessDialogFragment target = this.target;
    // Clearing target here means any later unbind fails the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDyDelete = null;
    target.tvContextT = null;
  }
}
