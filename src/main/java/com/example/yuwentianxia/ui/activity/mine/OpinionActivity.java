/*
 * Collects an opinion and an optional phone number, checks them locally and sends both with
 * saveOpinion. A text watcher recolours the submit text while the user types. The back icon, the
 * submit text and the back key route through onClick or onKeyDown. A successful reply closes the
 * screen; a failed request or unsuccessful reply re-enables submit for another try.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.BaseBean;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 意见反馈: the user writes an opinion and may leave a phone number to be called back.
 */
public class OpinionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Longest opinion accepted.
     */
    public static final int MAX_LENGTH = 500;
    /**
     * Matches exactly eleven digits beginning with 1: 12345678901 passes, while 1234567890 (ten
     * digits) and 22345678901 fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    @BindView(R.id.title_view)
    public View titleView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tiele)
    public LinearLayout tiele;
    @BindView(R.id.edittext_opinion)
    public EditText edittextOpinion;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_opinion_title)
    public TextView title;
    @BindView(R.id.edittext_phone)
    public EditText edittextPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        // Below API 19 the status bar placeholder takes no space, as on the other mine screens.
        if (Build.VERSION.SDK_INT < 19) {
            titleView.setVisibility(View.GONE);
        }
        title.setText("意见反馈");
        tvSubmit.setText("提交");
        // The hint shows MAX_LENGTH, so changing the constant updates the hint and the toast in
        // submit together.
        edittextOpinion.setHint("请输入您的意见或建议（最多" + MAX_LENGTH + "字）");
        edittextPhone.setHint("请留下您的手机号（选填）");
        edittextOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit text shows whether there is something to send.
                if (s.toString().trim().length() > 0) {
                    tvSubmit.setTextColor(getResources().getColor(R.color.appColor));
                } else {
                    tvSubmit.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
            }
        });
        // Both views share onClick, which tells them apart by id.
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                hideSoftInput();
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty opinion, then one that is too
     * long, then a phone number that is given but malformed.
     */
    private void submit() {
        // The opinion is trimmed first, so one made only of spaces counts as empty.
        String content = edittextOpinion.getText().toString().trim();
        String phone = edittextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的意见");
            return;
        }
        // Length is counted in chars after trimming: 501 chars is rejected, 500 is sent.
        if (content.length() > MAX_LENGTH) {
            showToast("意见最多" + MAX_LENGTH + "字");
            return;
        }
        // An empty phone is allowed and is sent as an empty string.
        if (!TextUtils.isEmpty(phone) && !PHONE.matcher(phone).matches()) {
            showToast("请输入正确的手机号");
            return;
        }
        // Disabled while the request runs, so a second tap cannot send the opinion twice.
        tvSubmit.setEnabled(false);
        showProgressDialog("提交中");
        retrofit.create(UserService.class)
                .saveOpinion(content, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Re-enabled before the reply is checked, so an unsuccessful reply leaves
                        // the screen open with submit usable again.
                        tvSubmit.setEnabled(true);
                        if (baseBean.getSuccess()) {
                            showSuccess("提交成功，感谢您的反馈");
                            hideSoftInput();
                            finish();
                            setActivityOutAnim();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enabled after the base class handles the error, so the user can
                        // retry.
                        tvSubmit.setEnabled(true);
                        showToast("提交失败，请检查网络后重试");
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back key-down closes the screen the same way the back icon does, hiding the keyboard
        // first.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hideSoftInput();
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * No own component: BaseActivity's injection gives retrofit.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
