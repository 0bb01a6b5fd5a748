/*
 * ButterKnife binder for the GuoXueJingCui popup: the constructor finds the GridViewNoScroll in
 * the popup's inflated view and stores it in gvGxjcSelect, and unbind clears that field.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;

public class GuoXueJingCuiDialogFragment_ViewBinding implements Unbinder {
  public GuoXueJingCuiDialogFragment target;

  @UiThread
  public GuoXueJingCuiDialogFragment_ViewBinding(GuoXueJingCuiDialogFragment target,
      View source) {
    this.target = target;

    target.gvGxjcSelect = Utils.findRequiredViewAsType(source, R.id.gv_gxjc_select, "field 'gvGxjcSelect'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoXueJingCuiDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvGxjcSelect = null;
  }
}
