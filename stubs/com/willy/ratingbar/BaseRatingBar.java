// Replaces com.willy.ratingbar.BaseRatingBar (outside library, not served here).
// A small stand-in written from the project's callers: a View that draws N stars, holds a
// rating, lets a touch set it (in steps) and reports changes to an OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    /** Told when the rating changes, by a touch (fromUser true) or by setRating (false). */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    /** A touch selects whole or half stars. */
    private static final float STEP_SIZE = 0.5f;
    private static final int STAR_SIZE_DP = 20;
    private static final int STAR_PADDING_DP = 3;

    private float mRating;
    private OnRatingChangeListener mListener;

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mDensity;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mEmptyPaint.setColor(Color.parseColor("#DDDDDD"));
        mEmptyPaint.setStyle(Paint.Style.FILL);
        mFilledPaint.setColor(Color.parseColor("#FFB400"));
        mFilledPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    /** Shows the rating, clamped to 0..number of stars; fractions are drawn as part-filled stars. */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        if (Float.isNaN(rating)) {
            rating = 0f;
        }
        float clamped = Math.max(0f, Math.min(NUM_STARS, rating));
        if (clamped == mRating) {
            return;
        }
        mRating = clamped;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    private int starSizePx() {
        return Math.round(STAR_SIZE_DP * mDensity);
    }

    private int starPaddingPx() {
        return Math.round(STAR_PADDING_DP * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = starSizePx();
        int pad = starPaddingPx();
        int wantW = getPaddingLeft() + getPaddingRight() + NUM_STARS * (star + 2 * pad);
        int wantH = getPaddingTop() + getPaddingBottom() + star + 2 * pad;
        // The stars keep their size: match_parent widths leave space after the last star.
        int w = resolveSize(wantW, widthMeasureSpec);
        int h = resolveSize(wantH, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    /** Width of one star cell (star plus its padding on both sides). */
    private float cellWidth() {
        return starSizePx() + 2f * starPaddingPx();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float star = starSizePx();
        float pad = starPaddingPx();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop() + Math.max(0f, (availH - star) / 2f);
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * cell + pad;
            buildStar(left, top, star);
            canvas.drawPath(mStarPath, mEmptyPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + star * fill, top + star);
                canvas.drawPath(mStarPath, mFilledPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** Five-pointed star inside the square (left, top, size). */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    /** Rating under x: the touched star counts up to the next step (half or whole star). */
    private float ratingAt(float x) {
        float pos = (x - getPaddingLeft()) / cellWidth();
        if (pos <= 0f) {
            return STEP_SIZE;
        }
        float stepped = (float) Math.ceil(pos / STEP_SIZE) * STEP_SIZE;
        return Math.max(STEP_SIZE, Math.min(NUM_STARS, stepped));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()), true);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
