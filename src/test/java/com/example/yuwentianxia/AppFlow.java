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
        // a new start: a tap of an earlier test run in this JVM is no double tap
        tapElsewhere();
        // a device has an id; the emulated one has none until it is given
        android.provider.Settings.Secure.putString(app().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(app(), "com.example.yuwentianxia.ui.activity.WelcomActivity");
        return open(com.example.yuwentianxia.ui.activity.WelcomActivity.class, intent);
    }

    /**
     * A tap on no control (an id that no view and no call of the app uses): the double-tap guard
     * (ButtonUtils) then takes the next tap on any control as a new one, as after its interval.
     */
    public static void tapElsewhere() {
        com.example.yuwentianxia.utils.ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE);
    }

    /** Lets the app's timers run for the given time, and its queued work run. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drives the main looper until the condition holds (answers come from the stand-in). */
    public void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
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
        if (intent.getComponent() == null) {
            throw new AssertionError("the app started no screen of its own: " + intent);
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

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the list or grid of the screen has an item showing the text, and taps it as the
     * user does; returns its position.
     */
    public int clickItem(Activity a, int listId, String itemText) throws InterruptedException {
        android.widget.AdapterView<?> list = a.findViewById(listId);
        int[] at = {-1};
        View[] item = new View[1];
        waitFor("an item " + itemText, () -> {
            android.widget.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                item[0] = adapter.getView(i, null, list);
                if (text(item[0]).contains(itemText)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(item[0], at[0], list.getAdapter().getItemId(at[0]));
        shadowOf(Looper.getMainLooper()).idle();
        return at[0];
    }

    /**
     * Taps the row at the position of a RecyclerView (scrolled to and laid out first), or the view
     * of that row with childId when the row's click sits on a child (0: the row itself).
     */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position, int childId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position + " in the list");
        }
        (childId == 0 ? row.itemView : row.itemView.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's answer to a GET of the path (what a user reads elsewhere: the SMS, a page). */
    public static String serverGet(String pathAndQuery) throws Exception {
        try (java.io.InputStream in = new java.net.URL(backend() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The device's shared storage (SD card), mounted as on a phone; screens that save photos or recordings need it. */
    public static void mountStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // on a phone the public folders (DCIM, ...) lie in the storage root, as the app's FileProvider paths expect
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
    }

    /** Lets the emulated media player open an audio file of the stand-in (path under its base), of the given length. */
    public static void audio(String path, int millis) throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(backend() + path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Lets the emulated media player open the copy of a stand-in audio file (path under its base) that the app downloaded. */
    public static void downloadedAudio(String path, int millis) {
        java.io.File copy = new java.io.File(com.example.yuwentianxia.manager.Mp3LoadManager.getCacheDir(), path.substring(path.lastIndexOf('/') + 1));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(copy.getAbsolutePath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /**
     * After a screen finished, runs what the system does next: it is paused, the screen below comes
     * to the front again, and the finished one is stopped and destroyed.
     */
    public void back(Activity finished, Activity below) {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(finished);
        system.callActivityOnPause(below);
        system.callActivityOnResume(below);
        system.callActivityOnStop(finished);
        system.callActivityOnDestroy(finished);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The request the screen last made to another app (camera, gallery), to answer with
     * shadowOf(a).receiveResult; taken off the started screens too, as no screen of this app opens for it.
     */
    public Intent outsideRequest(Activity a) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent top = shadowOf(app()).peekNextStartedActivity();
        if (top != null && top.filterEquals(request)) {
            shadowOf(app()).getNextStartedActivity();
        }
        return request;
    }

    /** Answers the screen's gallery request with one picture the user picks (a small PNG). */
    public void pickPhoto(Activity a) throws java.io.IOException {
        Intent request = outsideRequest(a);
        java.io.File photo = new java.io.File(a.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Taps today's cell in a calendar folded to its week row (CalendarView stand-in), as a finger does. */
    public static void tapToday(com.haibin.calendarview.CalendarView calendar) {
        View week = calendar.getChildAt(2);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 1050, calendar.getMeasuredHeight());
        week.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1050, week.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        float x = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 0.5f) * 150, y = week.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        week.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        week.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog fragment showing on the screen (with its view), or null. */
    public static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                return (androidx.fragment.app.DialogFragment) f;
            }
        }
        return null;
    }

    /** Clicks a view of the dialog fragment that is showing on the screen. */
    public static void clickInDialog(androidx.fragment.app.FragmentActivity a, int id) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                f.getView().findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog with that view on " + a.getClass().getSimpleName());
    }

    /** The text of a list's rows, laid out at full length. */
    public static String listText(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return text(list);
    }

    /** Waits until the screen shows a dialog fragment of the class, and gives it. */
    public <T extends androidx.fragment.app.DialogFragment> T waitForDialog(androidx.fragment.app.FragmentActivity a, Class<T> cls) throws InterruptedException {
        waitFor(cls.getSimpleName(), () -> cls.isInstance(dialog(a)));
        return cls.cast(dialog(a));
    }

    /** Waits until a list has a row showing the text; its position. */
    public int waitForRow(androidx.recyclerview.widget.RecyclerView list, String text) throws InterruptedException {
        int[] at = {-1};
        waitFor("a row " + text, () -> {
            listText(list);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && text(row.itemView).contains(text)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        return at[0];
    }

    /** Clicks a view of the first list row that shows the text. */
    public static void clickRowWith(androidx.recyclerview.widget.RecyclerView list, String text, int id) {
        listText(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(row).contains(text)) {
                row.findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Ends the app's audio player as the end of the app's process does: the player and its
     * read-along listener are process-wide and would otherwise outlive a test into the next one
     * of the same run (the listener then acts for a screen of the test before).
     */
    public static void stopAudio() {
        com.lzx.starrysky.StarrySky.with().stopMusic();
        com.example.yuwentianxia.utils.Mp3PlayerControlUtils.timeChangeCallBack = null;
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
