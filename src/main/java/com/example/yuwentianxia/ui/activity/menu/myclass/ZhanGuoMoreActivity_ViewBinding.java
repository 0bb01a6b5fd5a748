/*
 * Looks up ivBack by id under a source view, the decor view by default, and assigns it to
 * ZhanGuoMoreActivity; unbind nulls it again and throws if called twice.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZhanGuoMoreActivity_ViewBinding implements Unbinder {
  public ZhanGuoMoreActivity target;

  @UiThread
  public ZhanGuoMoreActivity_ViewBinding(ZhanGuoMoreActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhanGuoMoreActivity_ViewBinding(ZhanGuoMoreActivity target, View source) {
    this.target = target;

    // Throws if iv_back is missing under source or is not an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhanGuoMoreActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
