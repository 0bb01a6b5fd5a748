/*
 * Binds MySearchMainActivity's four view fields by looking up ids in a root view, and unbind
 * clears those fields again.
 */
package com.example.yuwentianxia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class MySearchMainActivity_ViewBinding implements Unbinder {
  public MySearchMainActivity target;

  @UiThread
  public MySearchMainActivity_ViewBinding(MySearchMainActivity target) {
    // Uses the window's decor view as the root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySearchMainActivity_ViewBinding(MySearchMainActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted name
    // shows up in that message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySearchMainActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference held by the activity.
    target.tvBack = null;
    target.edtSearch = null;
    target.flContent = null;
    target.ivDelete = null;
  }
}
