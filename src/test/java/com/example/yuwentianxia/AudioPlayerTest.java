/*
 * Checks that a course chapter's audio keeps playing in a floating window after its screen is
 * left, and that idiom recordings are downloaded once and then played from the stored copy. The
 * first test walks from the home tab to the Dragon Boat chapter, answers the overlay-permission
 * dialog, starts playback and then drives the floating player's next, pause and close buttons. The
 * second test opens an idiom twice. Between the two visits it overwrites the stored file with a
 * marker, then checks that the second visit leaves the marker in place.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.manager.Mp3LoadManager;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaDetailActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.ChengYuStudyActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.ChengYuStudyListActivity;
import com.example.yuwentianxia.ui.fragment.self.SelfDeleteDataManagerFragment;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzx.starrysky.StarrySky;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: a chapter's audio goes on in the floating player once its screen is left; course audio is downloaded once. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Test
    public void theFloatingPlayerAsksItsPermissionThenFollowsTheUser() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        flow.clickItem(main, R.id.gvn_course, "传统文化");
        Activity sections = flow.waitForNext();
        flow.clickItem(sections, R.id.gv_chuanTongWenHua_menu, "传统节日");
        Activity list = flow.waitForNext();
        flow.clickItem(list, R.id.gv_chuanTongWenHua_list, "端午节");
        ChuanTongWenHuaDetailActivity detail = (ChuanTongWenHuaDetailActivity) flow.waitForNext();
        WebView web = detail.findViewById(R.id.web_content);
        flow.waitFor("the first chapter", () -> shadowOf(web).getLastLoadedUrl() != null);

        // no overlay permission: a second later the app asks for it, and opens the system setting
        flow.idle(1000);
        // Keeps the last SelfDeleteDataManagerFragment among the screen's fragments and stays null
        // if there is none, so the assertion below fails when the dialog never appeared.
        SelfDeleteDataManagerFragment ask = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            ask = f instanceof SelfDeleteDataManagerFragment ? (SelfDeleteDataManagerFragment) f : ask;
        }
        assertNotNull(ask);
        assertTrue(ask.context.getText().toString().contains("悬浮窗权限"));
        ask.tvSure.performClick();
        // The dialog's confirm button should have started an activity for a result. This takes
        // that intent, so the test can act as the settings screen.
        ShadowActivity.IntentForResult setting = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.intent.getAction());
        // The grant is set before the result is delivered, so the permission is already on when
        // the result reaches the screen. The result is cancelled, as a user leaving settings with
        // Back would give.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(detail).receiveResult(setting.intent, Activity.RESULT_CANCELED, null);
        // nothing plays yet: no player
        assertNull(EasyFloat.getAppFloatView("MP3Float"));

        // Both chapters' files are set up before anything plays, because the next button later
        // switches to the second chapter without the test getting another chance to register it.
        AppFlow.audio("media/ctwh_dw1.mp3", 60000);
        AppFlow.audio("media/ctwh_dw2.mp3", 60000);
        AppFlow.click(detail, R.id.iv_play);
        flow.waitFor("the chapter playing", () -> StarrySky.with().isPlaying());
        // The chapter id is the file name without folder or extension: "media/ctwh_dw1.mp3" gives
        // "ctwh_dw1".
        assertEquals("ctwh_dw1", Mp3PlayerControlUtils.mp3Id);

        // back on the course list the player floats over the app
        AppFlow.click(detail, R.id.iv_back);
        flow.back(detail, list);
        // The floating player is looked up by its tag. It exists only once the detail screen has
        // been left.
        View player = EasyFloat.getAppFloatView("MP3Float");
        assertNotNull(player);
        // Being attached and shown is checked, not just created, so a window that was built but
        // never displayed fails here.
        assertTrue(player.isAttachedToWindow() && player.isShown());

        // next: the following chapter plays
        player.findViewById(R.id.iv_next).performClick();
        flow.waitFor("the next chapter playing", () -> "ctwh_dw2".equals(Mp3PlayerControlUtils.mp3Id)
                && StarrySky.with().isPlaying());
        // The path handed to the player is the backend address plus the media path, matching what
        // AppFlow.audio registered.
        assertEquals(AppFlow.backend() + "media/ctwh_dw2.mp3", Mp3PlayerControlUtils.path);
        // pause
        player.findViewById(R.id.iv_play).performClick();
        assertTrue(StarrySky.with().isPaused());
        // closed, it leaves its small button, which opens it again
        player.findViewById(R.id.iv_close).performClick();
        assertNull(EasyFloat.getAppFloatView("MP3Float"));
        // The small button's iv_big reopens the full player. The two assertions below show that
        // the two windows replace each other rather than coexisting.
        EasyFloat.getAppFloatView("MP3SmallFloat").findViewById(R.id.iv_big).performClick();
        assertNotNull(EasyFloat.getAppFloatView("MP3Float"));
        assertNull(EasyFloat.getAppFloatView("MP3SmallFloat"));
    }

    @Test
    public void courseAudioIsDownloadedOnceAndPlayedFromTheCopy() throws Exception {
        AppFlow flow = new AppFlow();
        ChengYuStudyListActivity list = ChengYuStudyTest.openList(flow);
        AppFlow.clickRow(list.recyclerView, 3, 0);
        ChengYuStudyActivity idiom = (ChengYuStudyActivity) flow.waitForNext();
        flow.waitFor("the idiom", () -> "画蛇添足".equals(idiom.name.getText().toString()));
        // The stored copy is removed first, so this first reading has to fetch the file from the
        // backend.
        File copy = new File(Mp3LoadManager.getCacheDir(), "cy_2.mp3");
        copy.delete();
        AppFlow.downloadedAudio("media/cy_2.mp3", 1000);
        AppFlow.click(idiom, R.id.tv_reads);
        flow.waitFor("the reading", () -> idiom.mediaPlayer.isPlaying());
        // Reads the served bytes straight from the backend so the stored copy can be compared byte
        // for byte.
        try (java.io.InputStream served = new java.net.URL(AppFlow.backend() + "media/cy_2.mp3").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }

        // opened again, the idiom plays the stored copy without fetching it again
        Files.write(copy.toPath(), new byte[]{1, 2, 3});
        AppFlow.click(idiom, R.id.back);
        AppFlow.clickRow(list.recyclerView, 3, 0);
        ChengYuStudyActivity again = (ChengYuStudyActivity) flow.waitForNext();
        flow.waitFor("the idiom", () -> "画蛇添足".equals(again.name.getText().toString()));
        AppFlow.click(again, R.id.tv_reads);
        flow.waitFor("the reading", () -> again.mediaPlayer.isPlaying());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }
}
