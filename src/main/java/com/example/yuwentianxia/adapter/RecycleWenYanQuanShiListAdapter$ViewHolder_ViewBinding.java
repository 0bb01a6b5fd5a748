/*
 * Connects a WenYanQuanShi list row to its holder: ButterKnife.bind in the holder's constructor
 * builds this binding, which looks up the row container and title view by id and stores them in
 * the holder, and unbind later nulls them.
 */
package com.example.yuwentianxia.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class RecycleWenYanQuanShiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleWenYanQuanShiListAdapter.ViewHolder target;

  @UiThread
  public RecycleWenYanQuanShiListAdapter$ViewHolder_ViewBinding(
      RecycleWenYanQuanShiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
    target.tvWyqsName = Utils.findRequiredViewAsType(source, R.id.tv_wyqs_name, "field 'tvWyqsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleWenYanQuanShiListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItem = null;
    target.tvWyqsName = null;
  }
}
