package com.example.yuwentianxia;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.yuwentianxia.ui.activity.EntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The application's Dagger graph and the resources every screen is built from. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void screensAreInjectedFromTheAppGraph() throws Exception {
        String base = AppFlow.backend();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        EntranceActivity screen = Robolectric.buildActivity(EntranceActivity.class, new Intent()).setup().get();
        assertNotNull(screen.context);
        assertNotNull(screen.okHttpClient);
        assertNotNull(screen.userSharedPreferences);
        assertEquals(base, screen.retrofit.baseUrl().toString());
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(EntranceActivity.class).setup().get());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", f.getName() + ".xml").exists()) {
                continue; // a library's own layout
            }
            try {
                assertNotNull(inflater.inflate(f.getInt(null), parent, false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + f.getName(), e);
            }
        }
    }
}
