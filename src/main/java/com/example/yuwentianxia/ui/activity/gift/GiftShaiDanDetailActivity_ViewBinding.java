/*
 * Binds GiftShaiDanDetailActivity to its layout: the title text view is stored on the activity,
 * and clicks on the back view go to onViewClicked. unbind undoes both and may run only once after
 * the constructor.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the title of GiftShaiDanDetailActivity and sends its back click to onViewClicked; the list
 * views are looked up by BaseListActivity.
 */
public class GiftShaiDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and its null check relies on that.
   */
  public GiftShaiDanDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View viewBack;

  @UiThread
  public GiftShaiDanDetailActivity_ViewBinding(GiftShaiDanDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set; otherwise
    // findRequiredView throws for the missing view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftShaiDanDetailActivity_ViewBinding(final GiftShaiDanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    GiftShaiDanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
