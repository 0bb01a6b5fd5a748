/*
 * Fills the ViewHolder of a class-operation row with seven child views, each found by id inside
 * the row view. unbind later nulls those fields. The constructor is the only place the fields are
 * set, so unbind must follow it and may run at most once.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class OperationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which makes a second unbind throw.
   */
  public OperationListAdapter.ViewHolder target;

  @UiThread
  public OperationListAdapter$ViewHolder_ViewBinding(OperationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view has another class. A row layout that no longer matches therefore
    // fails at construction.
    target.classOperationItemHeadIv = Utils.findRequiredViewAsType(source, R.id.class_operation_item_head_iv, "field 'classOperationItemHeadIv'", ImageView.class);
    target.chakanjiexi = Utils.findRequiredViewAsType(source, R.id.chakanjiexi, "field 'chakanjiexi'", TextView.class);
    target.tvZuoyeState = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_state, "field 'tvZuoyeState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.classOperationClassName = Utils.findRequiredViewAsType(source, R.id.class_operation_class_name, "field 'classOperationClassName'", TextView.class);
    target.classOperationItemTime = Utils.findRequiredViewAsType(source, R.id.class_operation_item_time, "field 'classOperationItemTime'", TextView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so repeated calls fail the check above.
    this.target = null;

    target.classOperationItemHeadIv = null;
    target.chakanjiexi = null;
    target.tvZuoyeState = null;
    target.rlState = null;
    target.classOperationClassName = null;
    target.classOperationItemTime = null;
    target.listItem = null;
  }
}
