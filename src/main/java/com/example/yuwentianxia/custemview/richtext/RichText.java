/*
 * setRichText parses the HTML with an ImageGetter that gives each picture an empty UrlDrawable at
 * once. loadImage then starts a Glide load for it. When a picture arrives, the callback checks
 * that the same HTML is still shown, scales the picture to fit the text width, puts it into the
 * holder and sets the text again so the layout makes room. The richText field ties each load to
 * the text it was started for.
 */
package com.example.yuwentianxia.custemview.richtext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A TextView that shows HTML, with its pictures loaded in the background and scaled to the
 * view's width. Links can be tapped.
 */
public class RichText extends AppCompatTextView {

    /** The HTML now shown; a picture that arrives for older text is not applied. */
    private String richText;

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String text) {
        // Stored before parsing, because getDrawable runs during fromHtml and each load captures
        // this value.
        this.richText = text;
        if (text == null) {
            setText("");
            return;
        }
        Spanned spanned = fromHtml(text, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return loadImage(source);
            }
        });
        setText(spanned);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressWarnings("deprecation")
    private static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
        // From Android N on, fromHtml needs a mode flag; FROM_HTML_MODE_LEGACY keeps the older
        // overload's handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        }
        return Html.fromHtml(html, imageGetter, null);
    }

    /** An empty drawable that takes the picture once it has loaded. */
    private Drawable loadImage(String source) {
        // The holder keeps zero bounds until its picture arrives, so an unloaded picture takes no
        // space.
        final UrlDrawable holder = new UrlDrawable();
        Context context = getContext();
        if (source == null || source.length() == 0) {
            return holder;
        }
        // Glide does not start a load for a destroyed activity, so the empty holder is returned
        // instead.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return holder;
        }
        // Captured separately for each load; the callback compares it with the text shown at that
        // moment.
        final String forText = richText;
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The comparison is by value, so setting the same HTML again still lets loads from
                // the earlier call apply.
                if (forText == null || !forText.equals(richText)) {
                    return;
                }
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Before layout the width can be 0 or less; then the picture keeps its own size.
                int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width <= 0 || height <= 0) {
                    return;
                }
                if (maxWidth > 0 && width > maxWidth) {
                    // Example: a 1200x800 picture with maxWidth 600 becomes 600x400. The long
                    // product avoids overflow on large sizes.
                    height = (int) ((long) height * maxWidth / width);
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                holder.drawable = resource;
                // The holder gets the same bounds as the picture, and those bounds set the space
                // the picture takes in the text.
                holder.setBounds(0, 0, width, height);
                // laying the text out again makes room for the picture
                setText(getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // After a clear the holder draws nothing but keeps its bounds, so the text layout
                // does not shift.
                holder.drawable = null;
            }
        });
        return holder;
    }

    /** Stands in for a picture until it is loaded. */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the holder may draw nothing or a picture with
            // transparent areas.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
