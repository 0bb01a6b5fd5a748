/*
 * Finds the activity's four views in a source view, stores them in its public fields, and sends
 * taps on the select row, back and share views to onViewClicked. The one-argument constructor uses
 * the window's decor view as the source. unbind undoes all of this and clears target first, so a
 * second call throws IllegalStateException.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class YouMeiWenDuanActivity_ViewBinding implements Unbinder {
  public YouMeiWenDuanActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  public View rlSelectView;

  public View backView;

  public View shareView;

  @UiThread
  public YouMeiWenDuanActivity_ViewBinding(YouMeiWenDuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouMeiWenDuanActivity_ViewBinding(final YouMeiWenDuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, quoting the field name in the message.
    target.tvKushiName = Utils.findRequiredViewAsType(source, R.id.tv_kushi_name, "field 'tvKushiName'", TextView.class);
    target.ivIsShow = Utils.findRequiredViewAsType(source, R.id.iv_isShow, "field 'ivIsShow'", ImageView.class);
    // rl_select is both a bound field and a click source, so its view is found once, cast to
    // LinearLayout, and kept as rlSelectView.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    rlSelectView = view;
    // ButterKnife's DebouncingOnClickListener filters out near-simultaneous repeat clicks, and the
    // clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclYmwdTab = Utils.findRequiredViewAsType(source, R.id.rcl_ymwd_tab, "field 'rclYmwdTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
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
    YouMeiWenDuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these view fields after unbind, since they are null from here on.
    target.tvKushiName = null;
    target.ivIsShow = null;
    target.rlSelect = null;
    target.rclYmwdTab = null;

    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
