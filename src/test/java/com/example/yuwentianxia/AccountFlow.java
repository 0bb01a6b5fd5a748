package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;
import com.example.yuwentianxia.ui.activity.login.RegisterActivity;

import static org.junit.Assert.assertEquals;

/**
 * The account steps several tests share, done as a user does them: registering a new phone,
 * logging in with any account, reading the SMS code and captcha text the stand-in tells at dev/,
 * and the dialogs of these screens.
 */
public class AccountFlow {

    static final String NEW_PASSWORD = "abc12345";

    /** A phone number not registered before in this run. */
    static String newPhone() {
        return "139" + String.format("%08d", System.currentTimeMillis() % 100000000L);
    }

    /** What the stand-in tells at dev/sms or dev/captcha for the phone (the SMS, the picture's text). */
    static String dev(String what, String phone) throws Exception {
        return JSON.parseObject(AppFlow.serverGet("dev/" + what + "?phone=" + phone)).getString("rows");
    }

    /** The stand-in's answer to a login with the phone and password (the account it holds). */
    static JSONObject account(String phone, String password) throws Exception {
        return JSON.parseObject(AppFlow.serverGet("pc/dologin?userId=" + phone + "&password=" + password));
    }

    /** The dialog of the type the screen shows, once its view is there. */
    static <T extends DialogFragment> T dialog(AppFlow flow, FragmentActivity a, Class<T> type) throws InterruptedException {
        Object[] d = new Object[1];
        flow.waitFor("a " + type.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                d[0] = type.isInstance(f) && f.getView() != null && ((DialogFragment) f).getDialog().isShowing() ? f : d[0];
            }
            return d[0] != null;
        });
        return type.cast(d[0]);
    }

    /** Taps the row of the list that shows the text. */
    static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (AppFlow.text(list.getAdapter().getView(i, null, list)).trim().equals(text)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static RegisterActivity openRegister(AppFlow flow) throws Exception {
        flow.grantPermissions();
        flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        flow.launch();
        flow.idle(2000);
        AppFlow.click(flow.waitForNext(), R.id.tv_entrance_register);
        return (RegisterActivity) flow.waitForNext();
    }

    static void askCode(AppFlow flow, RegisterActivity reg) throws InterruptedException {
        AppFlow.click(reg, R.id.tv_get_invitation_code);
        flow.waitFor("the SMS", () -> "发送成功，请注意查收短信".equals(AppFlow.lastToast()));
    }

    /** Fills the form with the SMS code and the password and submits it. */
    static void fill(RegisterActivity reg, String code, String password) {
        AppFlow.type(reg, R.id.edt_reg_invitation_code, code);
        AppFlow.type(reg, R.id.edt_reg_password, password);
        AppFlow.type(reg, R.id.edt_reg_password_again, password);
        AppFlow.click(reg, R.id.btn_submit);
    }

    /** Registers a new phone from the launcher; the app ends on its login screen. */
    static LoginActivity register(AppFlow flow, String phone) throws Exception {
        RegisterActivity reg = openRegister(flow);
        AppFlow.type(reg, R.id.edt_reg_phone, phone);
        askCode(flow, reg);
        fill(reg, dev("sms", phone), NEW_PASSWORD);
        Activity login = flow.waitForNext();
        assertEquals("注册成功", AppFlow.lastToast());
        return (LoginActivity) login;
    }

    /** Logs in on the login screen; returns the screen the app opens. */
    static Activity logIn(AppFlow flow, LoginActivity login, String phone, String password) throws Exception {
        AppFlow.type(login, R.id.edt_phone, phone);
        AppFlow.type(login, R.id.edt_password, password);
        AppFlow.click(login, R.id.login_in);
        return flow.waitForNext();
    }
}
