/*
 * Connects RegisterActivity to its layout. Four text inputs are only stored on the activity. Five
 * views (back, submit, invitation-code link, learning-center phone and protocol) are stored on the
 * activity and also routed to the single onViewClicked, each passing the clicked view. Each
 * clickable view is also kept here so unbind can detach its listener. The constructor binds once,
 * and unbind undoes it and may run only once.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

/**
 * Binds the views and click listeners of RegisterActivity (the form ButterKnife generates).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  public RegisterActivity target;

  /**
   * Views that carry this binding's listeners, kept only for unbind.
   */
  public View viewBack;
  public View viewBtnSubmit;
  public View viewTvGetInvitationCode;
  public View viewTvLearningCenterTelephone;
  public View viewTvProtocol;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the decor view, which holds the form only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description names both uses in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws unless the found view is an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // All five listeners call the same onViewClicked with the clicked view, so the handler can
    // branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four inputs are only looked up and get no listener.
    target.edtRegPhone = Utils.findRequiredViewAsType(source, R.id.edt_reg_phone, "field 'edtRegPhone'", EditText.class);
    target.edtRegInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_reg_invitation_code, "field 'edtRegInvitationCode'", EditText.class);
    target.edtRegPassword = Utils.findRequiredViewAsType(source, R.id.edt_reg_password, "field 'edtRegPassword'", EditText.class);
    target.edtRegPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_reg_password_again, "field 'edtRegPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // Bound as a TextView, so any TextView subclass in the layout, such as a Button, passes the
    // cast.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_invitation_code, "field 'tvGetInvitationCode' and method 'onViewClicked'");
    target.tvGetInvitationCode = Utils.castView(view, R.id.tv_get_invitation_code, "field 'tvGetInvitationCode'", TextView.class);
    viewTvGetInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learning_center_telephone, "field 'tvLearningCenterTelephone' and method 'onViewClicked'");
    target.tvLearningCenterTelephone = Utils.castView(view, R.id.tv_learning_center_telephone, "field 'tvLearningCenterTelephone'", TextView.class);
    viewTvLearningCenterTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views of a torn-down layout.
    target.back = null;
    target.edtRegPhone = null;
    target.edtRegInvitationCode = null;
    target.edtRegPassword = null;
    target.edtRegPasswordAgain = null;
    target.btnSubmit = null;
    target.tvGetInvitationCode = null;
    target.tvLearningCenterTelephone = null;
    target.tvProtocol = null;

    // Each listener refers to the activity, and detaching it removes that reference from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvGetInvitationCode.setOnClickListener(null);
    viewTvGetInvitationCode = null;
    viewTvLearningCenterTelephone.setOnClickListener(null);
    viewTvLearningCenterTelephone = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
