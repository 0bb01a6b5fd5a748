/*
 * Covers the three start paths from the launcher, each with permissions granted before launch.
 * With fresh preferences, the guide pages of FirstDownLoadActivity show, and the start button on
 * the last page leads to EntranceActivity. With isFirst false and no saved account, the app goes
 * to the entrance. With userId and autoPwd saved, it logs in again, records login as "1" in the
 * user preferences and opens MainActivity.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;

import com.example.yuwentianxia.ui.activity.EntranceActivity;
import com.example.yuwentianxia.ui.activity.FirstDownLoadActivity;
import com.example.yuwentianxia.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the start from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheGuideThenTheEntrance() throws Exception {
        AppFlow flow = new AppFlow();
        flow.grantPermissions();
        flow.launch();
        Activity guide = flow.waitForNext();
        assertTrue(guide instanceof FirstDownLoadActivity);
        FirstDownLoadActivity pages = (FirstDownLoadActivity) guide;
        // The guide pager holds one page per GUIDE_IMAGES entry.
        assertEquals(FirstDownLoadActivity.GUIDE_IMAGES.length, pages.vpFirstDownLoad.getAdapter().getCount());
        // The start button is pressed from the last page of the guide.
        pages.vpFirstDownLoad.setCurrentItem(FirstDownLoadActivity.GUIDE_IMAGES.length - 1);
        AppFlow.click(pages, R.id.tv_first_down_load_start);
        assertTrue(flow.waitForNext() instanceof EntranceActivity);
    }

    @Test
    public void laterRunWithoutAccountGoesToTheEntrance() throws Exception {
        AppFlow flow = new AppFlow();
        flow.grantPermissions();
        // commit writes the flag synchronously, so it is in place before the launch reads the
        // preferences.
        flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        flow.launch();
        // The next activity is checked only after two seconds have run on the looper.
        flow.idle(2000);
        assertTrue(flow.waitForNext() instanceof EntranceActivity);
    }

    @Test
    public void laterRunWithSavedAccountLogsInAgain() throws Exception {
        AppFlow flow = new AppFlow();
        flow.grantPermissions();
        flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false)
                .putString("userId", AppFlow.READY_PHONE).putString("autoPwd", AppFlow.PASSWORD).commit();
        flow.launch();
        // Waits for the automatic login's answer, seen as login "1" in the preferences, before the
        // same two-second wait.
        flow.waitFor("the login answer", () -> flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("login", "0").equals("1"));
        flow.idle(2000);
        assertTrue(flow.waitForNext() instanceof MainActivity);
    }
}
