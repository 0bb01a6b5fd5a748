/*
 * Wires GiftAddressActivity to its layout. The constructor looks up the RecyclerView into
 * rcyAddress and attaches debouncing click listeners to the back and add views, which both forward
 * to onViewClicked. It keeps those two views so that unbind can detach the listeners and clear the
 * target's field afterwards.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class GiftAddressActivity_ViewBinding implements Unbinder {
  public GiftAddressActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  public View view2131296329;

  /**
   * The add view, held so unbind can remove its listener.
   */
  public View view2131297345;

  @UiThread
  public GiftAddressActivity_ViewBinding(GiftAddressActivity target) {
    // With no root given, it searches the activity's whole window starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAddressActivity_ViewBinding(final GiftAddressActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without rcy_Address fails here instead of leaving the
    // field null.
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcy_Address, "field 'rcyAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296329 = view;
    // The debouncing listener drops taps that come too close together before onViewClicked sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_add, "method 'onViewClicked'");
    view2131297345 = view;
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
    GiftAddressActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so a call to unbind made during cleanup fails fast.
    this.target = null;

    target.rcyAddress = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
  }
}
