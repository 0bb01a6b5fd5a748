/*
 * Connects the rating screen's title text, star bar and comment box to ClassPingJiaActivity. Taps
 * on the back and commit icons go to the single onViewClicked(View), which tells them apart by
 * view id. Each lookup fails fast if a required view is absent or of another type. unbind nulls
 * the fields and strips both listeners, and a second call throws.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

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

public class ClassPingJiaActivity_ViewBinding implements Unbinder {
  private ClassPingJiaActivity target;

  /**
   * The two icon views are kept only so unbind can detach their listeners, since the activity has
   * no fields for them.
   */
  private View viewIvTbjcBack;

  private View viewIvXuexijihuaCommit;

  @UiThread
  public ClassPingJiaActivity_ViewBinding(ClassPingJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPingJiaActivity_ViewBinding(final ClassPingJiaActivity target, View source) {
    this.target = target;

    View view;
    target.kechengpingjia = Utils.findRequiredViewAsType(source, R.id.kechengpingjia, "field 'kechengpingjia'", TextView.class);
    target.ratingBarPingjia = Utils.findRequiredViewAsType(source, R.id.ratingBar_pingjia, "field 'ratingBarPingjia'", ScaleRatingBar.class);
    target.edtPingjia = Utils.findRequiredViewAsType(source, R.id.edt_pingjia, "field 'edtPingjia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tbjc_back, "method 'onViewClicked'");
    viewIvTbjcBack = view;
    // The clicked view is passed through, and onViewClicked switches on its id to pick the back or
    // commit branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local is reused for the commit icon, whose listener has the same form.
    view = Utils.findRequiredView(source, R.id.iv_xuexijihua_commit, "method 'onViewClicked'");
    viewIvXuexijihuaCommit = view;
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
    ClassPingJiaActivity target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kechengpingjia = null;
    target.ratingBarPingjia = null;
    target.edtPingjia = null;

    // Both listeners are removed so the views stop holding a reference to the activity.
    viewIvTbjcBack.setOnClickListener(null);
    viewIvTbjcBack = null;
    viewIvXuexijihuaCommit.setOnClickListener(null);
    viewIvXuexijihuaCommit = null;
  }
}
