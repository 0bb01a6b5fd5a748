/*
 * Registers a student account by phone number: the user requests an SMS code, enters a password
 * twice and submits. Requesting a code first asks the server whether an image captcha is needed;
 * if so, getImageCode shows a dialog whose answer goes to loadCode, otherwise loadCode is called
 * with an empty code. A successful send starts a 60-second countdown in initCold, run by a
 * Handler, while isClick blocks new requests. On submit, initView and isTrue read and check the
 * fields, and register sends them and opens LoginActivity with the phone on success.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.example.yuwentianxia.component.start.DaggerRegisterComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.NullModel;
import com.example.yuwentianxia.data.user.CaptchaBean;
import com.example.yuwentianxia.data.user.NeedCaptcha;
import com.example.yuwentianxia.ui.fragment.ImageCodeDialogFragment;
import com.example.yuwentianxia.utils.FastJsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edt_reg_phone)
    EditText edtRegPhone;
    @BindView(R.id.edt_reg_invitation_code)
    EditText edtRegInvitationCode;
    @BindView(R.id.edt_reg_password)
    EditText edtRegPassword;
    @BindView(R.id.edt_reg_password_again)
    EditText edtRegPasswordAgain;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_get_invitation_code)
    TextView tvGetInvitationCode;
    @BindView(R.id.tv_learning_center_telephone)
    TextView tvLearningCenterTelephone;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Value shown on the code button during the countdown; reset to 60 each time a code is sent.
     */
    private int secondsLeft = 60;
    /**
     * False while a countdown runs; the code button then only shows a toast instead of sending
     * again.
     */
    private boolean isClick = true;
    /**
     * Non-null only while a countdown is scheduled; cleared when the countdown ends and in
     * onDestroy.
     */
    private Handler handler;
    /**
     * mPatriarchPhoneNum and mInvitationCode are refreshed from the fields by initView before use;
     * mInvitationCode holds the SMS code the user typed.
     */
    private String mPatriarchPhoneNum;
    private String mInvitationCode;
    private String mPassword;
    private String  mPasswordAgain;
    private String mCode;
    private String mPhoneNum;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending delayed messages stops the countdown from updating views after the
        // activity is gone.
        if (handler != null) {
            //  清空所有消息
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @OnClick({R.id.back, R.id.tv_get_invitation_code, R.id.btn_submit,R.id.tv_protocol, R.id.tv_learning_center_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_get_invitation_code:
                if (isClick) {
                    // Reads the current field values so mPatriarchPhoneNum is current for the
                    // checks below.
                    initView();
                    // The phone field must hold exactly 11 characters; its content is not
                    // otherwise checked here.
                    if (edtRegPhone.length() != 11) {
                        showToast("请输入正确手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
                        showToast("请填写手机号");
                        return;
                    }
                    getNeedCode();

                } else {
                    showToast("验证码已发送，请注意查收~~");
                }
                break;
            case R.id.btn_submit:
                //注册
                initView();
                // initView must run first, because isTrue checks mPatriarchPhoneNum, which only
                // initView sets.
                boolean isTrue=isTrue();
                if (isTrue) {
                    register();
                }

                break;
            case R.id.tv_protocol:
                // Opens the agreement page, passing its title and a fixed web address as extras.
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, RegisterAgreementActivity.class);
                intent.putExtra("pass", "pass");
                intent.putExtra("title", "注册协议");
                intent.putExtra("path", "https://app.example/userAgreement/");
                startActivity(intent);
                break;
            // Clicks on the learning-center phone view reach this branch and do nothing.
            default:
                break;
        }
    }

    /**
     * Fetches an image captcha and, when the server returns non-empty data, shows it in
     * ImageCodeDialogFragment; the code the user types comes back through the callback and is sent
     * with loadCode.
     */
    private void getImageCode() {
        retrofit.create(LoginService.class)
                .getCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CaptchaBean>(this, false) {
                    @Override
                    public void onSuccess(CaptchaBean captchaBean) {

                    }

                    @Override
                    public void onNext(CaptchaBean captchaBean) {
                        // The result is handled in onNext rather than in the empty onSuccess; an
                        // unsuccessful or empty reply shows nothing.
                        if (captchaBean.getSuccess()) {
                            String data = captchaBean.getRows();
                            if (!TextUtils.isEmpty(data)) {
                                ImageCodeDialogFragment dialogFragment = new ImageCodeDialogFragment();
                                dialogFragment.setImageCode(data);
                                dialogFragment.show(getSupportFragmentManager(), null);
                                dialogFragment.setImageCodeCallBack(new ImageCodeDialogFragment.ImageCodeCallBack() {
                                    @Override
                                    public void codeCallback(String code) {
                                        loadCode(code);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server whether this phone number needs an image captcha before an SMS code is sent.
     * A true result leads to getImageCode, false calls loadCode with an empty string to request
     * the code without a captcha, and a reply with success false does nothing.
     */
    private void getNeedCode() {
        retrofit.create(LoginService.class)
                .getNeedCaptcha(edtRegPhone.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NeedCaptcha>(this, false) {
                    @Override
                    public void onSuccess(NeedCaptcha needCaptcha) {
                    }

                    @Override
                    public void onNext(NeedCaptcha needCaptcha) {
                        if (needCaptcha.getSuccess()) {
                            if (needCaptcha.getRows()) {
                                getImageCode();
                            } else {
                                loadCode("");
                            }
                        }
                    }
                });
    }

    /**
     * Starts the resend countdown after a code was sent; any earlier handler's messages are
     * removed first so two countdowns cannot tick at once.
     */
    @SuppressLint("HandlerLeak")
    private void initCold() {
        showToast("发送成功，请注意查收短信");
        secondsLeft = 60;
        isClick = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The Handler is created on the main thread, where loadCode's callbacks run, so
        // handleMessage can update the button text.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Trace: the first tick, 1 s after start, shows 60 and lowers secondsLeft to 59;
                // ticks go on each second down to showing 1. On the 61st tick secondsLeft is 0, so
                // the text resets, isClick turns true and the handler is dropped; secondsLeft then
                // stays at -1 until the next initCold.
                switch (msg.what) {
                    case 1:
                        if (secondsLeft <= 0) {
                            isClick = true;
                            tvGetInvitationCode.setText("发送验证码");
                            if (handler != null) {
                                //  清空所有消息
                                handler.removeCallbacksAndMessages(null);
                                handler = null;
                            }

                        } else {
                            isClick = false;
                            tvGetInvitationCode.setText(secondsLeft + "秒后重新获取");
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        secondsLeft--;
                        break;
                }

            }
        };
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void initView() {
        // Copies the phone and code fields; both click paths call this before reading those
        // values.
        mPatriarchPhoneNum = edtRegPhone.getText().toString();
        mInvitationCode = edtRegInvitationCode.getText().toString();

    }
    //校验
    private boolean isTrue() {
        // Checks run in order and the first failure shows its toast and returns false: phone,
        // code, password, repeated password, length from 8 to 16, equality, then the
        // letters-and-digits pattern.
        mPassword = edtRegPassword.getText().toString();
        mPasswordAgain = edtRegPasswordAgain.getText().toString();
        mInvitationCode = edtRegInvitationCode.getText().toString();
        int length=mPassword.length();
        // The pattern allows 8 to 16 letters and digits and rejects strings made only of digits or
        // only of letters: "abc12345" passes, while "12345678" and "abcdefgh" fail. It is tested
        // on the repeated password, which by then has been checked equal to the first.
        boolean isTrue = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$").matcher(mPasswordAgain).matches();
        if (TextUtils.isEmpty(mPatriarchPhoneNum)) {
            showToast("请填写手机号");
            return  false;
        }
        if (TextUtils.isEmpty(mInvitationCode)) {
            showToast("请输入验证码");
            return  false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请输入密码");
            return  false;
        }
        if (TextUtils.isEmpty(mPasswordAgain)) {
            showToast("请再次输入密码");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            showToast("请输入密码");
            return false;
        }
        // Length is measured on the first password; for example "abc1" stops here with the
        // minimum-length message before the pattern is looked at.
        if (length<8) {
            showToast("请输入不小于8位的密码");
            return false;
        }
        if (length>16) {
            showToast("请输入8-16位密码");
            return false;
        }if (!mPassword.equals(mPasswordAgain)) {
            showToast("两次输入的密码不一致");
            return false;
        }
        if (!isTrue) {
            showToast("密码需为数字和字母组合");
            return false;
        }
        return  true;


    }

    private void loadCode(String code) {
        // Requests the SMS code, sending the captcha answer when code is non-empty and no captcha
        // otherwise. The if and else have no braces, so each branch is exactly one chained call;
        // an added statement would change which code is conditional.
        if (!TextUtils.isEmpty(code))
            retrofit.create(LoginService.class)
                    .getCodeWithCaptcha(edtRegPhone.getText().toString(),
                            code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(this, false) {
                        @Override
                        public void onSuccess(ResponseBody body) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The body is read as raw text and parsed into BaseBean. A read
                            // failure is printed and a message is shown to the user.
                            try {
                                BaseBean baseBean = FastJsonUtils.toBean(responseBody.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    initCold();
                                } else {
                                    // Error code 1301 also fetches a new image captcha; the
                                    // server's error text is shown in both failure cases.
                                    if (baseBean.getErrorCode() == 1301) {
                                        getImageCode();
                                    }
                                    showError(baseBean.getError());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("发送失败，请重试");
                            }
                        }
                    });
        else
            retrofit.create(LoginService.class)
                    .getCodeWithCaptcha(edtRegPhone.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(this, false) {
                        @Override
                        public void onSuccess(ResponseBody body) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Same handling as the captcha branch: success starts the countdown,
                            // code 1301 fetches an image captcha, and a failed body read shows a
                            // retry toast.
                            try {
                                BaseBean baseBean = FastJsonUtils.toBean(responseBody.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    initCold();
                                } else {
                                    if (baseBean.getErrorCode() == 1301) {
                                        getImageCode();
                                    }
                                    showError(baseBean.getError());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("发送失败，请重试");
                            }
                        }
                    });
    }
    //注册
    private void register() {
        showProgressDialog("注册中");
        // Sends the SMS code, a fixed type of STUDENT, the phone as userId and the password read
        // fresh from the field.
        Map<String, String> map=new HashMap<>();
        map.put("smsCode",mInvitationCode);
        map.put("type","STUDENT");
        map.put("userId",mPatriarchPhoneNum);
        map.put("password",edtRegPassword.getText().toString());
        retrofit.create(LoginService.class)
                .register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<NullModel>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<NullModel> nullModelBaseBean) {
                        hideProgressDialog();
                        // A successful registration opens LoginActivity with the phone number and
                        // finishes this screen; a reply with success false only hides the progress
                        // dialog.
                        if(nullModelBaseBean.getSuccess()){
                            showToast("注册成功");
                            Intent intent=new Intent(RegisterActivity.this,LoginActivity.class);
                            intent.putExtra("main", "main");
                            intent.putExtra("phone",mPatriarchPhoneNum);
                            startActivity(intent);
                            finish();

                        }
                    }
                });
    }


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds RegisterComponent on the app-wide component and injects into this activity, which
        // sets the retrofit used by every request here.
        DaggerRegisterComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
