/*
 * Attaches the fragment's tvMyJoinIn field to the R.id.tv_my_join_in view of the inflated layout,
 * and clears it again on unbind. findRequiredViewAsType fails when that view is missing or has
 * another type.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKJoinInMainFragment_ViewBinding implements Unbinder {
  private CYDKJoinInMainFragment target;

  @UiThread
  public CYDKJoinInMainFragment_ViewBinding(CYDKJoinInMainFragment target, View source) {
    this.target = target;

    target.tvMyJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_my_join_in, "field 'tvMyJoinIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKJoinInMainFragment target = this.target;
    // Unbind can run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyJoinIn = null;
  }
}
