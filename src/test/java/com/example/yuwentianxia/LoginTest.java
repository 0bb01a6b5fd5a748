/*
 * Takes the app from the launcher through the entrance screen to login. toLogin stops at the login
 * form. login also signs in with the ready account and returns the main screen, and other test
 * classes build on both helpers. The tests check the saved login flag, the home content, and the
 * toasts for empty fields and a wrong password.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;

import com.example.yuwentianxia.ui.activity.EntranceActivity;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: logging in from the entrance reaches the main screen; bad input is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** From the launcher to the login screen, as a user on a later run without an account. */
    static LoginActivity toLogin(AppFlow flow) throws Exception {
        // Permissions are granted and isFirst is set false before launch, and the entrance screen
        // is asserted afterwards. The 2000 ms idle gives the launch screen time to move on.
        flow.grantPermissions();
        flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        flow.launch();
        flow.idle(2000);
        Activity entrance = flow.waitForNext();
        assertTrue(entrance instanceof EntranceActivity);
        AppFlow.click(entrance, R.id.tv_entrance_login);
        return (LoginActivity) flow.waitForNext();
    }

    /** Logs in with the stand-in's ready account and returns the main screen. */
    static MainActivity login(AppFlow flow) throws Exception {
        LoginActivity login = toLogin(flow);
        AppFlow.type(login, R.id.edt_phone, AppFlow.READY_PHONE);
        AppFlow.type(login, R.id.edt_password, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_in);
        Activity main = flow.waitForNext();
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    @Test
    public void loginReachesTheMainScreen() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = login(flow);
        // After success the "user" preferences hold "1" under "login"; the default "0" makes a
        // missing key fail.
        assertEquals("1", flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("login", "0"));
        flow.waitFor("the home tab's courses", () -> AppFlow.text(main.getWindow().getDecorView()).contains("唐诗"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        AppFlow flow = new AppFlow();
        LoginActivity login = toLogin(flow);
        // The checks run in order: no phone, then a phone without a password, each answered by a
        // toast asserted at once without waiting. Only the wrong password needs a wait for the
        // server's answer.
        AppFlow.click(login, R.id.login_in);
        assertEquals("请填写手机号", AppFlow.lastToast());
        AppFlow.type(login, R.id.edt_phone, AppFlow.READY_PHONE);
        AppFlow.click(login, R.id.login_in);
        assertEquals("请填写密码", AppFlow.lastToast());
        AppFlow.type(login, R.id.edt_password, "wrong-password");
        AppFlow.click(login, R.id.login_in);
        flow.waitFor("the refusal", () -> "密码错误，请重新输入".equals(AppFlow.lastToast()));
        // A refused login must start no further activity.
        assertEquals(null, flow.next());
    }
}
