/*
 * Binds KaiShiXieZuoPhotoActivity's image list, send button and text input from the given root and
 * sends clicks on tv_send and iv_back to onViewClicked. The two clickable views are kept here so
 * unbind can detach them. unbind nulls the three fields and removes both listeners, and may run
 * only once.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of KaiShiXieZuoPhotoActivity (the form ButterKnife generates).
 */
public class KaiShiXieZuoPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  public KaiShiXieZuoPhotoActivity target;

  /**
   * Views with this binding's listeners; iv_back has no field on the activity, so this is its only
   * reference.
   */
  public View viewTvSend;
  public View viewIvBack;

  @UiThread
  public KaiShiXieZuoPhotoActivity_ViewBinding(KaiShiXieZuoPhotoActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiShiXieZuoPhotoActivity_ViewBinding(final KaiShiXieZuoPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws unless image_list exists and is a RecyclerView.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // One lookup gives both the field and the click target, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // Both listeners call the same onViewClicked with the clicked view; the debouncing listener
    // drops repeat taps until its re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text input is only looked up and gets no listener.
    target.edtContext = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edtContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    KaiShiXieZuoPhotoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the old views.
    target.imageList = null;
    target.tvSend = null;
    target.edtContext = null;

    // Detaching the listeners removes the views' references to the activity.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
