package com.example.yuwentianxia.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The model is whatever the caller holds: a URL string, a File, a
 * resource id. A null model shows the placeholder (or nothing when there is none).
 */
public class GlideUtils {

    /** Corner radius of loadRounedCorners, in dp. */
    public static final int CORNER_DP = 6;

    /**
     * Glide refuses to start a load for a destroyed activity, so such loads are skipped.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImagePlaceholder(Context context, Object url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Like loadImagePlaceholder, but the picture fills the view and is cropped at the centre.
     */
    public static void loadImagePlaceholderCenter(Context context, Object url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The whole picture is shown inside the view, scaled down when it is larger.
     */
    public static void loadImageInside(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = new RequestOptions().centerInside();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImagePlaceholder(Context context, Object url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadRounedCorners(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).apply(roundedOptions(context)).into(imageView);
    }

    public static void loadRounedCorners(Context context, Object url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = roundedOptions(context)
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** Centre crop first, then round the corners of the cropped picture. */
    private static RequestOptions roundedOptions(Context context) {
        int radius = (int) (CORNER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
    }
}
