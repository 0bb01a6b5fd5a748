/*
 * ButterKnife binding for SafetyChangePasswordActivity: the constructor looks up each view by id
 * under the source view and stores it in the activity's public field, and unbind clears those
 * fields again.
 */
package com.example.yuwentianxia.ui.activity.mine.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yuwentianxia.R;

public class SafetyChangePasswordActivity_ViewBinding implements Unbinder {
  public SafetyChangePasswordActivity target;

  @UiThread
  public SafetyChangePasswordActivity_ViewBinding(SafetyChangePasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // ButterKnife.bind in onCreate runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyChangePasswordActivity_ViewBinding(SafetyChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edtChangePhone = Utils.findRequiredViewAsType(source, R.id.edt_change_phone, "field 'edtChangePhone'", EditText.class);
    target.edtChangeInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_change_invitation_code, "field 'edtChangeInvitationCode'", EditText.class);
    target.tvGetInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_invitation_code, "field 'tvGetInvitationCode'", TextView.class);
    target.edtChangeNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_change_new_password, "field 'edtChangeNewPassword'", EditText.class);
    target.edtChangeNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_change_new_password_again, "field 'edtChangeNewPasswordAgain'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyChangePasswordActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the bound views.
    target.back = null;
    target.edtChangePhone = null;
    target.edtChangeInvitationCode = null;
    target.tvGetInvitationCode = null;
    target.edtChangeNewPassword = null;
    target.edtChangeNewPasswordAgain = null;
    target.btnSubmit = null;
  }
}
