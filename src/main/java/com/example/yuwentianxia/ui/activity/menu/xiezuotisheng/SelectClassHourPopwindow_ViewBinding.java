/*
 * Looks up recycle_view and view_background in the popup's inflated layout and stores them in the
 * popup's fields; a missing view fails at bind time. No listeners are set here, because the popup
 * attaches its own in initView. unbind clears both fields and throws IllegalStateException if
 * called again.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SelectClassHourPopwindow_ViewBinding implements Unbinder {
  private SelectClassHourPopwindow target;

  @UiThread
  public SelectClassHourPopwindow_ViewBinding(SelectClassHourPopwindow target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassHourPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.viewBackground = null;
  }
}
