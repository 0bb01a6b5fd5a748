/*
 * Registration tests against the server. One registers a new phone through AccountFlow.register
 * and logs in, landing on grade selection. One walks the register form's edge cases in order: the
 * agreement, an all-digit password, the 60-second resend countdown, the image captcha needed for a
 * second code, and an older code refused once a newer exists. One fills a seeded account's empty
 * profile with the grade and city pickers and checks the saved fields on the server. Codes are
 * read with AccountFlow.dev.
 */
package com.example.yuwentianxia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;
import com.example.yuwentianxia.ui.activity.login.LoginTestSelectGradeActivity;
import com.example.yuwentianxia.ui.activity.login.RegisterActivity;
import com.example.yuwentianxia.ui.activity.login.RegisterAgreementActivity;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity;
import com.example.yuwentianxia.ui.fragment.AgreementFragment;
import com.example.yuwentianxia.ui.fragment.ImageCodeDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.GradeSelectDialogFragment;
import com.zaaach.citypicker.CityPickerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: registering a new phone (SMS code, image captcha, agreement), then the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** Bound seed account whose profile is still empty. */
    static final String PROFILE_PHONE = "13800000004";

    @Test
    public void newPhoneRegistersAndLogsIn() throws Exception {
        AppFlow flow = new AppFlow();
        String phone = AccountFlow.newPhone();
        LoginActivity login = AccountFlow.register(flow, phone);
        assertEquals(phone, login.edtPhone.getText().toString());
        // a new account has not taken the entry test yet
        assertTrue(AccountFlow.logIn(flow, login, phone, AccountFlow.NEW_PASSWORD) instanceof LoginTestSelectGradeActivity);
    }

    @Test
    public void agreementCaptchaAndBadInput() throws Exception {
        AppFlow flow = new AppFlow();
        RegisterActivity reg = AccountFlow.openRegister(flow);
        // the agreement opens over the form; agreeing keeps its page
        AppFlow.click(reg, R.id.tv_protocol);
        RegisterAgreementActivity agreement = (RegisterAgreementActivity) flow.waitForNext();
        AccountFlow.dialog(flow, agreement, AgreementFragment.class).btnTrue.performClick();
        flow.idle(100);
        // Agreeing clears the agreementFragment reference while the agreement screen stays open.
        assertEquals(null, agreement.agreementFragment);
        assertFalse(agreement.isFinishing());

        String phone = AccountFlow.newPhone();
        AppFlow.type(reg, R.id.edt_reg_phone, phone);
        AccountFlow.askCode(flow, reg);
        String first = AccountFlow.dev("sms", phone);
        AccountFlow.fill(reg, first, "12345678");
        // "12345678" has only digits, so it fails the digits-and-letters rule.
        assertEquals("密码需为数字和字母组合", AppFlow.lastToast());
        flow.idle(1500);
        AppFlow.click(reg, R.id.tv_get_invitation_code);
        // This toast differs from the one a real send gives ("发送成功，请注意查收短信") further down.
        assertEquals("验证码已发送，请注意查收~~", AppFlow.lastToast());
        // Sixty one-second idles run the countdown out, after which the button shows its first
        // label again.
        for (int s = 0; s < 60; s++) {
            flow.idle(1000); // the countdown, a second at a time
        }
        assertEquals("发送验证码", ((TextView) reg.findViewById(R.id.tv_get_invitation_code)).getText().toString());

        // a second code within minutes needs the picture's text
        AppFlow.click(reg, R.id.tv_get_invitation_code);
        ImageCodeDialogFragment captcha = AccountFlow.dialog(flow, reg, ImageCodeDialogFragment.class);
        captcha.edtCode.setText("abcd");
        captcha.btnTrue.performClick();
        flow.waitFor("the refusal", () -> "图片验证码错误，请重新输入".equals(AppFlow.lastToast()));
        // A refused captcha brings a new picture dialog, fetched again here.
        captcha = AccountFlow.dialog(flow, reg, ImageCodeDialogFragment.class); // a new picture
        captcha.edtCode.setText(AccountFlow.dev("captcha", phone));
        captcha.btnTrue.performClick();
        flow.waitFor("the SMS", () -> "发送成功，请注意查收短信".equals(AppFlow.lastToast()));
        String second = AccountFlow.dev("sms", phone);
        // If the server sent the same code twice there is nothing to tell apart, so the stale-code
        // check is skipped.
        if (!first.equals(second)) { // only the newest code registers
            AccountFlow.fill(reg, first, AccountFlow.NEW_PASSWORD);
            flow.waitFor("the refusal", () -> "短信验证码错误".equals(AppFlow.lastToast()));
        }
        AccountFlow.fill(reg, second, AccountFlow.NEW_PASSWORD);
        assertTrue(flow.waitForNext() instanceof LoginActivity);
        // The stored userId is the phone number itself.
        assertEquals(phone, AccountFlow.account(phone, AccountFlow.NEW_PASSWORD).getJSONObject("rows").getString("userId"));
    }

    @Test
    public void profileIsFilledWithGradeAndCityPickers() throws Exception {
        AppFlow flow = new AppFlow();
        // a bound account whose profile is still empty (seed): its first tap opens the profile screen
        MainActivity main = (MainActivity) AccountFlow.logIn(flow, LoginTest.toLogin(flow), PROFILE_PHONE, AppFlow.PASSWORD);
        // The test waits until yanzheng returns true before using the account.
        flow.waitFor("the account", () -> main.yanzheng());
        AppFlow.click(main, R.id.rb_MenuMy);
        flow.waitFor("the profile tab", () -> main.mMyFragment != null && main.mMyFragment.getView() != null);
        AppFlow.click(main, R.id.tv_my_setting);
        RegisteredActivity profile = (RegisteredActivity) flow.waitForNext();

        AppFlow.type(profile, R.id.edt_real_name, "陈小华");
        AppFlow.click(profile, R.id.rl_grade);
        AccountFlow.pick(AccountFlow.dialog(flow, profile, GradeSelectDialogFragment.class).lvGrade, "三年级");
        assertEquals("三年级", profile.tvGrade.getText().toString());
        AppFlow.click(profile, R.id.rl_address);
        View picker = AccountFlow.dialog(flow, profile, CityPickerDialogFragment.class).getView();
        // The city list is taken as the picker view's second child, which depends on the picker
        // library's layout.
        AccountFlow.pick((ListView) ((ViewGroup) picker).getChildAt(1), "杭州");
        assertEquals("杭州", profile.tvAddress.getText().toString());

        AppFlow.click(profile, R.id.tv_submit);
        assertTrue(flow.waitForNext() instanceof MainActivity);
        JSONObject saved = AccountFlow.account(PROFILE_PHONE, AppFlow.PASSWORD).getJSONObject("rows");
        assertEquals("陈小华", saved.getString("name"));
        // The grade is stored as "3" while the screen shows 三年级.
        assertEquals("3", saved.getString("grade"));
        assertEquals("杭州", saved.getString("region"));
    }
}
