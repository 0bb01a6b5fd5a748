// Small stand-in for com.lzf.easyfloat.EasyFloat (EasyFloat library), written from the project's
// callers: it keeps only the builder calls and the tag-based show / get / dismiss the code uses.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide float windows, one per tag. Each is a system overlay window (it needs the overlay
 * permission the caller checks), so it outlives the activity that showed it. With
 * ShowPattern.FOREGROUND a window is hidden while none of the app's activities is started.
 */
public class EasyFloat {

    private static final String DEFAULT_TAG = "default";

    /** Float windows by tag, in the order they were shown. */
    private static final Map<String, FloatWindow> FLOATS = new LinkedHashMap<>();

    /** The application whose activity callbacks are registered (one per process). */
    private static WeakReference<Application> registeredApp;
    /** Activities of the app that are started, as counted by the callbacks. */
    private static int startedActivities;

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

    /** Makes the window with this tag visible again. */
    public static void showAppFloat(String tag) {
        FloatWindow window = FLOATS.get(tagOf(tag));
        if (window != null) {
            window.container.setVisibility(View.VISIBLE);
        }
    }

    /** Removes the window with this tag; getAppFloatView(tag) gives null afterwards. */
    public static void dismissAppFloat(String tag) {
        FloatWindow window = FLOATS.remove(tagOf(tag));
        if (window != null) {
            window.remove();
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

    /** Counts the started activities, so foreground windows hide while the app is in the background. */
    private static void registerCallbacks(Activity activity) {
        Application app = activity.getApplication();
        if (registeredApp != null && registeredApp.get() == app) {
            return;
        }
        registeredApp = new WeakReference<>(app);
        // the activity asking is in front (or just leaving it)
        startedActivities = 1;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                if (startedActivities++ == 0) {
                    setForegroundVisible(true);
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    setForegroundVisible(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    private static void setForegroundVisible(boolean visible) {
        for (FloatWindow window : FLOATS.values()) {
            if (window.foregroundOnly) {
                window.container.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Collects the settings of one float window; show() inflates the layout, hands it to the
     * OnInvokeView and adds the window.
     */
    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern;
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

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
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

            FloatWindow window = new FloatWindow(activity, dragEnable, sidePattern, showPattern == ShowPattern.FOREGROUND);
            window.content = LayoutInflater.from(activity).inflate(layoutId, window.container, false);
            window.container.addView(window.content);
            FLOATS.put(key, window);
            if (invokeView != null) {
                invokeView.invoke(window.content);
            }
            // The callback may have dismissed or replaced the window.
            if (FLOATS.get(key) == window) {
                window.add(gravity, offsetX, offsetY);
            }
        }
    }

    /** One float window: the caller's view inside a draggable frame, added to the window manager. */
    private static class FloatWindow {
        final DragFrame container;
        final boolean foregroundOnly;
        final WindowManager windowManager;
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        View content;

        FloatWindow(Activity activity, boolean dragEnable, SidePattern sidePattern, boolean foregroundOnly) {
            this.foregroundOnly = foregroundOnly;
            this.windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            container = new DragFrame(activity, dragEnable, sidePattern, this);
        }

        void add(int gravity, int x, int y) {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.x = x;
            params.y = y;
            windowManager.addView(container, params);
        }

        void moveBy(float dx, float dy) {
            // x grows away from the gravity's edge
            int sx = (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.END
                    || (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -1 : 1;
            params.x += (int) (sx * dx);
            params.y += (int) dy;
            update();
        }

        /** After a drag: to the nearer of the left and right screen edges. */
        void settleToSide() {
            int screenWidth = container.getResources().getDisplayMetrics().widthPixels;
            int[] at = new int[2];
            container.getLocationOnScreen(at);
            boolean left = at[0] + container.getWidth() / 2 < screenWidth / 2;
            params.gravity = (params.gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | (left ? Gravity.START : Gravity.END);
            params.x = 0;
            update();
        }

        private void update() {
            if (container.isAttachedToWindow()) {
                windowManager.updateViewLayout(container, params);
            }
        }

        void remove() {
            if (container.isAttachedToWindow()) {
                windowManager.removeViewImmediate(container);
            }
        }
    }

    /**
     * Frame around the float layout. Taps reach the caller's views; a move past the touch slop
     * drags the window (when enabled), and with RESULT_SIDE it then settles at the nearer edge.
     */
    private static class DragFrame extends FrameLayout {
        private final boolean dragEnable;
        private final SidePattern sidePattern;
        private final FloatWindow window;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        DragFrame(Context context, boolean dragEnable, SidePattern sidePattern, FloatWindow window) {
            super(context);
            this.dragEnable = dragEnable;
            this.sidePattern = sidePattern;
            this.window = window;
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
                        window.moveBy(ev.getRawX() - lastX, ev.getRawY() - lastY);
                    }
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && sidePattern == SidePattern.RESULT_SIDE) {
                        window.settleToSide();
                    }
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
