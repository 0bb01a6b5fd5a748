/*
 * Connects TangShiSongCiListActivity's title, grid and empty-text fields and its back handler to
 * views under a root, and detaches them in unbind(). The one-argument constructor searches the
 * window's decor view, so the content view must already be set; the two-argument form accepts any
 * root. The back view is kept in viewIvBack so that unbind can remove its listener.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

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
 * Binds the title, the section grid and the empty text, and sends back clicks to onViewClicked.
 * unbind() reverses this and may run only once.
 */
public class TangShiSongCiListActivity_ViewBinding implements Unbinder {
  public TangShiSongCiListActivity target;

  public View viewIvBack;

  @UiThread
  public TangShiSongCiListActivity_ViewBinding(TangShiSongCiListActivity target) {
    // The decor view is the root that every lookup below searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangShiSongCiListActivity_ViewBinding(final TangShiSongCiListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_tang_shi_song_ci, "field 'gridView'", GridView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores repeat taps that arrive before the next frame, and it passes
    // the tapped view on to onViewClicked.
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
    TangShiSongCiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the check above before it touches any
    // field.
    this.target = null;

    target.tvTitle = null;
    target.gridView = null;
    target.emptyContent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
