/*
 * Finds the dialog's message text and its top and bottom buttons in the inflated view and assigns
 * them to the fragment's fields; unbind sets them back to null. No listeners are attached here,
 * because the fragment sets its own click handling in onViewCreated.
 */
package com.example.yuwentianxia.ui.fragment.classmessage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the text and the top and bottom buttons of the class dialog.
 */
public class ClassCommonDialogFragment_ViewBinding implements Unbinder {
  public ClassCommonDialogFragment target;

  @UiThread
  public ClassCommonDialogFragment_ViewBinding(ClassCommonDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.tvClassCommonContent = Utils.findRequiredViewAsType(source, R.id.tv_class_common_content, "field 'tvClassCommonContent'", TextView.class);
    target.tvClassCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_class_common_top, "field 'tvClassCommonTop'", TextView.class);
    target.tvClassCommonBottom = Utils.findRequiredViewAsType(source, R.id.tv_class_common_bottom, "field 'tvClassCommonBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCommonDialogFragment target = this.target;
    // A null target means the binding was already cleared, so clearing it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassCommonContent = null;
    target.tvClassCommonTop = null;
    target.tvClassCommonBottom = null;
  }
}
