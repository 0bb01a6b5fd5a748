// Replaces com.umeng.socialize.UMShareListener (outside library, not served here).
// A small stand-in written from the project's callers: the callbacks of one share.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    /** The share sheet is about to open. */
    void onStart(SHARE_MEDIA platform);

    /** The share came back finished (RESULT_OK). */
    void onResult(SHARE_MEDIA platform);

    /** The share could not be started. */
    void onError(SHARE_MEDIA platform, Throwable t);

    /** The share sheet came back without a finished share. */
    void onCancel(SHARE_MEDIA platform);
}
