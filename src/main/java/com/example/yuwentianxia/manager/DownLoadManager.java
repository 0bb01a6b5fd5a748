package com.example.yuwentianxia.manager;

import android.os.Environment;

import java.io.File;

/**
 * Downloads recordings and documents to external storage (yuwentianxia/file) with OkHttp. A file downloaded before
 * is reused. The callback runs on the main thread.
 */
public class DownLoadManager {

    public interface CallBack extends Done<DownloadInfo> {
    }

    /** What a download hands back: the info with its local path, or the failure. */
    public interface Done<I> {
        void onSuccess(I downloadInfo);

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
        return new File(Environment.getExternalStorageDirectory(), "yuwentianxia/file");
    }

    public static void uploadMp3(DownloadInfo info, CallBack callBack) {
        fetch(info, getCacheDir(), callBack);
    }

    /**
     * Fetches info's remote path into dir. On success info.localPath is set and info is handed back.
     * The file is named after info's file name when set, else after the address.
     */
    static <I extends DownloadInfo> void fetch(final I info, File dir, final Done<I> done) {
        String name = info.getFileName() != null && FileFetcher.safeName(info.getFileName()).length() > 0
                ? FileFetcher.safeName(info.getFileName())
                : FileFetcher.nameFromUrl(info.getRemotePath());
        FileFetcher.fetch(info.getRemotePath(), new File(dir, name), new FileFetcher.Result() {
            @Override
            public void success(File file) {
                info.setLocalPath(file.getAbsolutePath());
                if (done != null) {
                    done.onSuccess(info);
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (done != null) {
                    done.onFail(code, msg);
                }
            }
        });
    }
}
