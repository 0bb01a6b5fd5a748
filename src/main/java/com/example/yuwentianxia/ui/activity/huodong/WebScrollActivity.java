/*
 * Shows a web page whose URL arrives in the intent extra "path", with a back button and a header
 * title taken from the page. initView wires the back button and configures the WebView settings.
 * It then installs a chrome client that supplies titles and a MyWebViewClient that shows a
 * progress dialog while each page loads, and finally loads path.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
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

public class WebScrollActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_content)
    public WebView webContent;

    /**
     * Read from the intent once in initView; setPath later only changes this field and does not
     * reload the WebView.
     */
    public String path;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_scroll);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        path = getIntent().getStringExtra("path");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                setActivityOutAnim();
            }
        });
        WebSettings settings = webContent.getSettings();
        // setMixedContentMode exists only from API 21, hence the version guard; compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Pinch zoom stays available, but no on-screen zoom buttons are drawn.
        settings.setBuiltInZoomControls(false);
        // Wide viewport together with overview mode scales the page out to fit the screen width
        // when it first loads.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)  &&  !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
        webContent.setWebViewClient(new MyWebViewClient());
        webContent.loadUrl(path);
    }

    public void setPath(String path) {
        this.path = path;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            hideProgressDialog();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            showProgressDialog("加载中~");
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
