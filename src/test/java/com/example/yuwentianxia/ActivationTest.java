/*
 * Both tests log in through the login screen with a fixed test account, then use the activation
 * form. First they submit it empty and check the toast. Then they type a made-up number and wait
 * until the refusal toast arrives. The unbound account reaches the form through the profile tab's
 * settings entry; the expired account gets it as a dialog the main screen opens.
 */
package com.example.yuwentianxia;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.self.IdentityAuthenticationActivity;
import com.example.yuwentianxia.ui.fragment.self.GuoQiMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 5: the licence check. Every activation number is refused; an expired account gets the expiry dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @Test
    public void unboundAccountIsSentToActivationAndRefused() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = (MainActivity) AccountFlow.logIn(flow, LoginTest.toLogin(flow), AppFlow.UNBOUND_PHONE, AppFlow.PASSWORD);
        AppFlow.click(main, R.id.rb_MenuMy);
        // Waiting until the profile shows the account's name makes sure its data has loaded before
        // settings is tapped.
        flow.waitFor("the profile tab", () -> main.mMyFragment != null && AppFlow.text(main.mMyFragment.getView()).contains("王小乐"));
        AppFlow.click(main, R.id.tv_my_setting);
        IdentityAuthenticationActivity activation = (IdentityAuthenticationActivity) flow.waitForNext();

        AppFlow.click(activation, R.id.tv_submit);
        // No wait is needed here: the empty-input toast is already there right after the click.
        assertEquals("请填写号码", AppFlow.lastToast());
        AppFlow.type(activation, R.id.edt_identity, "YWTX-2024-0001");
        AppFlow.click(activation, R.id.tv_submit);
        // The number check answers later, so the looper is driven until the refusal toast appears.
        flow.waitFor("the refusal", () -> "激活码无效".equals(AppFlow.lastToast()));
        assertTrue(!activation.isFinishing());
        // Null means the app started no new screen after the refusal.
        assertNull(flow.next());
        assertTrue(!activation.yanzheng());
    }

    @Test
    public void expiredAccountGetsTheExpiryDialogAndIsRefused() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = (MainActivity) AccountFlow.logIn(flow, LoginTest.toLogin(flow), AppFlow.EXPIRED_PHONE, AppFlow.PASSWORD);
        // the home tab's calls answer that the account expired
        flow.waitFor("the expiry dialog", () -> main.guoQiMessageFragment != null && main.guoQiMessageFragment.isShow());
        GuoQiMessageFragment expiry = main.guoQiMessageFragment;
        assertEquals("您的账号已过期，请输入激活码", expiry.tvMessage.getText().toString());

        // These clicks go straight to the dialog's views instead of through AppFlow.click, so the
        // looper is not run afterwards.
        expiry.tvOk.performClick();
        assertEquals("请填写号码", AppFlow.lastToast());
        expiry.edtNumber.setText("YWTX-2024-0002");
        expiry.tvOk.performClick();
        flow.waitFor("the refusal", () -> "激活码无效".equals(AppFlow.lastToast()));
        // After the refusal the dialog stays up and no screen opens.
        assertTrue(expiry.isShow());
        assertNull(flow.next());
    }
}
