/*
 * Connects the list screen to its layout. The constructor finds the tab strip, arrow icon, hour
 * label and select row in the given root, casts each one and stores it on the activity. It routes
 * clicks on the select row, back button and share button to onViewClicked through debouncing
 * listeners. It keeps those three clicked views so unbind can detach their listeners and clear the
 * activity's view fields, and a second unbind throws IllegalStateException.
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

public class XieZuoJiQiaoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null check there uses it to reject a second
   * call.
   */
  private XieZuoJiQiaoActivity target;

  /**
   * These three fields hold the views with click listeners (select row, back button, share button,
   * in that order), so unbind can detach them.
   */
  private View view7f09038a;

  private View view7f090194;

  private View view7f090202;

  @UiThread
  public XieZuoJiQiaoActivity_ViewBinding(XieZuoJiQiaoActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieZuoJiQiaoActivity_ViewBinding(final XieZuoJiQiaoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups stop binding with an exception if a view is missing or of the wrong
    // type, rather than leaving a field null.
    target.rclXzjqTab = Utils.findRequiredViewAsType(source, R.id.rcl_xzjq_tab, "field 'rclXzjqTab'", RecyclerView.class);
    target.ivIsShow = Utils.findRequiredViewAsType(source, R.id.iv_isShow, "field 'ivIsShow'", ImageView.class);
    target.tvKushiName = Utils.findRequiredViewAsType(source, R.id.tv_kushi_name, "field 'tvKushiName'", TextView.class);
    // The select row is needed twice, as a field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    view7f09038a = view;
    // Clicks pass through the debouncing listener before onViewClicked, which does its own
    // fast-click check for the select row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and share buttons are found only to receive clicks; no field of the activity is set
    // for them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    XieZuoJiQiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.rclXzjqTab = null;
    target.ivIsShow = null;
    target.tvKushiName = null;
    target.rlSelect = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
