// Small stand-in for com.lzf.easyfloat.EasyFloat (EasyFloat library), written from the project's
// callers: it keeps only the builder calls and the tag-based show / get / dismiss the code uses.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide float windows, one per tag. Instead of a system overlay window, each float view is put
 * over the content FrameLayout of the activity in front, and moves to the next activity when that
 * one is resumed, so a window shown while leaving a screen is still there on the next one.
 */
public class EasyFloat {

    private static final String DEFAULT_TAG = "default";

    /** Float windows by tag, in the order they were shown. */
    private static final Map<String, FloatWindow> FLOATS = new LinkedHashMap<>();

    /** The activity most recently resumed, once the lifecycle callbacks are registered. */
    private static WeakReference<Activity> resumedActivity;
    private static boolean callbacksRegistered;

    public static Builder with(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("EasyFloat needs an Activity context");
        }
        registerCallbacks(activity);
        return new Builder(activity);
    }

    /** The inflated layout of the window with this tag, or null when none is shown. */
    public static View getAppFloatView(String tag) {
        FloatWindow window = FLOATS.get(tagOf(tag));
        return window == null ? null : window.content;
    }

    /** Makes the window with this tag visible again (in the activity in front). */
    public static void showAppFloat(String tag) {
        FloatWindow window = FLOATS.get(tagOf(tag));
        if (window == null) {
            return;
        }
        window.container.setVisibility(View.VISIBLE);
        Activity target = currentActivity(window.attachedActivity());
        if (target != null) {
            window.attachTo(target);
        }
    }

    /** Removes the window with this tag; getAppFloatView(tag) gives null afterwards. */
    public static void dismissAppFloat(String tag) {
        FloatWindow window = FLOATS.remove(tagOf(tag));
        if (window != null) {
            window.detach();
        }
    }

    private static String tagOf(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The resumed activity if known and alive, otherwise the fallback. */
    private static Activity currentActivity(Activity fallback) {
        Activity resumed = resumedActivity == null ? null : resumedActivity.get();
        if (resumed != null && !resumed.isFinishing()) {
            return resumed;
        }
        return fallback;
    }

    private static void registerCallbacks(Activity activity) {
        if (callbacksRegistered) {
            return;
        }
        callbacksRegistered = true;
        resumedActivity = new WeakReference<>(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                resumedActivity = new WeakReference<>(a);
                // Foreground windows follow the activity in front.
                for (FloatWindow window : new ArrayList<>(FLOATS.values())) {
                    window.attachTo(a);
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The window stays registered and is put back on the next resumed activity.
                for (FloatWindow window : FLOATS.values()) {
                    if (window.attachedActivity() == a) {
                        window.detach();
                    }
                }
                if (resumedActivity != null && resumedActivity.get() == a) {
                    resumedActivity = null;
                }
            }
        });
    }

    /**
     * Collects the settings of one float window; show() inflates the layout, hands it to the
     * OnInvokeView and puts the window over the activity in front.
     */
    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private SidePattern sidePattern;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private String tag;
        private boolean dragEnable = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** Only FOREGROUND exists here: windows always live in the activity in front. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        /** Position from the gravity, moved by offsetX / offsetY pixels. */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public void show() {
            String key = tagOf(tag);
            // A window with the same tag is replaced.
            dismissAppFloat(key);

            FloatWindow window = new FloatWindow(activity, dragEnable, sidePattern);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            window.container.setLayoutParams(params);
            window.container.setTranslationX(offsetX);
            window.container.setTranslationY(offsetY);
            window.content = LayoutInflater.from(activity).inflate(layoutId, window.container, false);
            window.container.addView(window.content);
            FLOATS.put(key, window);
            if (invokeView != null) {
                invokeView.invoke(window.content);
            }
            // The callback may have dismissed or replaced the window.
            if (FLOATS.get(key) == window) {
                window.attachTo(currentActivity(activity));
            }
        }
    }

    /** One float window: the caller's view inside a draggable frame. */
    private static class FloatWindow {
        final DragFrame container;
        View content;
        private WeakReference<Activity> attached;

        FloatWindow(Context context, boolean dragEnable, SidePattern sidePattern) {
            container = new DragFrame(context, dragEnable, sidePattern);
        }

        Activity attachedActivity() {
            return attached == null ? null : attached.get();
        }

        void attachTo(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup root = activity.findViewById(android.R.id.content);
            if (root == null) {
                return;
            }
            if (container.getParent() == root) {
                container.bringToFront();
                return;
            }
            detach();
            root.addView(container);
            attached = new WeakReference<>(activity);
        }

        void detach() {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            attached = null;
        }
    }

    /**
     * Frame around the float layout. Taps reach the caller's views; a move past the touch slop
     * drags the window (when enabled), and with RESULT_SIDE it then settles at the nearer edge.
     */
    private static class DragFrame extends FrameLayout {
        private final boolean dragEnable;
        private final SidePattern sidePattern;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        DragFrame(Context context, boolean dragEnable, SidePattern sidePattern) {
            super(context);
            this.dragEnable = dragEnable;
            this.sidePattern = sidePattern;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!dragEnable) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    downY = lastY = ev.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragEnable) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    downY = lastY = ev.getRawY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && (Math.abs(ev.getRawX() - downX) > touchSlop
                            || Math.abs(ev.getRawY() - downY) > touchSlop)) {
                        dragging = true;
                    }
                    if (dragging) {
                        setTranslationX(getTranslationX() + ev.getRawX() - lastX);
                        setTranslationY(getTranslationY() + ev.getRawY() - lastY);
                        keepInsideParent();
                    }
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && sidePattern == SidePattern.RESULT_SIDE) {
                        settleToSide();
                    }
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }

        private void keepInsideParent() {
            if (!(getParent() instanceof View)) {
                return;
            }
            View parent = (View) getParent();
            float top = getTop() + getTranslationY();
            if (top < 0) {
                setTranslationY(-getTop());
            } else if (top + getHeight() > parent.getHeight()) {
                setTranslationY(parent.getHeight() - getHeight() - getTop());
            }
        }

        private void settleToSide() {
            if (!(getParent() instanceof View)) {
                return;
            }
            int parentWidth = ((View) getParent()).getWidth();
            float center = getLeft() + getTranslationX() + getWidth() / 2f;
            float target = center < parentWidth / 2f ? -getLeft() : parentWidth - getRight();
            animate().translationX(target).setDuration(200).start();
        }
    }
}
