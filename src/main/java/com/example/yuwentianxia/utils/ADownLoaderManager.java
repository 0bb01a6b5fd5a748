package com.example.yuwentianxia.utils;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Downloads resources through Android's DownloadManager into Download/ywtx on external storage,
 * and tells their state.
 * States returned by download and downloadType: "downing" (queued or running), "doIt" (a download
 * was just started), "noExit" (a finished download whose file is gone; its record was removed),
 * or else the local path of the finished file.
 */
public class ADownLoaderManager {

    public static final String DOWNING = "downing";
    public static final String DO_IT = "doIt";
    public static final String NO_EXIT = "noExit";
    /** Folder under the public Download folder. */
    public static final String SUB_DIR = "ywtx";

    /** Download id to the local file name, for the downloads started here. */
    public static Map<Long, String> idToFileName = new HashMap<>();

    /** Local file for a resource address: its last path segment, decoded, in Download/ywtx. */
    public static File getLocalFile(String path) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), SUB_DIR),
                getFileName(path));
    }

    /** Last path segment of path (query and fragment dropped), URL-decoded. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path;
        int cut = name.indexOf('?');
        if (cut >= 0) name = name.substring(0, cut);
        cut = name.indexOf('#');
        if (cut >= 0) name = name.substring(0, cut);
        int slash = name.lastIndexOf('/');
        if (slash >= 0) name = name.substring(slash + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keep the raw name
        }
        return name;
    }

    /**
     * Starts the download of resourcePath unless it is running or already done.
     *
     * @param delete true to drop an earlier download of the same address and fetch it again
     * @return "downing", "doIt", "noExit" or the local path of the finished file
     */
    public static String download(DownloadManager dm, String resourceName, String resourceDescription,
                                  String resourcePath, boolean delete) {
        if (dm == null || resourcePath == null || resourcePath.length() == 0) {
            return NO_EXIT;
        }
        File localFile = getLocalFile(resourcePath);
        if (delete) {
            removeDownloads(dm, resourcePath);
            if (localFile.exists()) {
                localFile.delete();
            }
        } else {
            String state = downloadType(dm, resourceName, resourcePath);
            if (!NO_EXIT.equals(state) && !DO_IT.equals(state)) {
                return state;
            }
            if (NO_EXIT.equals(state) && hadRecord) {
                hadRecord = false;
                return NO_EXIT;
            }
        }
        File dir = localFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resourcePath));
        request.setTitle(resourceName);
        request.setDescription(resourceDescription);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, SUB_DIR + "/" + localFile.getName());
        request.setMimeType(getMIMEType(localFile.getName()));
        long id = dm.enqueue(request);
        idToFileName.put(id, localFile.getName());
        return DO_IT;
    }

    /** Set by downloadType when it removed a finished record whose file was gone. */
    private static boolean hadRecord = false;

    /**
     * State of the address without starting anything: "downing", the local path when the file
     * is there, or "noExit" when there is nothing to show.
     */
    public static String downloadType(DownloadManager dm, String fileName, String filePath) {
        hadRecord = false;
        if (filePath == null || filePath.length() == 0) {
            return NO_EXIT;
        }
        File localFile = getLocalFile(filePath);
        if (dm != null) {
            Cursor cursor = null;
            try {
                cursor = dm.query(new DownloadManager.Query());
                while (cursor != null && cursor.moveToNext()) {
                    String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                    if (!filePath.equals(uri)) {
                        continue;
                    }
                    long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_RUNNING:
                        case DownloadManager.STATUS_PAUSED:
                            return DOWNING;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            if (localFile.exists()) {
                                return localFile.getAbsolutePath();
                            }
                            // the file was deleted: forget the record
                            dm.remove(id);
                            idToFileName.remove(id);
                            hadRecord = true;
                            break;
                        default:
                            // failed: forget it so it can be fetched again
                            dm.remove(id);
                            idToFileName.remove(id);
                            break;
                    }
                }
            } catch (RuntimeException e) {
                // no usable download records: fall back to the file itself
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (localFile.exists() && localFile.length() > 0) {
            return localFile.getAbsolutePath();
        }
        return NO_EXIT;
    }

    /** Removes the downloads of these addresses, with their files. */
    public static void delete(DownloadManager dm, List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            if (dm != null) {
                removeDownloads(dm, path);
            }
            File localFile = getLocalFile(path);
            if (localFile.exists()) {
                localFile.delete();
            }
        }
    }

    private static void removeDownloads(DownloadManager dm, String path) {
        Cursor cursor = null;
        try {
            cursor = dm.query(new DownloadManager.Query());
            while (cursor != null && cursor.moveToNext()) {
                String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                if (path.equals(uri)) {
                    long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                    dm.remove(id);
                    idToFileName.remove(id);
                }
            }
        } catch (RuntimeException e) {
            // nothing to remove
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** MIME type from the file extension; "*&#47;*" when unknown. */
    public static String getMIMEType(String fileName) {
        String type = "*/*";
        if (fileName == null) {
            return type;
        }
        String name = fileName;
        int cut = name.indexOf('?');
        if (cut >= 0) name = name.substring(0, cut);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return type;
        }
        String end = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String[] pair : MIME_MAP) {
            if (pair[0].equals(end)) {
                return pair[1];
            }
        }
        return type;
    }

    private static final String[][] MIME_MAP = {
            {"3gp", "video/3gpp"},
            {"apk", "application/vnd.android.package-archive"},
            {"avi", "video/x-msvideo"},
            {"bmp", "image/bmp"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"gif", "image/gif"},
            {"htm", "text/html"},
            {"html", "text/html"},
            {"jpeg", "image/jpeg"},
            {"jpg", "image/jpeg"},
            {"png", "image/png"},
            {"m4a", "audio/mp4"},
            {"mp3", "audio/x-mpeg"},
            {"wav", "audio/x-wav"},
            {"amr", "audio/amr"},
            {"mp4", "video/mp4"},
            {"mov", "video/quicktime"},
            {"pdf", "application/pdf"},
            {"rar", "application/x-rar-compressed"},
            {"zip", "application/zip"},
            {"txt", "text/plain"},
            {"xml", "text/plain"},
            {"rtf", "application/rtf"},
            {"wps", "application/vnd.ms-works"},
    };
}
