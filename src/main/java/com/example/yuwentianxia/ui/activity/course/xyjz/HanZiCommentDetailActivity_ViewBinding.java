/*
 * Connects the views of a HanZiCommentDetailActivity to its fields and routes clicks on the back
 * view to its onViewClicked, and unbind undoes both. The one-argument constructor hands the
 * activity's window decor view to the two-argument constructor, which does the lookups. The
 * binding is meant to be released once, after construction, by a single call to unbind.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class HanZiCommentDetailActivity_ViewBinding implements Unbinder {
  public HanZiCommentDetailActivity target;

  public View view7f090049;

  /**
   * Searching from the decor view covers the whole layout set on the activity's window, so the ids
   * below must be somewhere in that layout.
   */
  @UiThread
  public HanZiCommentDetailActivity_ViewBinding(HanZiCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HanZiCommentDetailActivity_ViewBinding(final HanZiCommentDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has a different type, and the
    // message names the field it was meant for, so all five views and the back view must exist in
    // the layout.
    View view;
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvHanziHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_hanzi_history_title, "field 'tvHanziHistoryTitle'", TextView.class);
    target.rclHzlsTab = Utils.findRequiredViewAsType(source, R.id.rcl_hzls_tab, "field 'rclHzlsTab'", RecyclerView.class);
    target.webHzlsHistory = Utils.findRequiredViewAsType(source, R.id.web_hzls_history, "field 'webHzlsHistory'", WebView.class);
    target.yinPin = Utils.findRequiredViewAsType(source, R.id.yinpin, "field 'yinPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can later remove the click listener from this same view.
    view7f090049 = view;
    // The listener only forwards to the activity; the click's View argument is not used.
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
    HanZiCommentDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later call fails fast.
    this.target = null;

    target.ivShare = null;
    target.tvHanziHistoryTitle = null;
    target.rclHzlsTab = null;
    target.webHzlsHistory = null;
    target.yinPin = null;

    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
