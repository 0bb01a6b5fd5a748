/*
 * Binds the menu grid of a HanZiHistoryActivity and sends clicks on iv_back to its onViewClicked.
 * unbind clears the grid field and that click listener. The one-argument constructor searches the
 * activity's window decor view.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiHistoryActivity_ViewBinding implements Unbinder {
  public HanZiHistoryActivity target;

  public View view7f090194;

  @UiThread
  public HanZiHistoryActivity_ViewBinding(HanZiHistoryActivity target) {
    // The decor view is the root for the lookups, so the ids must be in the layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiHistoryActivity_ViewBinding(final HanZiHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or is not a GridView.
    target.gvHanziHistoryMenu = Utils.findRequiredViewAsType(source, R.id.gv_hanzi_history_menu, "field 'gvHanziHistoryMenu'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HanZiHistoryActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvHanziHistoryMenu = null;

    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
