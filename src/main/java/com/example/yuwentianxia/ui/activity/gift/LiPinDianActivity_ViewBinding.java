/*
 * Looks up LiPinDianActivity's title and fragment container from the given root and stores them on
 * the activity, then sends iv_back clicks to onViewClicked. unbind nulls those fields and detaches
 * the listener.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title and the fragment container of LiPinDianActivity and sends its back click to onViewClicked.
 */
public class LiPinDianActivity_ViewBinding implements Unbinder {
  public LiPinDianActivity target;

  public View viewIvBack;

  @UiThread
  public LiPinDianActivity_ViewBinding(LiPinDianActivity target) {
    // The decor view contains the layout's views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiPinDianActivity_ViewBinding(final LiPinDianActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if fl_content is absent or is not a FrameLayout.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener lets one click through and drops further ones until its posted
    // re-enable runs, so a quick double tap calls finish only once.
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
    LiPinDianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flContent = null;

    // The listener holds the activity, and removing it breaks that link from the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
