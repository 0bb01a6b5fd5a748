/*
 * Binds the course grid and the back and share buttons of ChuanTongWenHuaActivity with Butter
 * Knife. Both click targets call the activity's onViewClicked through debouncing listeners.
 * unbind() nulls the grid field and detaches the listeners, and it throws if called twice.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ChuanTongWenHuaActivity_ViewBinding implements Unbinder {
  public ChuanTongWenHuaActivity target;

  public View viewIvBack;

  public View viewIvShare;

  @UiThread
  public ChuanTongWenHuaActivity_ViewBinding(ChuanTongWenHuaActivity target) {
    // Roots the lookups at the decor view, so the content view must be set first; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanTongWenHuaActivity_ViewBinding(final ChuanTongWenHuaActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks the grid id.
    target.gvChuanTongWenHuaMenu = Utils.findRequiredViewAsType(source, R.id.gv_chuanTongWenHua_menu, "field 'gvChuanTongWenHuaMenu'", GridView.class);
    // The back view has no field on the activity; the reference is kept only so unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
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
    ChuanTongWenHuaActivity target = this.target;
    // A null target means unbind() already ran; continuing would dereference the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvChuanTongWenHuaMenu = null;

    // Removing the listeners drops the references they hold to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
