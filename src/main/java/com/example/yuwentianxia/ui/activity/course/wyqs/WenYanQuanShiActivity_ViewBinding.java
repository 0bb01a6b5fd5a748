/*
 * Connects WenYanQuanShiActivity's three view fields and its onViewClicked handler to views found
 * by id under a root view, and undoes this in unbind. The one-argument constructor uses the
 * window's decor view as the root. Each findRequired call throws if its id is absent, so a layout
 * missing any of the six ids fails when binding. All three click listeners are
 * DebouncingOnClickListener instances, which suppress repeat clicks in quick succession. Each one
 * forwards the clicked view, so onViewClicked can switch on its id.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class WenYanQuanShiActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; a null value marks the binding as already cleared.
   */
  public WenYanQuanShiActivity target;

  /**
   * The three clickable views are kept in fields so unbind can detach their listeners later.
   */
  public View view7f090194;

  public View view7f090202;

  public View view7f0901ff;

  @UiThread
  public WenYanQuanShiActivity_ViewBinding(WenYanQuanShiActivity target) {
    // Binding against the decor view lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenYanQuanShiActivity_ViewBinding(final WenYanQuanShiActivity target, View source) {
    this.target = target;

    // This one local is reused for each of the three clickable views before being stored in its
    // own field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.guoxue_top, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.guoxue_grid, "field 'gridView'", GridView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WenYanQuanShiActivity target = this.target;
    // A second unbind throws instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gridView = null;
    target.emptyContent = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
