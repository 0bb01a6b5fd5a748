/*
 * Connects XieZuoTiShengActivity's title and grid fields to the layout and sends back-icon taps to
 * onViewClicked along with the tapped view; unbind reverses this.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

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
 * Binds the title and the menu grid of XieZuoTiShengActivity and sends its back click to
 * onViewClicked.
 */
public class XieZuoTiShengActivity_ViewBinding implements Unbinder {
  public XieZuoTiShengActivity target;

  public View viewIvBack;

  @UiThread
  public XieZuoTiShengActivity_ViewBinding(XieZuoTiShengActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieZuoTiShengActivity_ViewBinding(final XieZuoTiShengActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvXieZuoMenu = Utils.findRequiredViewAsType(source, R.id.gv_xie_zuo_menu, "field 'gvXieZuoMenu'", GridView.class);
    // findRequiredView throws if the layout has no iv_back, and its message names onViewClicked.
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
    XieZuoTiShengActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvXieZuoMenu = null;

    // Removing the listener releases the activity reference captured by its anonymous class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
