package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.utils.GlideUtils;

/**
 * One row of up to three square pictures of a task. Slots are numbered 1 to 3; a slot that gets no
 * picture stays empty but keeps its place.
 */
public class LinearTaskPicture extends LinearLayout {

    private final ImageView[] images = new ImageView[3];

    public LinearTaskPicture(Context context) {
        this(context, null);
    }

    public LinearTaskPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        int gap = (int) (4 * density);
        setPadding(0, gap / 2, 0, gap / 2);
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new SquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(INVISIBLE);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = i == 0 ? 0 : gap / 2;
            params.rightMargin = i == images.length - 1 ? 0 : gap / 2;
            addView(imageView, params);
            images[i] = imageView;
        }
    }

    /** Shows the picture at url in slot position (1 to 3). */
    public void setImage(int position, String url) {
        ImageView imageView = slot(position);
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(VISIBLE);
        GlideUtils.loadImagePlaceholderCenter(getContext(), url, imageView, R.drawable.item_load);
    }

    /** Click handler of slot position (1 to 3). */
    public void setImagClick(int position, View.OnClickListener listener) {
        ImageView imageView = slot(position);
        if (imageView != null) {
            imageView.setOnClickListener(listener);
        }
    }

    private ImageView slot(int position) {
        if (position < 1 || position > images.length) {
            return null;
        }
        return images[position - 1];
    }

    /** An image view as tall as it is wide. */
    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
