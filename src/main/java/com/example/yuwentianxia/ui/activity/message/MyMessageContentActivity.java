/*
 * Displays one pushed message. The title, time and body come from string extras of the launching
 * intent and are packed into a PushMessageSystemDataStructure. They are then rendered: the title
 * is parsed as HTML into a text view, the time is shown as plain text, and the body is passed
 * through getHtmlData into a WebView. onCreate binds the views, fills them, and finally wires the
 * back button, which finishes the activity.
 */
package com.example.yuwentianxia.ui.activity.message;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.message.DaggerMyMessageContentComponent;
import com.example.yuwentianxia.data.push.PushMessageSystemDataStructure;

/**
 * 推送消息内容页面
 */
public class MyMessageContentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_class_notice_title)
    public TextView tvClassNoticeTitle;
    @BindView(R.id.tv_class_notice_time)
    public TextView tvClassNoticeTime;
    @BindView(R.id.web_class_notice)
    public WebView webClassNotice;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects the client, Retrofit, context
        // and preferences fields, as MyMessageContentActivity_MembersInjector shows.
        DaggerMyMessageContentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_content);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        Intent intent = this.getIntent();
        intent.getStringExtra("id");
        PushMessageSystemDataStructure pushMessageSystemDataStructure = new PushMessageSystemDataStructure();
        // An extra absent from the intent yields null for that property.
        pushMessageSystemDataStructure.setContent(intent.getStringExtra("content"));
        pushMessageSystemDataStructure.setTime(intent.getStringExtra("time"));
        pushMessageSystemDataStructure.setTitle(intent.getStringExtra("title"));
        loadData(pushMessageSystemDataStructure);
    }

    private void loadData(PushMessageSystemDataStructure pushMessageSystemDataStructure) {
        // The title is parsed as HTML, so markup in it renders as styling rather than literal
        // tags.
        tvClassNoticeTitle.setText(Html.fromHtml(pushMessageSystemDataStructure.getTitle()));
        tvClassNoticeTime.setText(pushMessageSystemDataStructure.getTime());
        // The client is installed before loading so its SSL handling applies to every request the
        // content makes.
        webClassNotice.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate could not be verified
                handler.cancel();
            }

        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webClassNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The markup string is loaded directly; with a null base URL, relative links in it have no
        // origin to resolve against.
        webClassNotice.loadDataWithBaseURL(null, getHtmlData(pushMessageSystemDataStructure.getContent()), "text/html", "utf-8", null);
    }


    private void setListener() {
        back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }

    }

}
