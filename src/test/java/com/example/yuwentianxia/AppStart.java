package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the app under Robolectric, its host here, from the launcher. It starts
 * the backend stand-in, opens WelcomActivity, lets the app run through its splash delay and opens
 * each screen the app starts by itself, printing each, then saves a picture of the last one.
 * It does the host's part only: -Dstart.account=phone:password puts a saved account on the device
 * first (a later run of a user who logged in before); without it the device is new.
 * Not part of the test suite: its name is outside Surefire's test patterns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppFlow flow = new AppFlow();
        System.out.println("backend stand-in: " + AppFlow.backend());
        flow.grantPermissions();
        String account = System.getProperty("start.account", "");
        if (account.contains(":")) {
            flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false)
                    .putString("userId", account.split(":")[0]).putString("autoPwd", account.split(":", 2)[1]).commit();
        }
        Activity screen = flow.launch();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            flow.idle(500);
            Thread.sleep(100);
            Activity next = flow.next();
            if (next != null) {
                screen = next;
                end = System.currentTimeMillis() + 5000;
            }
        }
        File png = new File(System.getProperty("start.picture", "target/start-screen.png")).getAbsoluteFile();
        save(screen.getWindow().getDecorView(), png);
        System.out.println("picture of " + screen.getClass().getSimpleName() + ": " + png);
    }

    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
