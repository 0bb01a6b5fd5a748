/*
 * Binds the course-menu screen: it finds the grid under a root view and stores it on the activity.
 * It then attaches debounced click listeners to the back and share icons, and both call
 * onViewClicked. The icon views are held here only so unbind can detach their listeners. unbind
 * clears the grid field and the listeners, and a repeat call throws.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class JingDianMingZhuActivity_ViewBinding implements Unbinder {
  public JingDianMingZhuActivity target;

  /**
   * Kept so unbind can remove the listener, because the activity stores no reference to this icon.
   */
  public View backView;

  public View shareView;

  @UiThread
  public JingDianMingZhuActivity_ViewBinding(JingDianMingZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingDianMingZhuActivity_ViewBinding(final JingDianMingZhuActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no GridView with this id, so later code can rely on
    // the field being set.
    target.gvJingDianMingZhuMenu = Utils.findRequiredViewAsType(source, R.id.gv_jingDianMingZhu_menu, "field 'gvJingDianMingZhuMenu'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share click reaches onViewClicked as well, where only the back icon's id is handled.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingDianMingZhuActivity target = this.target;
    // A null target means unbind already ran; failing here prevents a second call from acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvJingDianMingZhuMenu = null;

    // Removing the listeners drops each view's path back to the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
