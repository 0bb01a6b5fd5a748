/*
 * Shows the web page for one class challenge task, whose URL is Constant.APP_CHALLENGE plus the
 * "taskId" extra. Before loading, initView wipes the WebView cache and cookies and syncCookie
 * copies the app's stored cookies in. The page calls back through a JavaScript bridge named
 * "demo": beganToChallenge opens the question screen for the same task, and shareApp opens a share
 * dialog that posts a fixed web card. The page itself drives closing: the back key calls the
 * page's goBack, and a later navigation to a URL containing "goBack" finishes the activity, unless
 * loading failed, in which case back finishes at once. Two event bus handlers can also finish the
 * screen.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.Constant;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.custemview.NullScrollWebView;
import com.example.yuwentianxia.event.ChallengeFinishEventMessage;
import com.example.yuwentianxia.event.TaskSuccess;
import com.example.yuwentianxia.ui.activity.dayi.DyPutQuestionActivity;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import okhttp3.Cookie;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the UMShareListener for every ShareAction built in shareApp; all four listener callbacks
 * are empty, so share results are ignored.
 */
public class BanjiChellageWebActivity extends BaseActivity implements View.OnClickListener, UMShareListener {


    @BindView(R.id.web_activity_chellage_content)
    NullScrollWebView webActivityChellageContent;

    /**
     * Read from the intent in initView and used both to build the page URL and as the task passed
     * on to DyPutQuestionActivity; a missing extra concatenates as the text "null".
     */
    private String mTaskId;

    /**
     * Set by MyWebViewClient on SSL or load errors and never cleared; once true, back() finishes
     * directly instead of calling the page's goBack.
     */
    private boolean mLoadFailed;

