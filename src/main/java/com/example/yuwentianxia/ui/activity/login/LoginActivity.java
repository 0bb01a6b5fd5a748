/*
 * Runs the student login screen. onCreate pre-fills the phone field from the stored userId, or
 * from a "phone" intent extra, which takes precedence. It pre-fills the password only when the
 * persisted remember flag is on. The remember toggle redraws its check icon and writes the flag
 * back to preferences. login validates the two fields and sends the credentials with device
 * details through Retrofit on an IO thread. On success it saves the user and opens either the
 * grade-selection test or the main screen, depending on the returned tested value.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.DaggerLoginComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.event.TextEvent;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.fragment.self.AppLoginKillDialogFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.login_in)
    public TextView loginIn;
    @BindView(R.id.login_forgetpaw)
    public TextView loginForgetpaw;
    @BindView(R.id.tv_learning_center_telephone)
    public TextView tvLearningCenterTelephone;
    @BindView(R.id.tv_remember)
    public TextView tvRemember;
    /**
     * Phone number from the launching intent's "phone" extra. When it is non-empty, initView
     * writes it over the stored userId already placed in edtPhone.
     */
    public String phone;
    /**
     * Whether the password is kept between launches. It starts true, is replaced in onCreate by
     * the "isRemember" preference (default true), and is flipped by tv_remember.
     */
    public boolean isRemember = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Read here but applied only in initView, after the stored userId has been written, so an
        // intent phone number overrides the saved one.
        phone = getIntent().getStringExtra("phone");
        // An absent userId yields the "" default and is skipped, leaving the field as laid out.
        if (userSharedPreferences.getString("userId", "") != null && !userSharedPreferences.getString("userId", "").equals("")) {
            edtPhone.setText(userSharedPreferences.getString("userId", ""));
        }
        // The "null" default never reaches the field, because the check below only copies savedPwd
        // when a non-empty userPwd is stored.
        String savedPwd = userSharedPreferences.getString("userPwd", "null");
        isRemember = userSharedPreferences.getBoolean("isRemember", true);
        // Pre-fill the password only if one is stored and the remember flag loaded just above is
        // on.
        if (userSharedPreferences.getString("userPwd", "") != null && !userSharedPreferences.getString("userPwd", "").equals("") && isRemember) {
            edtPassword.setText(savedPwd);
        }
        // Runs after the pre-fills so the intent phone wins and the check icon matches the loaded
        // flag.
        initView();
    }

    /**
     * 改变记住密码
     */
    private void changeRemember() {
        // setCompoundDrawables draws nothing for drawables without bounds, so both icons get
        // bounds equal to their minimum size before one is placed at the left of tvRemember.
        Drawable noCheck = context.getResources().getDrawable(R.mipmap.pas_no_check);
        Drawable check = context.getResources().getDrawable(R.mipmap.pas_check);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
        check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
        if (isRemember) {
            tvRemember.setCompoundDrawables(check, null, null, null);
        } else {
            tvRemember.setCompoundDrawables(noCheck, null, null, null);
        }
        // apply() writes asynchronously. This also runs from initView, so it rewrites the value
        // just loaded.
        userSharedPreferences.edit().putBoolean("isRemember", isRemember).apply();
    }

    private void initView() {
        if (phone != null && !phone.equals("")) {
            edtPhone.setText(phone);
        }
        changeRemember();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the login component on top of the application component and injects this
        // activity's fields, including retrofit and userSharedPreferences, which onCreate and
        // login read.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.back, R.id.login_in, R.id.login_forgetpaw, R.id.tv_learning_center_telephone, R.id.tv_remember})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                // Leaves the screen with the exit transition.
                finish();
                setActivityOutAnim();
                break;

            case R.id.login_in:
                // Passes the raw field text; login rejects empty values.
                login(edtPhone.getText().toString(), edtPassword.getText().toString());
                break;
            case R.id.login_forgetpaw:
                Intent forgetPwdIntent = new Intent(this, ForgetPassWordActivity.class);
                forgetPwdIntent.putExtra("main", "main");
                startActivity(forgetPwdIntent);
                setActivityInAnim();
                break;
            case R.id.tv_remember:
                // Flips the flag; changeRemember then redraws the icon and persists the new value.
                if (isRemember) {
                    isRemember = false;
                } else {
                    isRemember = true;
                }
                changeRemember();
                break;
        }
    }

    /**
     * Derives a stable UUID string from ANDROID_ID. The string's hashCode is the high 64 bits,
     * sign-extended, and the same hash shifted left by 32 is the low 64 bits. For example, a hash
     * of 1 gives "00000000-0000-0001-0000-000100000000". The same ANDROID_ID therefore always
     * yields the same id.
     */
    private String getDeviceId_2() {
        String m_szDevIDShort = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID deviceUuid = new UUID(
                m_szDevIDShort.hashCode(), ((long) m_szDevIDShort.hashCode() << 32));
        return deviceUuid.toString();
    }

    /**
     * Empty phone or password shows an error and returns before any request or progress dialog.
     * Otherwise it sends the form and handles the reply on the main thread.
     */
    private void login(String phone, String password) {
        if (phone == null || phone.equals("")) {
            showError("请填写手机号");
            return;
        }
        if (password == null || password.equals("")) {
            showError("请填写密码");
            return;
        }
        showProgressDialog("登录中");
        // Request body: the entered phone as userId, the password, a fixed type and loginType, the
        // device model and the id from getDeviceId_2.
        Map<String, String> map = new HashMap<>();
        map.put("userId", phone);
        map.put("type", "STUDENT");
        map.put("password", password);
        map.put("loginType", "APP");
        map.put("deviceModel", Build.MODEL);
        map.put("deviceId", this.getDeviceId_2());
        // The call runs on an IO thread, and results are delivered on the main thread because the
        // callbacks touch dialogs, views and activity navigation.
        retrofit.create(LoginService.class).doLogin(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(this, false) {

                    @Override
                    public void onError(Throwable e) {
                        // Any transport failure hides the progress dialog and shows a
                        // network-failure toast.
                        LoginActivity.this.hideProgressDialog();
                        LoginActivity.this.showToast("登录失败，请检查网络后重试");
                    }

                    @Override
                    public void onSuccess(BaseBean<UserMessageBean> rowsBaseBean) {

                    }

                    @Override
                    public void onNext(BaseBean<UserMessageBean> rowsBaseBean) {
                        // The dialog is hidden first so it closes on both success and server-side
                        // failure.
                        LoginActivity.this.hideProgressDialog();
                        if (rowsBaseBean.getSuccess()) {
                            // With remember on, the typed password is saved with the returned
                            // userId. Otherwise the password is passed as null, and putString with
                            // null removes the userPwd key, so the next onCreate finds no password
                            // to pre-fill.
                            if (LoginActivity.this.isRemember) {
                                LoginActivity.this.saveUser(rowsBaseBean.getRows().getUserId(), password);
                            } else {
                                LoginActivity.this.saveUser(rowsBaseBean.getRows().getUserId(), null);
                                LoginActivity.this.userSharedPreferences.edit().putString("userPwd", null).apply();
                            }
                            LoginActivity.this.saveLogin();
                            // A tested value of 0 sends the user to the grade-selection test; any
                            // other value goes to the main screen.
                            if (rowsBaseBean.getRows().getTested() == 0) {
                                Intent testIntrodction = new Intent(LoginActivity.this, LoginTestSelectGradeActivity.class);
                                testIntrodction.putExtra("main", "main");
                                LoginActivity.this.startActivity(testIntrodction);
                            } else {
                                Intent goHome = new Intent(LoginActivity.this, MainActivity.class);
                                goHome.putExtra("main", "main");
                                LoginActivity.this.startActivity(goHome);
                            }
                            // Posts a login event to the default EventBus for subscribers
                            // elsewhere, then closes this screen.
                            EventBus.getDefault().post(new TextEvent(29, "login", ""));
                            LoginActivity.this.finish();
                            LoginActivity.this.setActivityInAnim();
                        } else {
                            // Error code 403002 shows a warning dialog with the server's message,
                            // and its callback finishes this activity. Any other failure shows the
                            // server's error text as a toast.
                            if (rowsBaseBean.getErrorCode() == 403002) {
                                AppLoginKillDialogFragment fragment = AppLoginKillDialogFragment.newInstance("警告", rowsBaseBean.getError());
                                fragment.setmClick(new AppLoginKillDialogFragment.onClickCallBack() {
                                    @Override
                                    public void onClickCallBack(String content) {
                                        LoginActivity.this.finish();
                                    }
                                });
                                fragment.show(LoginActivity.this.getSupportFragmentManager(), null);
                            } else {
                                LoginActivity.this.showToast(rowsBaseBean.getError());
                            }
                        }
                    }
                });
    }

}
