/*
 * Looks up the platform for a share-dialog key with getPlatform, then builds a web card for the
 * link and sends it through a Umeng ShareAction. The card uses the launcher icon as its thumbnail
 * and the title for both its title and its description. The listener receives the outcome of the
 * share.
 */
package com.example.yuwentianxia.utils;

import android.app.Activity;

import com.example.yuwentianxia.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link to the platform that the share dialog names.
 */
public class ShareUtil {

    /**
     * @param shareType "shareweixin", "sharepengyouquan", "shareQQ", "shareweibo" or "sharekongjian";
     *                  any other value shares nothing
     */
    public static void shareWeb(Activity activity, String shareType, String url, String title, UMShareListener listener) {
        // The platform is resolved first, so an unknown or null key returns before any media is
        // built.
        SHARE_MEDIA platform = getPlatform(shareType);
        if (activity == null || platform == null || url == null) {
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // The thumbnail is always the app icon, not a picture taken from the page.
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        web.setDescription(title);
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    /**
     * Matching is exact and case-sensitive, so "shareqq" gives null because only "shareQQ"
     * matches. The null check is needed because a switch on a null String throws
     * NullPointerException.
     */
    public static SHARE_MEDIA getPlatform(String shareType) {
        if (shareType == null) {
            return null;
        }
        switch (shareType) {
            case "shareweixin":
                return SHARE_MEDIA.WEIXIN;
            case "sharepengyouquan":
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case "shareQQ":
                return SHARE_MEDIA.QQ;
            case "shareweibo":
                return SHARE_MEDIA.SINA;
            case "sharekongjian":
                return SHARE_MEDIA.QZONE;
            default:
                return null;
        }
    }
}
