package com.example.yuwentianxia.internet;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client for rich-text pages: once a page has loaded, every image is made clickable and
 * reports its URL to the page's "imagelistener" JavaScript interface (openImage), which the
 * hosting activity registers.
 */
public class MyWebViewClient extends WebViewClient {

    private static final String IMAGE_CLICK_SCRIPT = "javascript:(function(){"
            + "if(!window.imagelistener){return;}"
            + "var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){"
            + "imgs[i].onclick=function(){window.imagelistener.openImage(this.src);};"
            + "}})()";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script needs JavaScript, which the hosting screens do not switch on themselves.
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(IMAGE_CLICK_SCRIPT);
    }
}
