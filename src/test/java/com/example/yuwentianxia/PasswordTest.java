/*
 * Runs two password changes against the server. The first registers a fresh phone and resets its
 * password from the forgotten-password screen using an image captcha and an SMS code. It then
 * shows the old password is refused and the new one logs in. The second logs in a seeded account
 * and changes its password from settings, first with a wrong SMS code and then the right one. Both
 * passwords are then checked directly through AccountFlow.account. Codes for a phone are read with
 * AccountFlow.dev.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.login.ForgetPassWordActivity;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;
import com.example.yuwentianxia.ui.activity.login.LoginTestSelectGradeActivity;
import com.example.yuwentianxia.ui.activity.mine.Setting_Activity;
import com.example.yuwentianxia.ui.activity.mine.message.SafetyChangePasswordActivity;
import com.example.yuwentianxia.ui.fragment.ImageCodeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: a forgotten password is reset by SMS code; the password is changed from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** Bound seed account kept for this test: its password changes. */
    static final String SETTINGS_PHONE = "13800000005";

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        AppFlow flow = new AppFlow();
        String phone = AccountFlow.newPhone();
        LoginActivity login = AccountFlow.register(flow, phone);
        AppFlow.click(login, R.id.login_forgetpaw);
        ForgetPassWordActivity forget = (ForgetPassWordActivity) flow.waitForNext();
        AppFlow.type(forget, R.id.forget_phone, phone);
        AppFlow.click(forget, R.id.btn_next);
        // the registration's SMS was a moment ago: this one needs the picture's text
        ImageCodeDialogFragment dialog = AccountFlow.dialog(flow, forget, ImageCodeDialogFragment.class);
        dialog.edtCode.setText(AccountFlow.dev("captcha", phone));
        dialog.btnTrue.performClick();
        flow.waitFor("the SMS", () -> "短信验证码发送成功".equals(AppFlow.lastToast()));
        // nextLinear, holding the code and new password fields, is visible once the SMS has been
        // sent.
        assertEquals(View.VISIBLE, forget.nextLinear.getVisibility());

        String password = "new2024pw";
        AppFlow.type(forget, R.id.edt_forget_invitation_code, AccountFlow.dev("sms", phone));
        AppFlow.type(forget, R.id.edt_forget_password, password);
        AppFlow.type(forget, R.id.edt_forget_password_again, password);
        AppFlow.click(forget, R.id.btn_submit);
        // A successful reset returns to a login screen with the phone already filled in.
        LoginActivity again = (LoginActivity) flow.waitForNext();
        assertEquals("修改成功", AppFlow.lastToast());
        assertEquals(phone, again.edtPhone.getText().toString());

        // the old password no longer opens the account, the new one does
        AppFlow.type(again, R.id.edt_password, AccountFlow.NEW_PASSWORD);
        AppFlow.click(again, R.id.login_in);
        flow.waitFor("the refusal", () -> "密码错误，请重新输入".equals(AppFlow.lastToast()));
        // A freshly registered account lands on grade selection and not on the main screen.
        assertTrue(AccountFlow.logIn(flow, again, phone, password) instanceof LoginTestSelectGradeActivity);
    }

    @Test
    public void passwordIsChangedFromTheSettings() throws Exception {
        AppFlow flow = new AppFlow();
        // The cast assumes this seeded account goes straight to the main screen after login.
        MainActivity main = (MainActivity) AccountFlow.logIn(flow, LoginTest.toLogin(flow), SETTINGS_PHONE, AppFlow.PASSWORD);
        AppFlow.click(main, R.id.rb_MenuMy);
        flow.waitFor("the profile tab", () -> main.mMyFragment != null && AppFlow.text(main.mMyFragment.getView()).contains("赵小军"));
        AppFlow.click(main, R.id.tv_my_setting);
        Setting_Activity settings = (Setting_Activity) flow.waitForNext();
        AppFlow.click(settings, R.id.rl_xiugaimima);
        SafetyChangePasswordActivity change = (SafetyChangePasswordActivity) flow.waitForNext();

        AppFlow.type(change, R.id.edt_change_phone, SETTINGS_PHONE);
        AppFlow.click(change, R.id.tv_get_invitation_code);
        flow.waitFor("the SMS", () -> "发送成功".equals(AppFlow.lastToast()));
        String password = "changed88";
        AppFlow.type(change, R.id.edt_change_new_password, password);
        AppFlow.type(change, R.id.edt_change_new_password_again, password);
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        AppFlow.type(change, R.id.edt_change_invitation_code, "000000".equals(AccountFlow.dev("sms", SETTINGS_PHONE)) ? "111111" : "000000");
        AppFlow.click(change, R.id.btn_submit);
        flow.waitFor("the refusal", () -> "短信验证码错误".equals(AppFlow.lastToast()));
        // A wrong code keeps the change screen open.
        assertTrue(!change.isFinishing());

        AppFlow.type(change, R.id.edt_change_invitation_code, AccountFlow.dev("sms", SETTINGS_PHONE));
        AppFlow.click(change, R.id.btn_submit);
        flow.waitFor("the change", () -> "修改成功".equals(AppFlow.lastToast()));
        assertTrue(change.isFinishing());
        // account() asks the server directly, so the change is proven stored: the new password
        // succeeds and the old one gets the wrong-password error.
        assertTrue(AccountFlow.account(SETTINGS_PHONE, password).getBooleanValue("success"));
        assertEquals("密码错误，请重新输入", AccountFlow.account(SETTINGS_PHONE, AppFlow.PASSWORD).getString("error"));
    }
}
