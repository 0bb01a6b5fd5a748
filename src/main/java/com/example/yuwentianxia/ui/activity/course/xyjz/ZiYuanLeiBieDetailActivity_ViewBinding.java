/*
 * Binds the title view and the back button of a ZiYuanLeiBieDetailActivity. The title view is
 * found and stored in the activity, and a debounced click on the iv_back view calls the
 * no-argument onViewClicked. unbind nulls the field, detaches the listener and throws if it has
 * already run.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZiYuanLeiBieDetailActivity_ViewBinding implements Unbinder {
  private ZiYuanLeiBieDetailActivity target;

  private View backView;

  @UiThread
  public ZiYuanLeiBieDetailActivity_ViewBinding(ZiYuanLeiBieDetailActivity target) {
    // Searches from the window's decor view, so the layout must be set first;
    // ZiYuanLeiBieDetailActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiYuanLeiBieDetailActivity_ViewBinding(final ZiYuanLeiBieDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if tv_title_text is absent or is not a TextView.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanLeiBieDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;

    // Detaching the listener stops the back view from holding the activity through the anonymous
    // class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
