/*
 * Binds the rating screen's title, score label, rating bar and comment box to the activity's
 * fields, and it wires the back and commit buttons to onViewClicked. Each button gets a debouncing
 * listener, and a reference to each button is kept so unbind can detach its listener. Every lookup
 * is required, so a view missing from the layout fails when the binding is created rather than on
 * first use. unbind clears all four fields and both listeners and can run only once.
 */
package com.example.yuwentianxia.ui.activity.menu.zhishijingjiang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;
import com.willy.ratingbar.ScaleRatingBar;

public class ZhiShiJingJiangPingJiaActivity_ViewBinding implements Unbinder {
  public ZhiShiJingJiangPingJiaActivity target;

  public View view7f090207;

  public View view7f090214;

  @UiThread
  public ZhiShiJingJiangPingJiaActivity_ViewBinding(ZhiShiJingJiangPingJiaActivity target) {
    // Searches from the window's decor view, which only holds these views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiShiJingJiangPingJiaActivity_ViewBinding(
      final ZhiShiJingJiangPingJiaActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup checks both that the id exists and that the view has the expected class,
    // and throws if either check fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.kechengpingfen = Utils.findRequiredViewAsType(source, R.id.kechengpingfen, "field 'kechengpingfen'", TextView.class);
    target.ratingBarPingjia = Utils.findRequiredViewAsType(source, R.id.ratingBar_pingjia, "field 'ratingBarPingjia'", ScaleRatingBar.class);
    target.edtPingjia = Utils.findRequiredViewAsType(source, R.id.edt_pingjia, "field 'edtPingjia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tbjc_back, "method 'onViewClicked'");
    view7f090207 = view;
    // Repeat taps in quick succession are filtered out before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuexijihua_commit, "method 'onViewClicked'");
    view7f090214 = view;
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
    ZhiShiJingJiangPingJiaActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.kechengpingfen = null;
    target.ratingBarPingjia = null;
    target.edtPingjia = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity through their listeners.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
