/*
 * Looks up the three views of the version dialog in its inflated layout, stores them on the
 * fragment, and nulls them again in unbind. Only view fields are set; this class attaches no
 * listeners.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of VersionNewDialogFragment (the form ButterKnife generates).
 */
public class VersionNewDialogFragment_ViewBinding implements Unbinder {
  public VersionNewDialogFragment target;

  @UiThread
  public VersionNewDialogFragment_ViewBinding(VersionNewDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw an
    // IllegalStateException that names the field.
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", ImageView.class);
    // The field rlVersionDelete is filled from the view with id iv_version_delete, which must be
    // an ImageView.
    target.rlVersionDelete = Utils.findRequiredViewAsType(source, R.id.iv_version_delete, "field 'rlVersionDelete'", ImageView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionNewDialogFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the null check above.
    this.target = null;

    target.update = null;
    target.rlVersionDelete = null;
    target.context = null;
  }
}
