/*
 * Connects TongBuJiaoCaiActivity to its layout. It looks up the anchor view and the subject tab
 * RecyclerView and stores them in the activity's fields, then attaches listeners to the back,
 * share and search views, each of which calls onViewClicked. Each clickable view is kept in a
 * field so that unbind can detach its listener later. unbind clears the fields and the listeners,
 * and it can succeed only once.
 */
package com.example.yuwentianxia.ui.activity.menu.tongbujiaocai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class TongBuJiaoCaiActivity_ViewBinding implements Unbinder {
  public TongBuJiaoCaiActivity target;

  public View view2131296660;

  public View view2131296770;

  public View view2131296767;

  @UiThread
  public TongBuJiaoCaiActivity_ViewBinding(TongBuJiaoCaiActivity target) {
    // The window's decor view is used as the root, so the lookups cover the whole layout and
    // binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongBuJiaoCaiActivity_ViewBinding(final TongBuJiaoCaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and names the field in the error
    // message.
    target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
    target.rclTbjcTab = Utils.findRequiredViewAsType(source, R.id.rcl_gxdh_tab, "field 'rclTbjcTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296660 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a quick double
    // tap on search does not open two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TongBuJiaoCaiActivity target = this.target;
    // Setting target to null marks the binding as cleared, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAnchor = null;
    target.rclTbjcTab = null;

    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
