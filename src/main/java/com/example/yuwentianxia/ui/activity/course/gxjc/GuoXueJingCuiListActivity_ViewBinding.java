/*
 * Finds the list screen's recycler view, grid and empty-state text under a root view and stores
 * them on the activity. It also attaches debounced click listeners to the back, share and search
 * icons, and each listener forwards to the activity's onViewClick. The three icon views are kept
 * in fields only so that unbind can detach their listeners later. Construct once to bind, then
 * call unbind exactly once; a second unbind throws.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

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

public class GuoXueJingCuiListActivity_ViewBinding implements Unbinder {
  public GuoXueJingCuiListActivity target;

  /**
   * Held so unbind can remove the listener; the activity has no field for this view.
   */
  public View backView;

  public View shareView;

  public View searchView;

  @UiThread
  public GuoXueJingCuiListActivity_ViewBinding(GuoXueJingCuiListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoXueJingCuiListActivity_ViewBinding(final GuoXueJingCuiListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // RecyclerView; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.guoxue_top, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.guoxue_grid, "field 'gridView'", GridView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyText'", TextView.class);
    // Found only for its click, so nothing is assigned to the activity; all three icons share
    // onViewClick, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoXueJingCuiListActivity target = this.target;
    // A null target marks bindings already released, which is what makes a repeat unbind fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gridView = null;
    target.emptyText = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the finished activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
