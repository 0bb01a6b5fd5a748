/*
 * Shows one class notice as HTML in a WebView. On creation it reads the notice id from the intent
 * and fetches the notice from the class service on an IO thread. Back on the main thread it passes
 * the content through getHtmlData and loads the result. The back view finishes the screen.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassNoticeDetailComponent;
import com.example.yuwentianxia.data.group.ClassNoticeDetail;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassNoticeDetailActivity extends BaseActivity {
    @BindView(R.id.web_class_notice)
    public WebView webClassNotice;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassNoticeDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    private void initView() {
        // The id comes from the "id" extra set by the notice list; if the extra is absent, null is
        // passed to getNoticeDetail.
        final String id = getIntent().getStringExtra("id");
        retrofit.create(ClassService.class).getNoticeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassNoticeDetail>(this, false) {
                    @Override
                    public void onSuccess(ClassNoticeDetail bean) {
                        // A response flagged as unsuccessful is ignored, leaving the WebView as it
                        // was.
                        if (bean.getSuccess()) {
                            // The client is set before loading; on any certificate error it
                            // cancels, so that resource is not loaded.
                            webClassNotice.setWebViewClient(new WebViewClient()  {
                                @Override
                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    handler.cancel();
                                }
                            });
                            // setMixedContentMode exists only from API 21, hence the version
                            // check; on older versions the WebView default stays.
                            if (Build.VERSION.SDK_INT >= 21) {
                                webClassNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            // The HTML is loaded with a null base URL, so it has no origin of its
                            // own, and it is read as UTF-8 text/html.
                            webClassNotice.loadDataWithBaseURL(null, getHtmlData(bean.getContent()), "text/html", "utf-8", null);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_notice_detail);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind because its success callback writes to
        // webClassNotice.
        initView();
    }
}
