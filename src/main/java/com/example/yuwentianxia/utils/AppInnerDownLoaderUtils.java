/*
 * Starts one app-package download through the system DownloadManager and opens the installer once
 * it completes. initDownMessage enqueues the request and stores its id and file name in static
 * fields. The receiver set up by registerReceiver listens for completed downloads and passes only
 * that id on to onDownloadFinished. onDownloadFinished reads the final status, clears the stored
 * id and hands the file to installApk. The receiver must be registered when the download
 * completes; otherwise no install is offered and downloadId keeps its value until another download
 * replaces it.
 */
package com.example.yuwentianxia.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Downloads a new version of the app through DownloadManager and opens the installer when it is
 * done. The activity registers the receiver while it is in front.
 */
public class AppInnerDownLoaderUtils {

    private static final String TAG = "AppInnerDownLoader";
    /** FileProvider authority declared in the manifest. */
    public static final String AUTHORITY = "com.example.yuwentianxia.fileprovider";

    /** Id of the running app download, -1 when none. */
    public static long downloadId = -1;
    /** File name of the running app download. */
    public static String apkName;
    /**
     * The one receiver currently registered; registerReceiver replaces it and unRegisterReceiver
     * sets it back to null.
     */
    private static BroadcastReceiver receiver;

    /** The application's label, e.g. for naming the downloaded package. */
    public static String getAppName(Context context) {
        // Any failure while reading the label gives an empty string instead of an exception.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = packageManager.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts downloading url into Download/ywtx/name. While one app download runs, another call
     * does nothing.
     *
     * @param delete true to delete an earlier file of that name first
     */
    public static void initDownMessage(Context context, String name, String description, String url, boolean delete) {
        // A null context still reaches showToast, which returns without showing anything.
        if (context == null || url == null || url.length() == 0) {
            DialogUtils.showToast(context, "下载地址无效");
            return;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        // A new download is refused only while the remembered id is pending, running or paused; a
        // finished, failed or removed download lets a new one start and replace downloadId.
        if (downloadId != -1 && isRunning(dm, downloadId)) {
            DialogUtils.showToast(context, "拼命下载中~~");
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                ADownLoaderManager.SUB_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // An earlier file of that name is removed when delete is set, or whenever it is empty;
        // otherwise it is kept.
        if (file.exists() && (delete || file.length() == 0)) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, ADownLoaderManager.SUB_DIR + "/" + name);
        // The returned id is what the completion receiver compares against, so it must be stored
        // before any broadcast for it can arrive.
        downloadId = dm.enqueue(request);
        apkName = name;
        // recorded so the resource-download receiver of BaseActivity leaves it alone
        ADownLoaderManager.idToFileName.put(downloadId, name);
        DialogUtils.showToast(context, "开始下载");
    }

    private static boolean isRunning(DownloadManager dm, long id) {
        Cursor cursor = null;
        try {
            cursor = dm.query(new DownloadManager.Query().setFilterById(id));
            // No row, for example after the download was removed, counts as not running.
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                return status == DownloadManager.STATUS_PENDING
                        || status == DownloadManager.STATUS_RUNNING
                        || status == DownloadManager.STATUS_PAUSED;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "query failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public static void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        // Dropping the previous receiver first keeps at most one registered, even when this is
        // called again.
        unRegisterReceiver(context);
        // The completion work runs on the application context rather than the registering context,
        // when one is available.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The -1 test matters: when downloadId is -1 and a broadcast has no id extra, both
                // values are -1 and would otherwise match. Completions of any other download are
                // ignored.
                if (id == -1 || id != downloadId) {
                    return;
                }
                onDownloadFinished(appContext, id);
            }
        };
        // Registered on the caller's context, so unRegisterReceiver should get the same context; a
        // different one throws IllegalArgumentException, which is caught.
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public static void unRegisterReceiver(Context context) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // it was not registered with this context
        }
        receiver = null;
    }

    private static void onDownloadFinished(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Starting at FAILED means a failed query or a missing row ends in the failure toast.
        int status = DownloadManager.STATUS_FAILED;
        String localUri = null;
        Cursor cursor = null;
        try {
            cursor = dm.query(new DownloadManager.Query().setFilterById(id));
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "query failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Cleared before installing, so a new download can start even if the install step fails.
        downloadId = -1;
        ADownLoaderManager.idToFileName.remove(id);
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            Uri local = localUri != null ? Uri.parse(localUri) : null;
            // A file-scheme local URI gives the path directly; any other case falls back to
            // Download/SUB_DIR/apkName, the destination initDownMessage requested.
            File apk = local != null && "file".equals(local.getScheme()) && local.getPath() != null
                    ? new File(local.getPath())
                    : new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    ADownLoaderManager.SUB_DIR), apkName);
            installApk(context, apk);
        } else {
            DialogUtils.showToast(context, "下载失败");
        }
    }

    /** Opens the system installer for apk. */
    public static void installApk(Context context, File apk) {
        if (apk == null || !apk.exists()) {
            DialogUtils.showToast(context, "安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context here can be the application context, which has no task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N on, passing a file URI to another app throws FileUriExposedException, so
        // a FileProvider content URI with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // Throws when no activity can handle the package type; the user then gets a toast.
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "no installer", e);
            DialogUtils.showToast(context, "无法打开安装程序");
        }
    }
}
