// Small stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (SwipeToLoadLayout library),
// written from the project's callers: pull to refresh, push to load more, and the setters and
// state queries the code uses.
package com.aspsine.swipetoloadlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Wraps a scrolling target view (id swipe_target) with an optional header above it
 * (id swipe_refresh_header) and footer below it (id swipe_load_more_footer); the header and footer
 * can be any views. Pulling the target down at its top shows the header and, pulled past the
 * header's height, refreshes; pushing up at its end shows the footer and loads more. The header
 * (footer) stays shown until setRefreshing(false) (setLoadingMore(false)). Without a header or
 * footer child (for example after removeView), that action is off.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_REFRESHING = 1;
    private static final int STATUS_LOADING_MORE = 2;

    /** Finger movement is halved while dragging. */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 200;
    /** Trigger distance (dp) used when the header or footer has no height. */
    private static final int DEFAULT_TRIGGER_DP = 64;

    private View header;
    private View target;
    private View footer;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    private int status = STATUS_DEFAULT;
    /** Vertical shift of the target: > 0 pulled down (header shown), < 0 pushed up (footer). */
    private int offset;
    private ValueAnimator offsetAnimator;

    private final int touchSlop;
    private float downY;
    /** 1 while pulling down, -1 while pushing up, 0 when not dragging. */
    private int dragDirection;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return status == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return status == STATUS_LOADING_MORE;
    }

    /**
     * true shows the header and calls onRefresh (ignored when refreshing is off, there is no
     * header, or a refresh or load is already running); false hides the header again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!refreshEnabled || !hasChild(header) || status != STATUS_DEFAULT) {
                return;
            }
            startRefresh();
        } else if (status == STATUS_REFRESHING) {
            status = STATUS_DEFAULT;
            animateOffsetTo(0);
        }
    }

    /**
     * true shows the footer and calls onLoadMore (ignored when loading more is off, there is no
     * footer, or a refresh or load is already running); false hides the footer again.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || !hasChild(footer) || status != STATUS_DEFAULT) {
                return;
            }
            startLoadMore();
        } else if (status == STATUS_LOADING_MORE) {
            status = STATUS_DEFAULT;
            animateOffsetTo(0);
        }
    }

    private void startRefresh() {
        status = STATUS_REFRESHING;
        animateOffsetTo(refreshTrigger());
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        status = STATUS_LOADING_MORE;
        animateOffsetTo(-loadMoreTrigger());
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private boolean hasChild(View child) {
        return child != null && child.getParent() == this;
    }

    private int refreshTrigger() {
        int height = hasChild(header) ? header.getMeasuredHeight() : 0;
        return height > 0 ? height : defaultTrigger();
    }

    private int loadMoreTrigger() {
        int height = hasChild(footer) ? footer.getMeasuredHeight() : 0;
        return height > 0 ? height : defaultTrigger();
    }

    private int defaultTrigger() {
        return Math.round(DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /** Sorts the children into header, target and footer by their id names. */
    private void findChildren() {
        header = null;
        target = null;
        footer = null;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            String name = idName(child);
            if ("swipe_refresh_header".equals(name)) {
                header = child;
            } else if ("swipe_target".equals(name)) {
                target = child;
            } else if ("swipe_load_more_footer".equals(name)) {
                footer = child;
            }
        }
        if (target == null) {
            // No child with the target id: the first other child is the target.
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                if (child != header && child != footer) {
                    target = child;
                    break;
                }
            }
        }
    }

    private String idName(View child) {
        if (child.getId() == View.NO_ID) {
            return null;
        }
        try {
            return getResources().getResourceEntryName(child.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!hasChild(target)) {
            findChildren();
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width;
        int height;
        if (hasChild(target)) {
            measureChild(target, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(target.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
            height = resolveSize(target.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
            // The target fills the layout.
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(horizontalPadding, widthMeasureSpec);
            height = resolveSize(verticalPadding, heightMeasureSpec);
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int freeHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View edge : new View[]{header, footer}) {
            if (hasChild(edge)) {
                edge.measure(childWidthSpec, edge.getLayoutParams() != null && edge.getLayoutParams().height > 0
                        ? MeasureSpec.makeMeasureSpec(edge.getLayoutParams().height, MeasureSpec.EXACTLY)
                        : freeHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int targetHeight = 0;
        if (hasChild(target)) {
            targetHeight = target.getMeasuredHeight();
            target.layout(left, top, left + target.getMeasuredWidth(), top + targetHeight);
        }
        if (hasChild(header)) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (hasChild(footer)) {
            int footerTop = top + targetHeight;
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    private boolean canStartPull() {
        return refreshEnabled && hasChild(header) && onRefreshListener != null
                && hasChild(target) && !target.canScrollVertically(-1);
    }

    private boolean canStartPush() {
        return loadMoreEnabled && hasChild(footer) && onLoadMoreListener != null
                && hasChild(target) && !target.canScrollVertically(1);
    }

    /** Starts dragging once the finger has moved past the touch slop in an allowed direction. */
    private boolean checkDragStart(float y) {
        if (status != STATUS_DEFAULT) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && canStartPull()) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canStartPush()) {
            dragDirection = -1;
        }
        if (dragDirection != 0) {
            downY += dragDirection * touchSlop;
            cancelAnimation();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragDirection != 0 || checkDragStart(ev.getY());
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !checkDragStart(ev.getY())) {
                    return true;
                }
                float moved = (ev.getY() - downY) * DRAG_RATE;
                if (dragDirection > 0) {
                    offset = (int) Math.min(Math.max(0, moved), refreshTrigger() * 2f);
                } else {
                    offset = (int) Math.max(Math.min(0, moved), -loadMoreTrigger() * 2f);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void finishDrag(boolean released) {
        int direction = dragDirection;
        dragDirection = 0;
        if (direction > 0 && released && offset >= refreshTrigger()) {
            startRefresh();
        } else if (direction < 0 && released && -offset >= loadMoreTrigger()) {
            startLoadMore();
        } else if (status == STATUS_DEFAULT) {
            animateOffsetTo(0);
        }
    }

    private void cancelAnimation() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
    }

    private void animateOffsetTo(int to) {
        cancelAnimation();
        if (offset == to) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            offset = (Integer) animation.getAnimatedValue();
            requestLayout();
        });
        offsetAnimator = animator;
        animator.start();
    }
}
