/*
 * A ButterKnife binding for MyZhanGuoActivity. It looks up the back view in the given root and
 * stores it in ivBack, failing if the view is missing or is not an ImageView. unbind nulls that
 * field and the target reference, and a second call throws.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MyZhanGuoActivity_ViewBinding implements Unbinder {
  public MyZhanGuoActivity target;

  @UiThread
  public MyZhanGuoActivity_ViewBinding(MyZhanGuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhanGuoActivity_ViewBinding(MyZhanGuoActivity target, View source) {
    this.target = target;

    // The description string appears only in the error raised when the id is absent or the view
    // has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhanGuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
