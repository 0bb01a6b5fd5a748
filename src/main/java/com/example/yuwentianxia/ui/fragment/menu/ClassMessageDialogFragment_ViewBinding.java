/*
 * Finds the notice dialog's three views under its inflated root, stores them in the fragment's
 * fields and clears them on unbind. It attaches no listeners, since the fragment wires its own
 * clicks in onViewCreated.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the notice text, the view button and the close icon of the class notice dialog.
 */
public class ClassMessageDialogFragment_ViewBinding implements Unbinder {
  public ClassMessageDialogFragment target;

  @UiThread
  public ClassMessageDialogFragment_ViewBinding(ClassMessageDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, so
    // onViewCreated never runs with one of these fields null.
    target.tvClassMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_class_message_content, "field 'tvClassMessageContent'", TextView.class);
    target.tvClassMessageLook = Utils.findRequiredViewAsType(source, R.id.tv_class_message_look, "field 'tvClassMessageLook'", TextView.class);
    target.ivClassMessageClose = Utils.findRequiredViewAsType(source, R.id.iv_class_message_close, "field 'ivClassMessageClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassMessageContent = null;
    target.tvClassMessageLook = null;
    target.ivClassMessageClose = null;
  }
}
