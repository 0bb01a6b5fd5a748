// Replaces com.umeng.socialize.UMShareAPI (outside library, not served here).
// A small stand-in written from the project's callers: one instance per process that keeps the
// share in progress (started by ShareAction) and, when the activity forwards its
// onActivityResult, tells that share's listener how it ended: RESULT_OK is onResult, anything
// else onCancel. A result is reported once, however many times it is forwarded.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;


public class UMShareAPI {

    /** Request code of the share sheet. */
    public static final int REQUEST_CODE_SHARE = 10100;

    private static UMShareAPI instance;

    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    void startShare(Activity activity, Intent chooser, SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
        try {
            activity.startActivityForResult(chooser, REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException | SecurityException e) {
            pendingPlatform = null;
            pendingListener = null;
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE || pendingListener == null) {
            return;
        }
        UMShareListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        pendingPlatform = null;
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }

    /** Forgets the share in progress (its listener is not called). */
    public void release() {
        pendingListener = null;
        pendingPlatform = null;
    }
}
