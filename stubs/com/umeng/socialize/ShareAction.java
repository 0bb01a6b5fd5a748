// Replaces com.umeng.socialize.ShareAction (outside library, not served here).
// A small stand-in written from the project's callers: share() hands the text, the link (UMWeb:
// title, description and URL as text) or the image (UMImage, written to the cache and given as
// a FileProvider content Uri) to the system share sheet (an Intent.ACTION_SEND chooser) and
// reports to the UMShareListener: onStart at once, onError if the sheet cannot open, and
// onResult / onCancel when the owning activity forwards the result to
// UMShareAPI.onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareAction {

    static final String FILE_PROVIDER_AUTHORITY = "com.example.yuwentianxia.fileprovider";
    private static final String SHARE_DIR = "share_images";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * The platform here never picks where the share goes: this stub only passes it on to the
     * listener callbacks and always opens the system share sheet, unlike Umeng's ShareAction,
     * which sends the share to that platform's app.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send;
        try {
            send = buildSendIntent();
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        Intent chooser = Intent.createChooser(send, web != null && web.getTitle() != null ? web.getTitle() : "分享");
        UMShareAPI.get(activity).startShare(activity, chooser, platform, callback);
    }

    private Intent buildSendIntent() throws IOException {
        Intent send = new Intent(Intent.ACTION_SEND);
        if (web != null) {
            StringBuilder sb = new StringBuilder();
            appendLine(sb, web.getTitle());
            appendLine(sb, web.getDescription());
            appendLine(sb, web.toUrl());
            appendLine(sb, text);
            send.setType("text/plain");
            if (web.getTitle() != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            send.putExtra(Intent.EXTRA_TEXT, sb.toString());
        } else if (image != null) {
            Uri uri = writeImage(image);
            send.setType("image/jpeg");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!TextUtils.isEmpty(text)) {
                send.putExtra(Intent.EXTRA_TEXT, text);
            }
        } else if (!TextUtils.isEmpty(text)) {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
        } else {
            throw new IllegalStateException("nothing to share");
        }
        return send;
    }

    private static void appendLine(StringBuilder sb, String s) {
        if (!TextUtils.isEmpty(s)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(s);
        }
    }

    private Uri writeImage(UMImage umImage) throws IOException {
        Bitmap bitmap = umImage.asBitmap();
        if (bitmap == null) {
            throw new IOException("image to share could not be read");
        }
        File dir = new File(activity.getCacheDir(), SHARE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("JPEG encoding failed");
            }
        }
        return FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
    }
}
