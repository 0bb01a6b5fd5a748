/*
 * Attaches the four dialog views, the button, image, title and content text, to the fields of
 * CYDKJoinSuccessDialogFragment by their ids, and clears them on unbind. findRequiredViewAsType
 * fails when a view is missing from the layout or has a different type, so the layout must contain
 * all four ids.
 */
package com.example.yuwentianxia.ui.fragment.cydk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class CYDKJoinSuccessDialogFragment_ViewBinding implements Unbinder {
  private CYDKJoinSuccessDialogFragment target;

  @UiThread
  public CYDKJoinSuccessDialogFragment_ViewBinding(CYDKJoinSuccessDialogFragment target,
      View source) {
    this.target = target;

    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYDKJoinSuccessDialogFragment target = this.target;
    // Unbind can run once per binding; a second call finds target already null and throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJoin = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
