/*
 * Fills the two view fields of the grade dialog from its inflated layout and clears them again in
 * unbind; ButterKnife.bind in the fragment creates this object and returns it as the Unbinder.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the cancel text and the list of the selection dialog.
 */
public class GradeSelectDialogFragment_ViewBinding implements Unbinder {
  public GradeSelectDialogFragment target;

  @UiThread
  public GradeSelectDialogFragment_ViewBinding(GradeSelectDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.lvGrade = Utils.findRequiredViewAsType(source, R.id.lv_grade, "field 'lvGrade'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeSelectDialogFragment target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.lvGrade = null;
  }
}
