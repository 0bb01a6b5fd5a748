/*
 * Runs a two-step password reset by phone number. In step one, getNeedCode checks the number and
 * asks the server whether an image captcha is required, optionally collecting one through
 * ImageCodeDialogFragment. getMessageCode then requests an SMS code, and a successful send hides
 * lastLinear and shows nextLinear. In step two, isTrue validates the SMS code and both password
 * entries, and editPassword submits them, opening LoginActivity with the phone number on success.
 * Every request uses the injected retrofit, runs on the io scheduler, delivers its result on the
 * main thread and reads the form fields at the moment it is sent.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerForgetPassWrodComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.CaptchaBean;
import com.example.yuwentianxia.data.user.NeedCaptcha;
import com.example.yuwentianxia.ui.fragment.ImageCodeDialogFragment;
import com.example.yuwentianxia.utils.FastJsonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPassWordActivity extends BaseActivity {
    @BindView(R.id.edt_forget_password)
    public EditText edtForgetPassword;
    @BindView(R.id.edt_forget_invitation_code)
    public EditText edtForgetInvitationCode;
    @BindView(R.id.edt_forget_password_again)
    public EditText edtForgetPasswordAgain;
    @BindView(R.id.forget_phone)
    public EditText phoneEdit;
    @BindView(R.id.forget_picture_code)
    public EditText forgetPictureCode;
    @BindView(R.id.forget_phone_picture)
    public ImageView picture;
    @BindView(R.id.last)
    public LinearLayout lastLinear;
    @BindView(R.id.next)
    public RelativeLayout nextLinear;
    /**
     * Holds the text of edtForgetInvitationCode, which isTrue checks as the required verification
     * code and editPassword sends as its third argument.
     */
    public String mInvitationCode;
    public Handler handler;
    public int i = 60;
    public boolean isClick = true;
    public String mPassword;
    public String mPasswordAgain;

    /**
     * Null until injectAppComponent runs; every request in this class builds its LoginService from
     * it.
     */
    @Inject
    public Retrofit retrofit;
    public String pictureCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() instead of the passed appComponent, then
        // fills the injected fields of this activity.
        DaggerForgetPassWrodComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }



    private void initView() {
        // Captures the field's text at creation, before the user has typed anything; isTrue reads
        // it again at submit time.
        mInvitationCode = edtForgetInvitationCode.getText().toString();
    }

    /**
     * The fourth id is a raw number with no matching case, so a click on that view reaches default
     * and does nothing.
     */
    @OnClick({R.id.back, R.id.btn_next, R.id.btn_submit, 2131297504})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.btn_next:
                //下一步
                if (phoneEdit.getText().toString().length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    showToast("请填写手机号");
                    return;
                }

                // Passing validation only starts the captcha check; the screen switches to step
                // two once an SMS code is reported sent.
                getNeedCode();
                break;
            case R.id.btn_submit:
                //提交验证
                if (isTrue()){
                    editPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void editPassword() {
        // The dialog is hidden in onSuccess; this subscriber overrides no error handler, so any
        // dismissal on failure is left to BaseSubscriber.
        showProgressDialog("修改中");
        // Sends the phone number, the new password and the SMS code field, all read from the views
        // at call time.
        retrofit.create(LoginService.class).editPassword(phoneEdit.getText().toString(),edtForgetPassword.getText().toString(),edtForgetInvitationCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(ForgetPassWordActivity.this,false){

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgressDialog();
                        // On success, LoginActivity receives the phone number in the "phone" extra
                        // and a "main" extra with value "main". This activity is not finished, so
                        // it stays on the back stack.
                        if (baseBean.getSuccess()){
                            showSuccess("修改成功");
                            Intent intent = new Intent(ForgetPassWordActivity.this,LoginActivity.class);
                            intent.putExtra("main","main");
                            intent.putExtra("phone",phoneEdit.getText().toString());
                            startActivity(intent);
                        }else {
                            // A failure without error text, whether null or empty, gets a generic
                            // message; otherwise the server's text is shown.
                            if (baseBean.getError() == null || baseBean.getError().equals("")){
                                showSuccess("修改失败");
                            }else {
                                showError(baseBean.getError());
                            }

                        }
                    }
                });


    }

    /**
     * Returns true only when every check passes. Checks run in order, and the first failure shows
     * its toast and returns false, so the user sees one problem at a time.
     */
    private boolean isTrue() {
        mInvitationCode = edtForgetInvitationCode.getText().toString();
        mPassword = edtForgetPassword.getText().toString();
        mPasswordAgain = edtForgetPasswordAgain.getText().toString();
        // Length is taken from the first entry; for example a 7-character password gets the
        // minimum-length toast and a 17-character one the 8-16 toast.
        int k = mPassword.length();
        // 先验证密码是否是数字和英文的组合且不能为纯数字或纯英文8-16位
        String ps = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        Pattern p = Pattern.compile(ps);
        // For example "abc12345" matches, while "12345678", "abcdefgh" and "abc_1234" fail. The
        // pattern is matched against the repeated entry, which equals mPassword by the time b is
        // used.
        Matcher m = p.matcher(mPasswordAgain);
        boolean b = m.matches();

        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            showToast("请填写手机号");
            return false;
        }

        if (TextUtils.isEmpty(mInvitationCode)){
            showToast("请输入验证码");
            return false;
        }

        if (TextUtils.isEmpty(mPassword)){
            showToast("请输入密码");
            return false;
        }

        if (TextUtils.isEmpty(mPasswordAgain)) {
            showToast("请再次输入密码");
            return false;
        }

        if (TextUtils.isEmpty(mPassword)) {
            showToast("请输入密码");
            return false;
        }
        if (k < 8) {
            showToast("请输入不小于8位的密码");
            return false;
        }
        if (k > 16) {
            showToast("请输入8-16位密码");
            return false;
        }

        // 判断密码是否一致
        if (!mPassword.equals(mPasswordAgain)) {
            showToast("两次输入的密码不一致");
            return false;
        }
        // Reached only when both entries are equal and 8 to 16 long, so b failing here means a
        // character outside letters and digits, or a password made of only one of the two classes.
        if (!b) {
            showToast("密码需为数字和字母组合");
        } else {
            return true;
        }
        return false;
    }


    /**
     * 是否需要验证码
     */
    private void getNeedCode() {
        // Asks whether this phone number needs an image captcha. If rows is true, a captcha is
        // fetched first; if false, the SMS code is requested straight away with an empty image
        // code. An unsuccessful reply does nothing, and the logic lives in onNext while onSuccess
        // is left empty.
        retrofit.create(LoginService.class).getNeedCaptcha(phoneEdit.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NeedCaptcha>(ForgetPassWordActivity.this,false){
                    @Override
                    public void onNext(NeedCaptcha needCaptcha) {
                        if (needCaptcha.getSuccess()){
                            if (needCaptcha.getRows()){
                                requestImageCode(ForgetPassWordActivity.this);
                            }else {
                                //获取短信验证码
                                requestMessageCode(ForgetPassWordActivity.this,"");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(NeedCaptcha needCaptcha) {
                    }
                });
    }

    /**
     * 获取图片验证码
     */
    public static void requestImageCode(final ForgetPassWordActivity forgetPassWordActivity) {
        // Static wrapper that lets anonymous callbacks reach the instance method on a given
        // activity.
        forgetPassWordActivity.getImageCode();
    }

    // 获取图片验证码
    private void getImageCode() {
        // Fetches a captcha and, when rows is non-empty, passes that string to an
        // ImageCodeDialogFragment. The code the user enters comes back through codeCallback and
        // starts the SMS request with it. A failed or empty reply shows nothing.
        retrofit.create(LoginService.class).getCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CaptchaBean>(ForgetPassWordActivity.this, false) {
                    @Override
                    public void onSuccess(CaptchaBean captchaBean) {
                    }


                    @Override
                    public void onNext(CaptchaBean captchaBean) {
                        if (captchaBean.getSuccess()) {
                            String rows = captchaBean.getRows();
                            if (!TextUtils.isEmpty(rows)) {
                                ImageCodeDialogFragment imageCodeDialog = new ImageCodeDialogFragment();
                                imageCodeDialog.setImageCode(rows);
                                imageCodeDialog.show(getSupportFragmentManager(), null);
                                imageCodeDialog.setImageCodeCallBack(new ImageCodeDialogFragment.ImageCodeCallBack() {
                                    @Override
                                    public void codeCallback(String imageCode) {
                                        //获取短信验证码
                                        requestMessageCode(ForgetPassWordActivity.this, imageCode);
                                    }
                                });
                            }
                        }


                    }
                });
    }

    /**
     * Same pattern as requestImageCode; an empty imageCode selects the request without a captcha.
     */
    public static void requestMessageCode(ForgetPassWordActivity forgetPassWordActivity, String imageCode){
        forgetPassWordActivity.getMessageCode(imageCode);
    }

    /**
     * 获取短信验证码
     */
    private void getMessageCode(String pictureCode) {
        // An empty or null pictureCode picks the overload that sends only the phone number; both
        // branches then handle the reply the same way.
        if (!TextUtils.isEmpty(pictureCode)) {
            //带图片验证码
            retrofit.create(LoginService.class).getCodeWithCaptcha(phoneEdit.getText().toString(),pictureCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(ForgetPassWordActivity.this,false) {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {

                        }

                        @Override
                        public void onNext(ResponseBody o) {
                            try {
                                // The body can be read only once. Read or parse failures are
                                // reported, and the screen stays on step one.
                                BaseBean baseBean = FastJsonUtils.toBean(o.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    showToast("短信验证码发送成功");
                                    lastLinear.setVisibility(View.GONE);
                                    nextLinear.setVisibility(View.VISIBLE);
                                } else {
                                    // Error code 1301 also fetches a fresh image captcha, and the
                                    // error message is still shown afterwards, so the user can
                                    // retry with the new picture.
                                    if (baseBean.getErrorCode() == 1301) {
                                        requestImageCode(ForgetPassWordActivity.this);
                                    }
                                    if (baseBean.getError() != null) {
                                        showError(baseBean.getError());
                                    } else {
                                        // With success false and no error text, a generic failure
                                        // message is shown and the screen stays on step one.
                                        showError("短信验证码发送失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showError("短信验证码发送失败");
                            }
                        }
                    });
        } else {
            //不带图片验证码
            retrofit.create(LoginService.class).getCodeWithCaptcha(phoneEdit.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<ResponseBody>(ForgetPassWordActivity.this,false) {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {

                        }

                        @Override
                        public void onNext(ResponseBody o) {
                            try {
                                // Second branch, with the same parsing and outcome as above,
                                // including the 1301 captcha retry and the caught read or parse
                                // failure.
                                BaseBean baseBean = FastJsonUtils.toBean(o.string(), BaseBean.class);
                                if (baseBean.getSuccess()) {
                                    showToast("短信验证码发送成功");
                                    lastLinear.setVisibility(View.GONE);
                                    nextLinear.setVisibility(View.VISIBLE);
                                } else {
                                    if (baseBean.getErrorCode() == 1301) {
                                        requestImageCode(ForgetPassWordActivity.this);
                                    }
                                    if (baseBean.getError() != null) {
                                        showError(baseBean.getError());
                                    } else {
                                        showError("短信验证码发送失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showError("短信验证码发送失败");
                            }
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is cleared here only if it was set; removing its queued callbacks and messages
        // keeps them from running against a destroyed activity.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
