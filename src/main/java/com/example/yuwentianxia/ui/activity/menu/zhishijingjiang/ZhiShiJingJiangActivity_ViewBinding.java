/*
 * Connects the subject lesson screen's layout to its fields and click handler. The constructor
 * looks up the anchor view and tab RecyclerView by id and attaches one debouncing listener to each
 * of the back, share and search buttons, all forwarding to onViewClicked. It keeps those clickable
 * views so that unbind can detach their listeners and clear the fields.
 */
package com.example.yuwentianxia.ui.activity.menu.zhishijingjiang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZhiShiJingJiangActivity_ViewBinding implements Unbinder {
  public ZhiShiJingJiangActivity target;

  /**
   * The three view fields hold the clickable views so unbind can remove their listeners.
   */
  public View view7f090194;

  public View view7f090202;

  public View view7f0901ff;

  @UiThread
  public ZhiShiJingJiangActivity_ViewBinding(ZhiShiJingJiangActivity target) {
    // Searches the window's decor view, so setContentView must run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiShiJingJiangActivity_ViewBinding(final ZhiShiJingJiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time.
    target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
    target.rclZsjjTab = Utils.findRequiredViewAsType(source, R.id.rcl_zsjj_tab, "field 'rclZsjjTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090194 = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to onViewClicked.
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
    ZhiShiJingJiangActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call takes the throwing branch
    // above.
    this.target = null;

    target.vAnchor = null;
    target.rclZsjjTab = null;

    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
