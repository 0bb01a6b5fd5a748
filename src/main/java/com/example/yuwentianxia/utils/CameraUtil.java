package com.example.yuwentianxia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Camera capture for an activity: asks the permissions, starts the camera app with an output
 * file, and hands the photo back (compressed) through OnImageResultListener. The activity must
 * forward onActivityResult here.
 */
public class CameraUtil {

    /** Request code of the camera intent; kept apart from the picker's codes. */
    public static final int REQUEST_CAMERA = 0x3A01;
    private static final String PERMISSION_FRAGMENT_TAG = "CameraUtil.permissions";

    private final Activity activity;
    private OnImageResultListener onImageResultListener;
    /** File the camera app writes the current capture to. */
    private File cameraFile;

    public interface OnImageResultListener {
        void complete(File result);

        void error(String msg);

        /** code is what getRequestPermissions got; pass tells whether every permission is held. */
        void hasPermissions(int code, boolean pass);
    }

    public interface OnLubanFinishListener {
        void finish(List<File> fileList);
    }

    public CameraUtil(Activity activity) {
        this.activity = activity;
    }

    public void setOnImageResultListener(OnImageResultListener onImageResultListener) {
        this.onImageResultListener = onImageResultListener;
    }

    /** Folder where camera photos are written, under external storage. */
    public String getFilepath() {
        return new File(Environment.getExternalStorageDirectory(), "yuwentianxia/photo").getAbsolutePath();
    }

    /**
     * Code 1 asks for the camera and storage, any other code for storage only. The answer comes
     * back through hasPermissions(code, pass).
     */
    public void getRequestPermissions(final int code) {
        final String[] perms = code == 1
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (allGranted(perms)) {
            reportPermissions(code, true);
            return;
        }
        if (activity instanceof FragmentActivity) {
            // a view-less fragment receives the result, so the activity need not forward it
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(PERMISSION_FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                manager.beginTransaction().add(fragment, PERMISSION_FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            fragment.request(perms, code, new PermissionFragment.ResultCallback() {
                @Override
                public void onResult(int requestCode, boolean granted) {
                    reportPermissions(requestCode, granted);
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, perms, code);
            reportPermissions(code, false);
        }
    }

    private boolean allGranted(String[] perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void reportPermissions(int code, boolean pass) {
        if (onImageResultListener != null) {
            onImageResultListener.hasPermissions(code, pass);
        }
    }

    /**
     * Starts the camera app; the photo is written to a new file under getFilepath(), handed to
     * the camera through the FileProvider of authority.
     */
    public void camera(String authority) {
        File dir = new File(getFilepath());
        if (!dir.exists() && !dir.mkdirs()) {
            reportError("无法创建图片文件夹");
            return;
        }
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, authority, cameraFile);
        } catch (IllegalArgumentException e) {
            reportError("无法创建图片文件");
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            reportError("没有可用的相机");
            return;
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Takes the camera's answer; other request codes are ignored. A photo is compressed and then
     * given to complete().
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (cameraFile == null || !cameraFile.exists() || cameraFile.length() == 0) {
            reportError("拍照失败");
            return;
        }
        List<File> list = new ArrayList<>();
        list.add(cameraFile);
        compressWithLbs(list, new OnLubanFinishListener() {
            @Override
            public void finish(List<File> fileList) {
                if (onImageResultListener != null && fileList.size() > 0) {
                    onImageResultListener.complete(fileList.get(0));
                }
            }
        });
    }

    private void reportError(String msg) {
        if (onImageResultListener != null) {
            onImageResultListener.error(msg);
        }
    }

    /**
     * Compresses every file with Luban; the listener gets the results in input order once all are
     * done. A file that fails to compress is passed on as it is. An empty list finishes at once.
     */
    public void compressWithLbs(final List<File> files, final OnLubanFinishListener listener) {
        final int total = files == null ? 0 : files.size();
        if (total == 0) {
            if (listener != null) {
                listener.finish(new ArrayList<File>());
            }
            return;
        }
        final File[] results = new File[total];
        final int[] doneCount = {0};
        for (int i = 0; i < total; i++) {
            final int index = i;
            final File source = files.get(i);
            Luban.with(activity)
                    .load(source)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            done(file != null ? file : source);
                        }

                        @Override
                        public void onError(Throwable e) {
                            done(source);
                        }

                        private void done(File file) {
                            boolean all;
                            synchronized (results) {
                                results[index] = file;
                                doneCount[0]++;
                                all = doneCount[0] == total;
                            }
                            if (all && listener != null) {
                                List<File> list = new ArrayList<>();
                                for (File f : results) {
                                    list.add(f);
                                }
                                listener.finish(list);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Holds a permission request so its result comes back here.
     */
    public static class PermissionFragment extends Fragment {
        interface ResultCallback {
            void onResult(int requestCode, boolean granted);
        }

        private ResultCallback callback;

        void request(String[] perms, int code, ResultCallback callback) {
            this.callback = callback;
            requestPermissions(perms, code);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            ResultCallback cb = callback;
            callback = null;
            if (cb != null) {
                cb.onResult(requestCode, granted);
            }
        }
    }
}
