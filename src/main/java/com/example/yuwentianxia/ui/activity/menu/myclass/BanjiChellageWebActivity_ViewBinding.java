/*
 * Finds the required NullScrollWebView by id and assigns it to the activity's
 * webActivityChellageContent field; unbind clears that field and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.NullScrollWebView;

public class BanjiChellageWebActivity_ViewBinding implements Unbinder {
  private BanjiChellageWebActivity target;

  @UiThread
  public BanjiChellageWebActivity_ViewBinding(BanjiChellageWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanjiChellageWebActivity_ViewBinding(BanjiChellageWebActivity target, View source) {
    this.target = target;

    target.webActivityChellageContent = Utils.findRequiredViewAsType(source, R.id.web_activity_chellage_content, "field 'webActivityChellageContent'", NullScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanjiChellageWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webActivityChellageContent = null;
  }
}
