/*
 * Finds the four views MyMessageContentActivity uses by id under a root view and stores them in
 * the activity's public fields. Each lookup throws an exception naming the field if the view is
 * absent or has another type. unbind nulls those fields and can succeed only once.
 */
package com.example.yuwentianxia.ui.activity.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MyMessageContentActivity_ViewBinding implements Unbinder {
  public MyMessageContentActivity target;

  @UiThread
  public MyMessageContentActivity_ViewBinding(MyMessageContentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageContentActivity_ViewBinding(MyMessageContentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvClassNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_notice_title, "field 'tvClassNoticeTitle'", TextView.class);
    target.tvClassNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_class_notice_time, "field 'tvClassNoticeTime'", TextView.class);
    target.webClassNotice = Utils.findRequiredViewAsType(source, R.id.web_class_notice, "field 'webClassNotice'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.back = null;
    target.tvClassNoticeTitle = null;
    target.tvClassNoticeTime = null;
    target.webClassNotice = null;
  }
}
