/*
 * Screen where the user enters an identity number and submits it for binding. onCreate inflates
 * the layout and binds the views through ButterKnife, so taps on the back and submit views reach
 * onViewClicked. save rejects blank input, then sends the number through the injected retrofit on
 * an IO thread and handles the reply on the main thread. On success it calls saveYanZheng and
 * moves on to RegisteredActivity. The activity also listens on EventBus for FinishEventMessage and
 * closes itself when code 10001 arrives with its finish flag set.
 */
package com.example.yuwentianxia.ui.activity.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.start.DaggerIdentityAuthenticationComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.event.FinishEventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 身份认证
 */
public class IdentityAuthenticationActivity extends BaseActivity {
    @BindView(R.id.edt_identity)
    public EditText edtIdentity;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen from the app component; injection fills
        // okHttpClient, retrofit, context and userSharedPreferences, and save depends on retrofit
        // being set.
        DaggerIdentityAuthenticationComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_authentication);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; edtIdentity is null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_submit, R.id.tv_learning_center_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                // The exit animation is applied right after finish so that it plays as this screen
                // closes.
                setActivityOutAnim();
                break;
            case R.id.tv_submit:
                save();
                break;
        }
    }

    /**
     * 绑定号码
     */
    private void save() {
        // Input made only of spaces counts as empty here, while the request below sends the text
        // as typed, without trimming.
        if (edtIdentity.getText().toString().trim().equals("")) {
            this.showError("请填写号码");
            return;
        }
        this.showProgressDialog("绑定中");
        retrofit.create(UserService.class)
                .bindNumber(edtIdentity.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A reply with success false shows the server's error text, or a fixed
                        // message when the server sent none.
                        if (baseBean.getSuccess()) {
                            saveYanZheng();
                            Intent intent = new Intent(IdentityAuthenticationActivity.this, RegisteredActivity.class);
                            startActivity(intent);
                            setActivityInAnim();
                            // Calling finish after startActivity removes this screen, so going
                            // back from RegisteredActivity does not return here.
                            finish();
                        } else {
                            if (baseBean.getError() != null) {
                                showError(baseBean.getError());
                            } else {
                                showError("绑定发生错误");
                            }
                        }
                    }
                });
    }

    /**
     * 监听发出去的消息，执行对应方法
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FinishEventMessage eventMessage) {
        // Only event code 10001 is acted on, and only when its finish flag is set; every other
        // code is ignored.
        switch (eventMessage.getEventCode()) {
            case 10001:
                if (eventMessage.isFinish()) {
                    finish();
                }
                break;
        }
    }
}
