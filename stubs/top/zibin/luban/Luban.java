// Replaces top.zibin.luban.Luban (outside library, not served here).
// A small stand-in written from the project's callers: Luban.with(context).load(file)
// .setCompressListener(listener).launch() compresses the image for real. It decodes the image
// scaled down with BitmapFactory's inSampleSize (longer side at most MAX_SIDE pixels), turns it
// upright by its EXIF orientation, and writes it as a JPEG into the target dir (the app's cache
// dir, "luban_disk_cache"). Work runs on one background thread, in the order of launch() calls;
// the listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    /** Longest side, in pixels, that a compressed image keeps at most. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    /** One worker, so results come back in the order the files were launched. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban-compress");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded file, one after the other, off the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            final File targetDir = targetDir(context);
            for (final File file : new ArrayList<>(files)) {
                EXECUTOR.execute(() -> {
                    main.post(() -> {
                        if (l != null) {
                            l.onStart();
                        }
                    });
                    try {
                        final File result = compress(file, targetDir);
                        main.post(() -> {
                            if (l != null) {
                                l.onSuccess(result);
                            }
                        });
                    } catch (final Throwable e) {
                        main.post(() -> {
                            if (l != null) {
                                l.onError(e);
                            }
                        });
                    }
                });
            }
        }
    }

    private static File targetDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, DEFAULT_DISK_CACHE_DIR);
    }

    static File compress(File source, File targetDir) throws IOException {
        // Every image is decoded and re-encoded here, whereas the real Luban hands back a file
        // under its ignore size (100 KB by default) unchanged.
        if (source == null || !source.isFile()) {
            throw new IOException("no such image file: " + source);
        }
        String path = source.getAbsolutePath();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a readable image: " + path);
        }

        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        // The sample size here only doubles until the long side is at most MAX_SIDE; for example,
        // a 4000 px side gives 4, so 1000 px. The real Luban picks its sample size from the long
        // side and the aspect ratio by its own thresholds, so output sizes differ.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("image could not be decoded: " + path);
        }

        int degrees = orientationDegrees(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }

        if (!targetDir.isDirectory() && !targetDir.mkdirs() && !targetDir.isDirectory()) {
            bitmap.recycle();
            throw new IOException("cannot create dir " + targetDir);
        }
        File out = new File(targetDir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                throw new IOException("JPEG encoding failed for " + path);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static int orientationDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
