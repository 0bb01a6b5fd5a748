/*
 * ButterKnife binder for HanZiDialogFragment: it assigns the GIF view and routes clicks on the
 * replay text and the dismiss icon to the fragment's single onViewClicked. That method receives
 * the tapped view and so can tell the two apart. The two click views are held in fields only so
 * unbind can detach their listeners.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

import pl.droidsonroids.gif.GifImageView;

public class HanZiDialogFragment_ViewBinding implements Unbinder {
  public HanZiDialogFragment target;

  public View viewReplays;

  public View viewDismiss;

  @UiThread
  public HanZiDialogFragment_ViewBinding(final HanZiDialogFragment target, View source) {
    this.target = target;

    View view;
    target.gifHanzi = Utils.findRequiredViewAsType(source, R.id.gif_hanzi, "field 'gifHanzi'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_replays, "method 'onViewClicked'");
    viewReplays = view;
    // DebouncingOnClickListener ignores clicks arriving before its posted reset runs on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    viewDismiss = view;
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
    HanZiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifHanzi = null;

    // Removing the listeners drops their references to target.
    viewReplays.setOnClickListener(null);
    viewReplays = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
