/*
 * Links an AwardShareDialogFragment to its layout. The constructor fills the four view fields from
 * the source view by id and type, and unbind releases them. A missing id or a wrong view type
 * makes the constructor throw.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class AwardShareDialogFragment_ViewBinding implements Unbinder {
  public AwardShareDialogFragment target;

  @UiThread
  public AwardShareDialogFragment_ViewBinding(AwardShareDialogFragment target, View source) {
    this.target = target;

    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.btnTrue = Utils.findRequiredViewAsType(source, R.id.btn_true, "field 'btnTrue'", TextView.class);
    target.ivAwardDelete = Utils.findRequiredViewAsType(source, R.id.iv_award_delete, "field 'ivAwardDelete'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException rather
    // than run twice.
    AwardShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go back to null, so the fragment must not use them after unbinding.
    target.context = null;
    target.btnTrue = null;
    target.ivAwardDelete = null;
    target.imageView = null;
  }
}
