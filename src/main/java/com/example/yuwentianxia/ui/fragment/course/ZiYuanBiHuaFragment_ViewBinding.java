/*
 * Connects ZiYuanBiHuaFragment's two view fields to views in an inflated layout, and later
 * disconnects them. The constructor looks up each view by id and type and fails if either is
 * absent. unbind sets both fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZiYuanBiHuaFragment_ViewBinding implements Unbinder {
  public ZiYuanBiHuaFragment target;

  @UiThread
  public ZiYuanBiHuaFragment_ViewBinding(ZiYuanBiHuaFragment target, View source) {
    this.target = target;

    target.rclZyrzLeftTab = Utils.findRequiredViewAsType(source, R.id.rcl_zyrz_left_tab, "field 'rclZyrzLeftTab'", RecyclerView.class);
    target.gvZyrzRightMenu = Utils.findRequiredViewAsType(source, R.id.gv_zyrz_right_menu, "field 'gvZyrzRightMenu'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanBiHuaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any repeat call.
    this.target = null;

    target.rclZyrzLeftTab = null;
    target.gvZyrzRightMenu = null;
  }
}
