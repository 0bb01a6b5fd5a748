/*
 * Connects ChuanTongWenHuaListActivity to its layout. Three view fields are looked up in the given
 * tree, and the back icon, which has no field, gets a debounced listener that calls onViewClicked.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set.
 */
package com.example.yuwentianxia.ui.activity.course.ctwh;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title, the course grid and the empty text, and sends back clicks to onViewClicked.
 * unbind() reverses this and may run only once.
 */
public class ChuanTongWenHuaListActivity_ViewBinding implements Unbinder {
  public ChuanTongWenHuaListActivity target;

  /**
   * The only reference to the back icon; unbind needs it to remove the listener.
   */
  public View viewIvBack;

  @UiThread
  public ChuanTongWenHuaListActivity_ViewBinding(ChuanTongWenHuaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanTongWenHuaListActivity_ViewBinding(final ChuanTongWenHuaListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvChuanTongWenHuaList = Utils.findRequiredViewAsType(source, R.id.gv_chuanTongWenHua_list, "field 'gvChuanTongWenHuaList'", GridView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    // The lookup throws if iv_back is absent, even though the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ChuanTongWenHuaListActivity target = this.target;
    // target doubles as the bound flag, null once unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvChuanTongWenHuaList = null;
    target.emptyContent = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
