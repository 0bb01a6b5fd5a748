/*
 * Draws its own speech-bubble background behind its children. The constructor and setBubbleParams
 * set padding wide enough for the base margin plus the leg side. onDraw rebuilds one path each
 * frame: a rounded panel inset on the leg side, merged with a triangle whose tip reaches the view
 * edge. The path is filled, then stroked, before the normal drawing.
 */
package com.example.yuwentianxia.custemview.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout drawn as a speech bubble: a rounded panel with a small triangular leg on one side.
 * The children sit inside the panel; padding leaves room for the leg.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    /** Side of the panel that carries the leg; NONE draws no leg. */
    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    private static final int FILL_COLOR = Color.WHITE;
    private static final int STROKE_COLOR = Color.parseColor("#DDDDDD");

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    /**
     * legSize, cornerRadius and basePadding are 8dp, 6dp and 8dp, converted to px once in the
     * constructor.
     */
    private final float legSize;
    private final float cornerRadius;
    private final int basePadding;
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    /** Leg position along its side, in px from the side's start; negative centres it. */
    private float bubbleOffset = -1;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        cornerRadius = 6 * density;
        basePadding = (int) (8 * density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(FILL_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Math.max(1f, density));
        strokePaint.setColor(STROKE_COLOR);
        // A ViewGroup skips onDraw unless this flag is cleared, and then no bubble would appear.
        setWillNotDraw(false);
        // setPadding replaces any padding given in the layout attributes.
        applyPadding();
    }

    /**
     * Puts the leg on the given side, bubbleOffset px from the start of that side.
     */
    public void setBubbleParams(BubbleLegOrientation bubbleOrientation, float bubbleOffset) {
        this.orientation = bubbleOrientation == null ? BubbleLegOrientation.NONE : bubbleOrientation;
        this.bubbleOffset = bubbleOffset;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        // With density 2, both leg and base are 16px, so LEFT gives padding 32 on the left and 16
        // elsewhere.
        int leg = (int) legSize;
        int left = basePadding, top = basePadding, right = basePadding, bottom = basePadding;
        switch (orientation) {
            case LEFT:
                left += leg;
                break;
            case RIGHT:
                right += leg;
                break;
            case TOP:
                top += leg;
                break;
            case BOTTOM:
                bottom += leg;
                break;
            default:
                break;
        }
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The panel starts as the whole view and gives up legSize on the leg side, leaving that
        // strip for the triangle.
        RectF panel = new RectF(0, 0, w, h);
        switch (orientation) {
            case LEFT:
                panel.left += legSize;
                break;
            case RIGHT:
                panel.right -= legSize;
                break;
            case TOP:
                panel.top += legSize;
                break;
            case BOTTOM:
                panel.bottom -= legSize;
                break;
            default:
                break;
        }
        bubblePath.reset();
        bubblePath.addRoundRect(panel, cornerRadius, cornerRadius, Path.Direction.CW);
        addLeg(panel, w, h);
        canvas.drawPath(bubblePath, fillPaint);
        // The outline is drawn over the fill. Both are drawn before super.onDraw, so the children
        // appear on top.
        canvas.drawPath(bubblePath, strokePaint);
        super.onDraw(canvas);
    }

    private void addLeg(RectF panel, float w, float h) {
        if (orientation == BubbleLegOrientation.NONE) {
            return;
        }
        boolean horizontalSide = orientation == BubbleLegOrientation.TOP || orientation == BubbleLegOrientation.BOTTOM;
        float length = horizontalSide ? w : h;
        // Keeps the leg's base clear of the rounded corners. At density 2 on a 100px side: min 12
        // + 16 = 28 and max 72, so offset 10 becomes 28 and a negative offset centres the leg at
        // 50.
        float min = cornerRadius + legSize;
        float max = length - cornerRadius - legSize;
        float at = bubbleOffset < 0 ? length / 2 : bubbleOffset;
        if (max > min) {
            at = Math.max(min, Math.min(at, max));
        } else {
            // When the side is too short for that range, the leg is centred.
            at = length / 2;
        }
        Path leg = new Path();
        switch (orientation) {
            case LEFT:
                leg.moveTo(panel.left, at - legSize);
                // The tip lies on the view edge and the base on the panel edge, 2 * legSize wide.
                leg.lineTo(0, at);
                leg.lineTo(panel.left, at + legSize);
                break;
            case RIGHT:
                leg.moveTo(panel.right, at - legSize);
                leg.lineTo(w, at);
                leg.lineTo(panel.right, at + legSize);
                break;
            case TOP:
                leg.moveTo(at - legSize, panel.top);
                leg.lineTo(at, 0);
                leg.lineTo(at + legSize, panel.top);
                break;
            case BOTTOM:
                leg.moveTo(at - legSize, panel.bottom);
                leg.lineTo(at, h);
                leg.lineTo(at + legSize, panel.bottom);
                break;
            default:
                return;
        }
        leg.close();
        // The union gives one outline, so the stroke does not cross the joint between the panel
        // and the leg.
        bubblePath.op(leg, Path.Op.UNION);
    }
}
