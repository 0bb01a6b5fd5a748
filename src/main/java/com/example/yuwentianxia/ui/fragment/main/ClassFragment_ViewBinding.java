/*
 * Connects a ClassFragment to its inflated view. The constructor finds the title anchor and the
 * tab RecyclerView by id, and unbind drops both references. A missing id makes construction throw.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ClassFragment_ViewBinding implements Unbinder {
  public ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // The anchor is looked up without a type check, because its field is a plain View.
    target.vTitleAnchor = Utils.findRequiredView(source, R.id.v_title_anchor, "field 'vTitleAnchor'");
    target.rclBjTab = Utils.findRequiredViewAsType(source, R.id.rcl_bj_tab, "field 'rclBjTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleAnchor = null;
    target.rclBjTab = null;
  }
}
