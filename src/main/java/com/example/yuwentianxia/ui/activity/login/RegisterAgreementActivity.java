package com.example.yuwentianxia.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.AgreementFragment;

/**
 * The registration agreement (opened from RegisterActivity with the "title" and "path" extras).
 * The AgreementFragment dialog shows the agreement text first; its links and its agree button
 * close it and leave the full agreement page at "path" in the WebView, its disagree button closes
 * this screen.
 */
public class RegisterAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_agreement)
    public WebView webAgreement;
    public AgreementFragment agreementFragment;
    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "注册协议" : title);
        path = getIntent().getStringExtra("path");
        initWebView();
        // On the first start, or to reattach a restored dialog; otherwise the page stays without it.
        if (savedInstanceState == null
                || getSupportFragmentManager().findFragmentByTag("agreement") != null) {
            showAgreementDialog();
        }
    }

    private void initWebView() {
        webAgreement.getSettings().setJavaScriptEnabled(true);
        webAgreement.getSettings().setDomStorageEnabled(true);
        // Links of the agreement open inside this page.
        webAgreement.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(path)) {
            webAgreement.loadUrl(path);
        }
    }

    private void showAgreementDialog() {
        AgreementFragment restored =
                (AgreementFragment) getSupportFragmentManager().findFragmentByTag("agreement");
        agreementFragment = restored != null ? restored : new AgreementFragment();
        // The fragment reads the callback when it builds its text, so it is set before show.
        agreementFragment.setClick(new AgreementFragment.onClickCallBack() {
            @Override
            public void onClickTextCallBack(int position) {
                // 1 is the registration agreement, 2 the privacy policy; both are in the page.
                dismissAgreementDialog();
            }

            @Override
            public void onClickCallBack(String isTrue) {
                dismissAgreementDialog();
                if (!"true".equals(isTrue)) {
                    finish();
                    setActivityOutAnim();
                }
            }
        });
        if (restored == null) {
            agreementFragment.show(getSupportFragmentManager(), "agreement");
        }
    }

    private void dismissAgreementDialog() {
        if (agreementFragment != null) {
            agreementFragment.dismissAllowingStateLoss();
            agreementFragment = null;
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onDestroy() {
        release(webAgreement);
        super.onDestroy();
    }

    /**
     * No own component: nothing beyond BaseActivity's injection is used.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
