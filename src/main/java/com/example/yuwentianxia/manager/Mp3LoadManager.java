package com.example.yuwentianxia.manager;

import android.os.Environment;

import java.io.File;

/**
 * Downloads course audio to external storage (yuwentianxia/mp3) with OkHttp. A file downloaded before
 * is reused. The callback runs on the main thread.
 */
public class Mp3LoadManager {

    public interface CallBack {
        void onSuccess(DownloadInfo downloadInfo);

        void onFail(int code, String msg);
    }

    /** One download: the caller sets the address (and may set a file name), the manager fills in the local path. */
    public static class DownloadInfo {
        public String remotePath;
        public String fileName;
        public String localPath;

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }

    public static File getCacheDir() {
        return new File(Environment.getExternalStorageDirectory(), "yuwentianxia/mp3");
    }

    /**
     * Fetches info's remote path. On success info.localPath is set and info is handed back.
     * The file is named after info's file name when set, else after the address.
     */
    public static void uploadMp3(final DownloadInfo info, final CallBack callBack) {
        String name = info.getFileName() != null && FileFetcher.safeName(info.getFileName()).length() > 0
                ? FileFetcher.safeName(info.getFileName())
                : FileFetcher.nameFromUrl(info.getRemotePath());
        File target = new File(getCacheDir(), name);
        FileFetcher.fetch(info.getRemotePath(), target, new FileFetcher.Result() {
            @Override
            public void success(File file) {
                info.setLocalPath(file.getAbsolutePath());
                if (callBack != null) {
                    callBack.onSuccess(info);
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (callBack != null) {
                    callBack.onFail(code, msg);
                }
            }
        });
    }
}
