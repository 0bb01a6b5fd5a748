package com.example.yuwentianxia.utils;

/**
 * Guards against repeated taps. A click counts as a fast double click when the same id was
 * clicked less than the interval ago; a click on another id always passes.
 */
public class ButtonUtils {

    /** Default interval between two accepted clicks, in milliseconds. */
    public static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * @param buttonId the view or action id
     * @param diff     the interval in milliseconds
     * @return true when this click should be ignored
     */
    public static synchronized boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
