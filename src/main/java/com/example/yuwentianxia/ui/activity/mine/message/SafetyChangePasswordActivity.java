/*
 * Lets a user reset a password by phone: the phone field drives a verification-code request, and
 * the new-password fields are checked on the device before the change is sent. Tapping the
 * get-code button first asks the server whether an image captcha is needed. If so, getImageCode
 * shows a dialog whose answer feeds loadCode; otherwise loadCode is called with an empty string. A
 * successful send disables the button and starts CodeTimer, which counts down and then re-enables
 * it. Submitting runs initView, then goon, then editPassWord, and each network call runs on the io
 * scheduler and reports back on the main thread.
 */
package com.example.yuwentianxia.ui.activity.mine.message;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.DaggerSafttyChangePasswordComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.CaptchaBean;
import com.example.yuwentianxia.data.user.NeedCaptcha;
import com.example.yuwentianxia.ui.fragment.ImageCodeDialogFragment;
import com.example.yuwentianxia.utils.FastJsonUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SafetyChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.edt_change_phone)
    public EditText edtChangePhone;
    @BindView(R.id.edt_change_invitation_code)
    public EditText edtChangeInvitationCode;
    @BindView(R.id.tv_get_invitation_code)
    public TextView tvGetInvitationCode;
    @BindView(R.id.edt_change_new_password)
    public EditText edtChangeNewPassword;
    @BindView(R.id.edt_change_new_password_again)
    public EditText edtChangeNewPasswordAgain;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;


    /**
     * Snapshot of the phone field taken by initView; editPassWord sends this value rather than
     * reading the field again, so it holds the text from the most recent button tap.
     */
    public String mPatriarchPhoneNum;
    public String mInvitationCode;
    public String mNewPassword;              //新密码
    public String mNewPasswordAgain;         //确认新密码

    /**
     * onDestroy removes any pending callbacks and messages from this handler and then drops the
     * reference.
     */
    public Handler handler;

    /**
     * Countdown length in seconds; loadCode multiplies it by 1000, so 60 gives a 60000 ms
     * CodeTimer that ticks every 1000 ms.
     */
    public int countdownSeconds = 60;

    /**
     * Holds the running countdown so onDestroy can cancel it; each successful send replaces it
     * with a new timer.
     */
    private CodeTimer codeTimer;

    /**
     * Builds the Dagger component from the app-wide component and injects this activity, which
     * fills okHttpClient, retrofit, context and userSharedPreferences through the members
     * injector.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerSafttyChangePasswordComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(SafetyChangePasswordActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_change_password);
        // Binding must happen after setContentView and before setListener, because setListener
        // dereferences the bound views.
        ButterKnife.bind(this);
        setListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing queued messages and cancelling the timer stops callbacks that would touch this
        // activity's views after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    //监听点击返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press finishes the activity and plays the exit animation; the method returns
        // false for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            SafetyChangePasswordActivity.this.finish();
            setActivityOutAnim();
        }
        return false;
    }

    //设置监听事件
    private void setListener() {
        back.setOnClickListener(this);
        tvGetInvitationCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    //重置密码
    private void editPassWord() {
        // The dialog is hidden in onSuccess; the verification code is read straight from its field
        // here, while the phone and new password come from the members set by initView and goon.
        showProgressDialog("修改中");
        retrofit.create(LoginService.class).editPassword(mPatriarchPhoneNum, mNewPassword, edtChangeInvitationCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(SafetyChangePasswordActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgressDialog();
                        // The activity closes only on success; on failure the server's error text
                        // is shown when it is non-null and non-empty, otherwise a generic failure
                        // message.
                        if (baseBean.getSuccess()) {
                            showSuccess("修改成功");
                            SafetyChangePasswordActivity.this.finish();
                        } else {
                            if (baseBean.getError() != null && !baseBean.getError().equals("")) {
                                showError(baseBean.getError());
                            } else {
                                showError("修改失败");
                            }
                        }

                    }
                });
    }

    /**
     * Copies the phone and code fields into member strings; both click handlers call it first so
     * the checks that follow see the current text.
     */
    private void initView() {
        mPatriarchPhoneNum = edtChangePhone.getText().toString();//手机号码
        mInvitationCode = edtChangeInvitationCode.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                SafetyChangePasswordActivity.this.finish();
                setActivityOutAnim();
                break;
            case R.id.tv_get_invitation_code://获取验证码
                initView();
                // Any length other than exactly 11 characters is rejected, e.g. a 10-digit entry
                // shows the invalid-phone toast and no request is made.
                int account_phone = edtChangePhone.length();
                if (account_phone > 11 || account_phone < 11) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else {
                    getNeedCode();
                }
                break;
            case R.id.btn_submit://确认修改
                initView();
                // goon validates the input and stores the new password; editPassWord runs only
                // when goon returns true.
                if (goon()) {
                    editPassWord();
                }

                break;
        }
    }

    //获取验证码
    private void getNeedCode() {
        // The response's rows flag picks the path: true shows an image captcha first, false
        // requests the code directly with an empty captcha. All handling lives in the onNext
        // override, and a response whose success is false does nothing here.
        retrofit.create(LoginService.class).getNeedCaptcha(edtChangePhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NeedCaptcha>(SafetyChangePasswordActivity.this, false) {
                    @Override
                    public void onNext(NeedCaptcha baseBean) {
                        if (baseBean.getSuccess()) {
                            if (baseBean.getRows()) {
                                requestImageCode(SafetyChangePasswordActivity.this);
                            } else {
                                requestCodeWithCaptcha(SafetyChangePasswordActivity.this, "");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(NeedCaptcha baseBean) {

                    }
                });
    }


    //判断是否符合规范
    public boolean goon() {
        mInvitationCode = edtChangeInvitationCode.getText().toString();//验证码
        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
            Toast.makeText(SafetyChangePasswordActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mInvitationCode)) {
            Toast.makeText(SafetyChangePasswordActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            mNewPassword = edtChangeNewPassword.getText().toString();
            mNewPasswordAgain = edtChangeNewPasswordAgain.getText().toString();
            int mNewPassWordNum = mNewPassword.length();
            if (TextUtils.isEmpty(mNewPassword)) {
                Toast.makeText(context, "请输入重置密码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mNewPasswordAgain)) {
                Toast.makeText(context, "请输入再次重置密码", Toast.LENGTH_SHORT).show();
            } else {
                //密码长度8到16位
                if (8 <= mNewPassWordNum && mNewPassWordNum <= 16) {
                    if (mNewPassword.equals(mNewPasswordAgain)) {
                        return true;
                    } else {
                        Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "密码应该是8-16位数字、字母组合", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return false;
    }

    //倒计时
    private class CodeTimer extends CountDownTimer {
        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining is shown as 59.
            tvGetInvitationCode.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

        @Override
        public void onFinish() {
            tvGetInvitationCode.setText("获取验证码");
            tvGetInvitationCode.setClickable(true);
        }
    }


    /**
     * Static helper used from the subscriber callbacks; it forwards to the private getImageCode of
     * the given activity.
     */
    public static void requestImageCode(SafetyChangePasswordActivity activity) {

        activity.getImageCode();
    }

    /**
     * Forwards the captcha text, which may be empty, to the given activity's loadCode.
     */
    public static void requestCodeWithCaptcha(SafetyChangePasswordActivity activity, String captcha) {
        activity.loadCode(captcha);
    }

    /**
     * 获取图形验证码
     */
    private void getImageCode() {
        // When success is true and rows holds a non-empty image code, a dialog displays it and the
        // code the user types is passed to loadCode through the callback; if the response fails or
        // rows is empty, nothing is shown.
        retrofit.create(LoginService.class).getCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CaptchaBean>(SafetyChangePasswordActivity.this, false) {
                    @Override
                    public void onSuccess(CaptchaBean baseBean) {

                    }

                    @Override
                    public void onNext(CaptchaBean captchaBean) {
                        if (captchaBean.getSuccess()) {
                            String imgCode = captchaBean.getRows();
                            if (!TextUtils.isEmpty(imgCode)) {
                                ImageCodeDialogFragment imageCodeDialogFragment = new ImageCodeDialogFragment();
                                imageCodeDialogFragment.setImageCode(imgCode);
                                // The callback is attached right after show; when the dialog calls
                                // codeCallback, the code request is sent along with the typed
                                // captcha.
                                imageCodeDialogFragment.show(getSupportFragmentManager(), null);
                                imageCodeDialogFragment.setImageCodeCallBack(new ImageCodeDialogFragment.ImageCodeCallBack() {
                                    @Override
                                    public void codeCallback(String code) {
                                        requestCodeWithCaptcha(SafetyChangePasswordActivity.this, code);
                                    }
                                });
                            }
                        }

                    }
                });
    }

    /**
     * An empty imgCode calls the one-argument getCodeWithCaptcha with only the phone; otherwise
     * the phone and captcha are sent together. Both branches parse the raw body into BaseBean with
     * FastJsonUtils and handle the result the same way.
     */
    private void loadCode(String imgCode) {
        if (TextUtils.isEmpty(imgCode)) {
            retrofit.create(LoginService.class)
                    .getCodeWithCaptcha(edtChangePhone.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(SafetyChangePasswordActivity.this, true) {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            try {
                                // Reading the body string can throw IOException, which is caught
                                // and only printed, leaving the button and timer unchanged.
                                BaseBean baseBean = FastJsonUtils.toBean(responseBody.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    // Disabling the button before starting the timer blocks repeat
                                    // sends until CodeTimer.onFinish makes it clickable again.
                                    tvGetInvitationCode.setClickable(false);
                                    codeTimer = new CodeTimer((countdownSeconds * 1000), 1000);
                                    codeTimer.start();
                                    showSuccess("发送成功");
                                } else {
                                    // An error code of 1301 triggers a fresh image captcha
                                    // request; in every failure case the server's error text is
                                    // then shown.
                                    if (baseBean.getErrorCode() == 1301) {
                                        requestImageCode(SafetyChangePasswordActivity.this);
                                    }
                                    showError(baseBean.getError());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            retrofit.create(LoginService.class).getCodeWithCaptcha(edtChangePhone.getText().toString(), imgCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(SafetyChangePasswordActivity.this, true) {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            try {
                                BaseBean baseBean = FastJsonUtils.toBean(responseBody.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    tvGetInvitationCode.setClickable(false);
                                    codeTimer = new CodeTimer((countdownSeconds * 1000), 1000);
                                    codeTimer.start();
                                    showSuccess("发送成功");
                                } else {
                                    if (baseBean.getErrorCode() == 1301) {
                                        requestImageCode(SafetyChangePasswordActivity.this);
                                    }

                                    showError(baseBean.getError());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }
}
