/*
 * Connects SiDaMingZhuListActivity to its layout. The constructor looks up the grid and the back
 * button, assigns the grid to the activity's field and routes back-button clicks to onViewClicked.
 * unbind undoes both links and may run only once.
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

/**
 * Provides method bindings for the view hierarchy rooted at SiDaMingZhuListActivity.
 */
public class SiDaMingZhuListActivity_ViewBinding implements Unbinder {
  public SiDaMingZhuListActivity target;

  /**
   * The back-button view, kept so unbind can detach its click listener.
   */
  public View view7f090194;

  @UiThread
  public SiDaMingZhuListActivity_ViewBinding(SiDaMingZhuListActivity target) {
    // Given only the activity, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiDaMingZhuListActivity_ViewBinding(final SiDaMingZhuListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is not a GridView. The
    // quoted text names the field in that error.
    target.gvSiDaMingZhuMenu = Utils.findRequiredViewAsType(source, R.id.gv_SiDaMingZhu_menu, "field 'gvSiDaMingZhuMenu'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090194 = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so a double tap calls finish only once.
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
    SiDaMingZhuListActivity target = this.target;
    // target doubles as the "still bound" flag. Clearing it first makes a second unbind throw
    // instead of working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSiDaMingZhuMenu = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
