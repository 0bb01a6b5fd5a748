/*
 * Looks up the three buttons in the inflated root by id and stores them in the fragment's fields,
 * failing if a view is missing or is not a Button. unbind clears those fields and can succeed only
 * once.
 */
package com.example.yuwentianxia.custemview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the camera, gallery and cancel buttons of the picture source sheet.
 */
public class SelectImgOrFileDialogFragment_ViewBinding implements Unbinder {
  public SelectImgOrFileDialogFragment target;

  @UiThread
  public SelectImgOrFileDialogFragment_ViewBinding(SelectImgOrFileDialogFragment target, View source) {
    this.target = target;

    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", Button.class);
    target.tvTuku = Utils.findRequiredViewAsType(source, R.id.tv_tuku, "field 'tvTuku'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImgOrFileDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaizhao = null;
    target.tvTuku = null;
    target.cancel = null;
  }
}
