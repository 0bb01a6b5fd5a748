/*
 * ViewDragHelper moves the surface horizontally, and surfaceOffset records how far it sits from
 * its closed place at the left padding. onLayout reapplies that offset after FrameLayout's own
 * layout and then places the drag child relative to the surface, so a relayout does not snap the
 * row shut. Touches are intercepted only once setDrag has named an existing child. Release and
 * open/close settle through computeScroll.
 */
package com.example.yuwentianxia.custemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides sideways to uncover the actions kept in its drag child. The other child is
 * the surface. Dragging the surface away from the drag edge opens the row; it snaps open or
 * closed when released.
 */
public class SwipeLayout extends FrameLayout {

    /** Side the drag child sits on. */
    public enum DragEdge {
        Left, Right
    }

    /** PullOut: the drag child slides in with the surface. LayDown: it lies still under it. */
    public enum ShowMode {
        LayDown, PullOut
    }

    private DragEdge dragEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    /**
     * Stays NO_ID until setDrag. While it does, getDragView is null, touches go to FrameLayout,
     * and nothing can be dragged.
     */
    private int dragChildId = View.NO_ID;
    private final ViewDragHelper dragHelper;
    /** Surface offset from its closed place; negative when open to the left. */
    private int surfaceOffset = 0;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 1.0 uses the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /** The child with id childId holds the actions, on the edge given. */
    public void setDrag(DragEdge edge, int childId) {
        this.dragEdge = edge;
        this.dragChildId = childId;
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    private View getDragView() {
        return dragChildId == View.NO_ID ? null : findViewById(dragChildId);
    }

    /**
     * The surface is the last child that is not the drag child, which is the topmost in drawing
     * order. For example, with children [actions, content] and the drag id on actions, the surface
     * is content.
     */
    private View getSurfaceView() {
        View drag = getDragView();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != drag) {
                return child;
            }
        }
        return null;
    }

    /**
     * Equals the drag child's measured width. For example, 160px means the surface opens to
     * paddingLeft - 160 on the right edge, or paddingLeft + 160 on the left edge.
     */
    private int getDragDistance() {
        View drag = getDragView();
        return drag == null ? 0 : drag.getMeasuredWidth();
    }

    public boolean isOpen() {
        return surfaceOffset != 0;
    }

    public void open() {
        smoothTo(dragEdge == DragEdge.Right ? -getDragDistance() : getDragDistance());
    }

    public void close() {
        smoothTo(0);
    }

    private void smoothTo(int offset) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // When the surface needs to move, computeScroll animates it frame by frame. When it is
        // already there, no animation runs, so the offset is stored and a layout pass applies it.
        if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft() + offset, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surfaceOffset = offset;
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout puts every child back at its FrameLayout position and drops any drag
        // offset, so the stored offset is reapplied here.
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View drag = getDragView();
        if (surface == null) {
            return;
        }
        surface.offsetLeftAndRight(surfaceOffset);
        if (drag != null) {
            layoutDragView(surface, drag);
            // the surface is drawn over the actions
            surface.bringToFront();
        }
    }

    private void layoutDragView(View surface, View drag) {
        int w = drag.getMeasuredWidth();
        int h = drag.getMeasuredHeight();
        int t = surface.getTop();
        int l;
        if (dragEdge == DragEdge.Right) {
            // Example with edge Right, padding 0, a 400px surface and offset -160: in PullOut the
            // actions sit at 240..400, right after the surface's right edge. In LayDown they are
            // fixed at the right edge whatever the offset.
            l = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - getPaddingRight() - w;
        } else {
            // On the left edge, PullOut puts the actions just before the surface's left edge,
            // while LayDown pins them at the left padding.
            l = showMode == ShowMode.PullOut ? surface.getLeft() - w : getPaddingLeft();
        }
        drag.layout(l, t, l + w, t + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getDragView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDragView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper can
        // finish the drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling view one step, which reports through onViewPositionChanged
        // and schedules the next frame until the view arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the surface can be captured, so dragging starts from the surface and never from
            // the actions.
            return child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int start = getPaddingLeft();
            int distance = getDragDistance();
            if (dragEdge == DragEdge.Right) {
                // Right edge: left is held within [start - distance, start]. With start 0 and
                // distance 160, -200 becomes -160 and 30 becomes 0.
                return Math.max(start - distance, Math.min(left, start));
            }
            return Math.min(start + distance, Math.max(left, start));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is cancelled by keeping the current top.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Keeps surfaceOffset in step during drags and settling, so a later layout pass
            // restores the same position.
            surfaceOffset = left - getPaddingLeft();
            View drag = getDragView();
            if (drag != null) {
                layoutDragView(changedView, drag);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int distance = getDragDistance();
            boolean open;
            if (dragEdge == DragEdge.Right) {
                // A fling toward the open side opens and a fling the other way closes. Without
                // velocity, the row opens past half the distance: with distance 160, offset -90
                // opens (90 > 80) and -70 closes.
                open = xvel < 0 || (xvel == 0 && -surfaceOffset > distance / 2);
            } else {
                open = xvel > 0 || (xvel == 0 && surfaceOffset > distance / 2);
            }
            int target = open ? (dragEdge == DragEdge.Right ? -distance : distance) : 0;
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
