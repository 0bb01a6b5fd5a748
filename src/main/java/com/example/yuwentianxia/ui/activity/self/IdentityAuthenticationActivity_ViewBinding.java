/*
 * ButterKnife view binding for IdentityAuthenticationActivity. The constructor finds edtIdentity
 * and three clickable views in the given root view. Each click is sent to the activity's
 * onViewClicked together with the clicked view, so the switch there can tell the views apart by
 * id. The clickable views are kept in fields so that unbind can remove their listeners; unbind
 * clears the activity field and these references and can run only once.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  public IdentityAuthenticationActivity target;

  public View backView;

  public View submitView;

  public View telephoneView;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // When no root view is given, the activity window's decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout or has the wrong type, and
    // the error message names the field or method.
    target.edtIdentity = Utils.findRequiredViewAsType(source, R.id.edt_identity, "field 'edtIdentity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_center_telephone, "method 'onViewClicked'");
    telephoneView = view;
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
    IdentityAuthenticationActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtIdentity = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    telephoneView.setOnClickListener(null);
    telephoneView = null;
  }
}
