/*
 * ButterKnife binder for WenYanReadDialogFragment: the constructor assigns both grids from the
 * inflated view, failing with IllegalStateException if either id is missing, and unbind sets them
 * back to null.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.GridViewNoScroll;

public class WenYanReadDialogFragment_ViewBinding implements Unbinder {
  public WenYanReadDialogFragment target;

  @UiThread
  public WenYanReadDialogFragment_ViewBinding(WenYanReadDialogFragment target, View source) {
    this.target = target;

    target.gvGxjcSelect = Utils.findRequiredViewAsType(source, R.id.gv_gxjc_select, "field 'gvGxjcSelect'", GridViewNoScroll.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", GridViewNoScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenYanReadDialogFragment target = this.target;
    // Clearing target before the fields means any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvGxjcSelect = null;
    target.third = null;
  }
}