    /**
     * Injects nothing; syncCookie reaches the cookie store through getAppComponent() instead.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banji_chellage_web);
        ButterKnife.bind(this);

        initView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        mTaskId = getIntent().getStringExtra("taskId");
        // Cache and all cookies are cleared first so the page sees only the cookies syncCookie
        // copies in below.
        webActivityChellageContent.clearCache(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        WebSettings webSettings = webActivityChellageContent.getSettings();
        // Mixed content mode exists only from API 21; compatibility mode lets a secure page load
        // some plain HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // JavaScript must be on for the "demo" bridge and for the goBack('') call made in back().
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置WebView可以加载Content Provider
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        //设置WebView是否允许从file URL访问其他域的内容,设置为false，加载本地文件的时候会受到跨域问题的钳制
        webSettings.setAllowFileAccessFromFileURLs(false);
        //设置webView在加载本地资源的时候，受跨域的钳制
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The client is set before loadUrl so the first page load already drives the progress
        // dialog and has its "goBack" URLs intercepted.
        webActivityChellageContent.setWebViewClient(new MyWebViewClient());
        webSettings.setLoadWithOverviewMode(true);
        //分享
        webActivityChellageContent.addJavascriptInterface(this, "demo");

        // Cookies are written for the exact URL loaded next, so the sync has to come first.
        syncCookie(Constant.APP_CHALLENGE + mTaskId);
        webActivityChellageContent.loadUrl(Constant.APP_CHALLENGE + mTaskId);
    }


    /**
     * Drives the progress dialog from page start and finish, turns "goBack" navigations into
     * closing the screen, and records failures for back().
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown on every page start; onPageFinished hides it again.
            showProgressDialog("Loading");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing "goBack" anywhere, such as a query "?goBack=1", closes the screen
            // and is not loaded; returning false lets the WebView load every other URL itself.
            if (url.contains("goBack")) {
                BanjiChellageWebActivity.this.finish();
                setActivityOutAnim();
                return true;
            }

            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressDialog();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,  SslError error) {
            // The load is cancelled rather than proceeded, and the flag lets the back key still
            // close the screen.
            mLoadFailed = true;
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only this older overload is overridden; it records the failure so back() skips the
            // page's script.
            mLoadFailed = true;
        }
    }



    //返回按钮
    private void back() {
        // Back is handed to the page's own goBack function. The screen closes when the page
        // then navigates to a URL containing "goBack", or directly if the page failed to load.
        if (mLoadFailed) {
            finish();
            setActivityOutAnim();
            return;
        }
        webActivityChellageContent.loadUrl("javascript:goBack('')");
    }
    //开始挑战监听
    @JavascriptInterface
    public void beganToChallenge() {
        // Called by page JavaScript; the question screen is told its source is "class" and gets
        // the same task id.
        Intent intent = new Intent(this, DyPutQuestionActivity.class);
        intent.putExtra("source", "class");
        intent.putExtra("taskId",mTaskId);
        startActivity(intent);
        setActivityInAnim();
    }


    /**
     * 同步cookie
     */
    private void syncCookie(String url) {
        try {
            // createInstance has to run before CookieSyncManager.getInstance().sync() below.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            //拿到cookie
            persistentCookieStore = getAppComponent().getPersistentCookieStore();

            List<Cookie> cookies = persistentCookieStore.getCookies();
            Log.e("XLL", "size:" + cookies.size());
            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    // Each stored cookie becomes a string with its own domain and path forced to
                    // "/", e.g. name sid, value abc, domain d gives "sid=abc;domain=d;path=/;".
                    String cookieString = cookie.name() + "=" + cookie.value() + ";domain=" + cookie.domain() + ";path=/;";
                    Log.e("XLL", "cookieName:" + cookie.name());
                    cookieManager.setCookie(url, cookieString);

                }
                CookieSyncManager.getInstance().sync();
            }

        } catch (Exception e) {
            // Any failure is only printed, so the page still loads, just without the copied
            // cookies.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handelSuccess(TaskSuccess success) {
        // Only the text "ok" closes the screen, returning result code 1 to the caller.
        if (success.getSuccess().equals("ok")) {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so platforms that answer through an activity
        // result can reach this activity's share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clients are detached, content blanked and history cleared before destroy so no callback
        // reaches the finished activity; the field is then nulled so the check skips a second
        // pass.
        if (webActivityChellageContent != null) {
            webActivityChellageContent.setWebViewClient(null);
            webActivityChellageContent.setWebChromeClient(null);
            webActivityChellageContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webActivityChellageContent.clearHistory();
            webActivityChellageContent.destroy();
            webActivityChellageContent = null;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key presses are handled, by back(); every key event returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChallengeFinishEventMessage event) {
        // Only events with code 39 and the finish flag set close the screen; others are ignored.
        if (event.getEventCode() == 39) {
            if (event.isFinish()) {
                finish();
            }
        }
    }

    @JavascriptInterface
    public void shareApp() {

        // Called by page JavaScript; the dialog reports the chosen platform key through the
        // callback.
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        studyDetailShareDialogFragment.show(getSupportFragmentManager(), null);
        studyDetailShareDialogFragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String str, String url) {
                // Every platform gets the same card: fixed link, launcher icon thumbnail, title
                // and description; the callback's url argument is unused.
                UMWeb web = new UMWeb("https://share.example/code/code.html");
                UMImage image = new UMImage(context, R.mipmap.ic_launcher);
                web.setTitle("邀请你来书香园一起学习");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("书香园致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈");//描述


                // Keys map "shareweixin" to WEIXIN, "sharepengyouquan" to WEIXIN_CIRCLE, "shareQQ"
                // to QQ, "shareweibo" to SINA and "sharekongjian" to QZONE; null or unknown keys
                // share nothing.
                if (str != null && str.equals("shareweixin")) {
                    new ShareAction(BanjiChellageWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(BanjiChellageWebActivity.this).share();
                } else if (str != null && str.equals("sharepengyouquan")) {


                    new ShareAction(BanjiChellageWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(BanjiChellageWebActivity.this).share();
                } else if (str != null && str.equals("shareQQ")) {


                    new ShareAction(BanjiChellageWebActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(BanjiChellageWebActivity.this).share();
                } else if (str != null && str.equals("shareweibo")) {


                    new ShareAction(BanjiChellageWebActivity.this).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(BanjiChellageWebActivity.this).share();
                } else if (str != null && str.equals("sharekongjian")) {


                    new ShareAction(BanjiChellageWebActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                            .setCallback(BanjiChellageWebActivity.this).share();
                }
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

}
