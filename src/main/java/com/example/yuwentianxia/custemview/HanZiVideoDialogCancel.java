package com.example.yuwentianxia.custemview;

/**
 * Asked by HanZiVideoDialog to close it.
 */
public interface HanZiVideoDialogCancel {
    void cancel();
}
