/*
 * Connects TangShiSongCiActivity to its layout. The constructor looks up the title text view and
 * the back view, and routes back clicks to onViewClicked. unbind detaches both and throws if it is
 * called twice.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Provides method bindings for the view hierarchy rooted at TangShiSongCiActivity.
 */
public class TangShiSongCiActivity_ViewBinding implements Unbinder {
  public TangShiSongCiActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  public View view7f090049;

  @UiThread
  public TangShiSongCiActivity_ViewBinding(TangShiSongCiActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangShiSongCiActivity_ViewBinding(final TangShiSongCiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is absent or is not a TextView. The quoted field name appears in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090049 = view;
    // Repeat clicks that come before the previous click has been handled are dropped, so finish
    // runs once per tap.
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
    TangShiSongCiActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Clearing the listener stops the view from keeping the activity reachable.
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
