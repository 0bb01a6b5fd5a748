// Replaces org.devio.takephoto.permission.PermissionManager (outside library, not served here).
// A small stand-in written from the project's callers: taking a photo needs the CAMERA
// permission; picking from the gallery goes through the system picker and needs none. A call
// that lacks a permission asks for it (request code PERMISSION_REQUEST_TAKE_PHOTO) and waits;
// when the answer comes the held call is made again, or the listener is told it failed.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public static final int PERMISSION_REQUEST_TAKE_PHOTO = 2000;

    public enum TPermissionType {
        /** Everything the call needs is granted. */
        GRANTED,
        /** The user refused a needed permission. */
        DENIED,
        /** The permissions were asked for; the call waits for the answer. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    private PermissionManager() {
    }

    /** Permissions that a TakePhoto method needs. */
    private static String[] neededPermissions(Method method) {
        if (method != null && "onPickFromCapture".equals(method.getName())) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[0];
    }

    /** Checks the permissions of the method; asks for the missing ones (answer WAIT). */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] needed = neededPermissions(method);
        if (needed.length == 0) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_TAKE_PHOTO);
        return TPermissionType.WAIT;
    }

    /** The answer to our own request; WAIT for any other request code. */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_TAKE_PHOTO) {
            return TPermissionType.WAIT;
        }
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** GRANTED makes the held call again; DENIED tells the listener and shows a short message. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
                        tip = "无法打开相机或相册";
                        listener.takeFail(null, tip);
                    }
                }
                break;
            case DENIED:
                tip = "没有相机权限，无法拍照";
                listener.takeFail(null, tip);
                break;
            default:
                break;
        }
        if (tip != null && activity != null) {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
        }
    }
}
