/*
 * Finds the activity's views by id, stores them in tvSend, edtContext and imageList, and sends
 * clicks on the send and back views to onViewClicked. A missing view or one of the wrong type
 * fails at bind time. Both click listeners are debounced, so rapid repeat taps are dropped. The
 * one-argument constructor searches the window's decor view, so the layout must already be set, as
 * onCreate does before ButterKnife.bind. The two clickable views are kept only so that unbind can
 * remove their listeners. Calling unbind a second time throws IllegalStateException.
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

public class LaoShiDianPingActivity_ViewBinding implements Unbinder {
  private LaoShiDianPingActivity target;

  private View view7f090529;

  private View view7f090194;

  @UiThread
  public LaoShiDianPingActivity_ViewBinding(LaoShiDianPingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaoShiDianPingActivity_ViewBinding(final LaoShiDianPingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContext = Utils.findRequiredViewAsType(source, R.id.edt_context, "field 'edtContext'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090194 = view;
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
    LaoShiDianPingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.edtContext = null;
    target.imageList = null;

    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
