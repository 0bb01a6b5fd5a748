package com.example.yuwentianxia.manager;

import android.os.Environment;

import java.io.File;

/**
 * Downloads course audio to external storage (yuwentianxia/mp3) with OkHttp. A file downloaded before
 * is reused. The callback runs on the main thread.
 */
public class Mp3LoadManager {

    public interface CallBack extends DownLoadManager.Done<DownloadInfo> {
    }

    /** One download: the caller sets the address (and may set a file name), the manager fills in the local path. */
    public static class DownloadInfo extends DownLoadManager.DownloadInfo {
    }

    public static File getCacheDir() {
        return new File(Environment.getExternalStorageDirectory(), "yuwentianxia/mp3");
    }

    /**
     * Fetches info's remote path. On success info.localPath is set and info is handed back.
     * The file is named after info's file name when set, else after the address.
     */
    public static void uploadMp3(DownloadInfo info, CallBack callBack) {
        DownLoadManager.fetch(info, getCacheDir(), callBack);
    }
}
