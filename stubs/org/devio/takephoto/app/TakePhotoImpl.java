// Replaces org.devio.takephoto.app.TakePhotoImpl (outside library, not served here).
// A small stand-in written from the project's callers. The gallery is the system picker
// (ACTION_GET_CONTENT with multiple selection, ACTION_PICK for one image). Picked content is copied
// into the app's cache so every TImage has a file path.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {

    public static final int RC_PICK_MULTIPLE = 1008;

    private static final String CACHE_DIR = "takephoto_cache";

    private final Activity activity;
    private final TakeResultListener listener;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        if (limit <= 0) {
            listener.takeFail(null, "不能再选择图片了");
            return;
        }
        this.limit = limit;
        Intent intent;
        // This stub always uses the system picker and never crops or compresses, whereas the real
        // TakePhotoImpl picks several images in the library's own album screen and can crop and
        // compress them when so configured.
        if (limit > 1) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        try {
            activity.startActivityForResult(intent, RC_PICK_MULTIPLE);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可用的相册");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_PICK_MULTIPLE) {
            if (resultCode != Activity.RESULT_OK) {
                listener.takeCancel();
                return;
            }
            List<Uri> uris = pickedUris(data);
            ArrayList<TImage> images = new ArrayList<>();
            for (Uri uri : uris) {
                if (images.size() >= limit) {
                    break;
                }
                String path = toFilePath(uri);
                if (path != null) {
                    images.add(new TImage(path));
                }
            }
            if (images.isEmpty()) {
                listener.takeFail(new TResult(images), "没有获取到图片");
                return;
            }
            listener.takeSuccess(new TResult(images));
        }
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file Uri gives its path; content is copied into the cache. Null when unreadable. */
    private String toFilePath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getPath();
            return path != null && new File(path).isFile() ? path : null;
        }
        String ext = null;
        String type = activity.getContentResolver().getType(uri);
        if (type != null) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        File dir = cacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "pick_" + System.nanoTime() + "." + (ext != null ? ext : "jpg"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }

    private File cacheDir() {
        File base = activity.getExternalCacheDir();
        if (base == null) {
            base = activity.getCacheDir();
        }
        return new File(base, CACHE_DIR);
    }
}
