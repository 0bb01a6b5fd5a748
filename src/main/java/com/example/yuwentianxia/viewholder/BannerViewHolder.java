/*
 * Feeds banner rows into the MZBanner carousel. createView builds one full-size, center-cropped
 * ImageView and keeps it in the holder. onBind then loads the row's picture into that view with
 * GlideUtils' rounded-corner loader, passing the picture_null mipmap along.
 */
package com.example.yuwentianxia.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.BannerRows;
import com.example.yuwentianxia.utils.GlideUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Home carousel page: the banner picture with rounded corners.
 */
public class BannerViewHolder implements MZViewHolder<BannerRows> {

    /**
     * Set by createView and written by onBind, so createView must run first on this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, BannerRows data) {
        // A null row leaves the view showing whatever it last held.
        if (data == null) {
            return;
        }
        GlideUtils.loadRounedCorners(context, data.getPicture(), imageView, R.mipmap.picture_null);
    }
}
