package com.example.yuwentianxia.manager;

import android.os.Environment;

import java.io.File;

/**
 * Downloads pictures into the "yuwentianxia" folder of external storage with OkHttp. A picture
 * downloaded before is reused. The callback runs on the main thread.
 */
public class ImgLoadManager {

    public interface CallBack extends DownLoadManager.Done<DownloadInfo> {
    }

    /** One download: the caller sets the address and file name, the manager fills in the local path. */
    public static class DownloadInfo extends DownLoadManager.DownloadInfo {
    }

    public static File getCacheDir() {
        return new File(Environment.getExternalStorageDirectory(), "yuwentianxia");
    }

    /** True when path names an existing file. */
    public static boolean fileIsExists(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    /** Local path of the picture at remotePath when it was downloaded before, else null. */
    public static String getLocalCache(String remotePath) {
        if (remotePath == null) {
            return null;
        }
        File file = new File(getCacheDir(), FileFetcher.nameFromUrl(remotePath));
        return file.exists() && file.length() > 0 ? file.getAbsolutePath() : null;
    }

    /**
     * Fetches info's remote path into the cache folder, named after info's file name (or the
     * address). On success info.localPath is set and info is handed back.
     */
    public static void uploadImg(DownloadInfo info, CallBack callBack) {
        DownLoadManager.fetch(info, getCacheDir(), callBack);
    }
}
