/*
 * Looks up the welcome text and button under the dialog's root, assigns them to the fragment and
 * nulls them on unbind. The fragment attaches its own listener afterwards.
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
 * Binds the text and the button of the class welcome note.
 */
public class ClassWelcomeDialogFragment_ViewBinding implements Unbinder {
  public ClassWelcomeDialogFragment target;

  @UiThread
  public ClassWelcomeDialogFragment_ViewBinding(ClassWelcomeDialogFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if either id is missing or is not a TextView.
    target.tvClassWelcomeContent = Utils.findRequiredViewAsType(source, R.id.tv_class_welcome_content, "field 'tvClassWelcomeContent'", TextView.class);
    target.tvClassWelcomeSure = Utils.findRequiredViewAsType(source, R.id.tv_class_welcome_sure, "field 'tvClassWelcomeSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassWelcomeDialogFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails at this check instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassWelcomeContent = null;
    target.tvClassWelcomeSure = null;
  }
}
