/*
 * Links the dictionary screen's input field and its two tappable views to a
 * ZiYuanDictionaryActivity. Both views get the same kind of debounced listener, which passes the
 * clicked view into onViewClicked; the handler tells the two views apart by id. unbind clears the
 * field and both listeners, and throws if called twice.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class ZiYuanDictionaryActivity_ViewBinding implements Unbinder {
  private ZiYuanDictionaryActivity target;

  private View backView;

  /**
   * Kept alongside backView so unbind can detach the listener from each view separately.
   */
  private View searchView;

  @UiThread
  public ZiYuanDictionaryActivity_ViewBinding(ZiYuanDictionaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiYuanDictionaryActivity_ViewBinding(final ZiYuanDictionaryActivity target, View source) {
    this.target = target;

    View view;
    target.edtHanzi = Utils.findRequiredViewAsType(source, R.id.edt_hanzi, "field 'edtHanzi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler switch on the id of whichever view was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYuanDictionaryActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtHanzi = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
