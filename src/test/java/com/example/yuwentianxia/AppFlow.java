package com.example.yuwentianxia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: the backend stand-in on this machine, the launcher started,
 * every screen the app starts opened in turn, the main looper driven while answers arrive.
 */
public class AppFlow {

    public static final String READY_PHONE = "13800000001";
    public static final String EXPIRED_PHONE = "13800000002";
    public static final String UNBOUND_PHONE = "13800000003";
    public static final String PASSWORD = "123456";

    /** One stand-in for the whole run; the app's base URL setting points at it. */
    public static synchronized String backend() throws Exception {
        String base = System.getProperty("yuwentianxia.server");
        if (base == null) {
            BackendServer server = new BackendServer(Store.load()).start(0);
            base = server.baseUrl();
            System.setProperty("yuwentianxia.server", base);
        }
        return base;
    }

    public final List<Activity> screens = new ArrayList<>();

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The permissions the user grants when the launcher asks for them. */
    public void grantPermissions() {
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c.get());
        System.out.println("screen: " + cls.getSimpleName());
        return c.get();
    }

    /** Opens the launcher, as the user starting the app. */
    public Activity launch() throws Exception {
        backend();
        // a device has an id; the emulated one has none until it is given
        android.provider.Settings.Secure.putString(app().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(app(), "com.example.yuwentianxia.ui.activity.WelcomActivity");
        return open(com.example.yuwentianxia.ui.activity.WelcomActivity.class, intent);
    }

    /** Lets the app's timers run for the given time, and its queued work run. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drives the main looper until the condition holds (answers come from the stand-in). */
    public void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, opened; null when it started none. */
    public Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return open(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts a screen, and opens it. */
    public Activity waitForNext() throws InterruptedException {
        Activity[] got = new Activity[1];
        waitFor("the next screen", () -> (got[0] = next()) != null);
        return got[0];
    }

    /** The text of the last toast the app showed, or null. */
    public static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view of the screen by id. */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        v.performClick();
        // the click handlers ignore a second click until the looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** All text shown in a view tree, for checks. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
