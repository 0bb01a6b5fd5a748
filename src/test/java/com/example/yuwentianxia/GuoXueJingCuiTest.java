/*
 * Exercises the guoxue course on Robolectric: from the home course list to a grade's lessons, then
 * a lesson's chapter text, its tab pages shown in a WebView, note popups, the chapter drop-down
 * and the related readings. Audio is checked through the player's path and playing state, and it
 * is stopped before and after each test because playback outlives a single test. Helpers lay lists
 * out at a fixed size to read them, read the HTML last loaded into a WebView, tap a drop-down item
 * by its text, and build a request to hand to the WebView client.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.gxjc.GuoXueJingCuiActivity;
import com.example.yuwentianxia.ui.activity.course.gxjc.GuoXueJingCuiListActivity;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;
import com.lzx.starrysky.StarrySky;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: guoxue, from the home tab's course list to a chapter's texts, audio and notes. */
@RunWith(RobolectricTestRunner.class)
public class GuoXueJingCuiTest {

    /** No audio left from another test of the run; none left for the next. */
    @Before
    @After
    public void noAudio() {
        // Runs both before and after each test, so a test starts silent even if an earlier one
        // failed during playback.
        AppFlow.stopAudio();
    }

    static GuoXueJingCuiListActivity lessons(AppFlow flow, MainActivity main) throws Exception {
        flow.clickItem(main, R.id.gvn_course, "国学精粹");
        return (GuoXueJingCuiListActivity) flow.waitForNext();
    }

    /** What a list shows once laid out (lines of one-character cells read as one text). */
    static String shown(RecyclerView list) {
        // A fixed 1080 by 4000 pixel layout makes the RecyclerView bind the rows that fit in that
        // size; rows beyond it are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Newlines are dropped, so a line split into one-character cells reads as the continuous
        // text the tests search for.
        return AppFlow.text(list).replace("\n", "");
    }

    static String html(WebView web) {
        // Pages here are loaded as HTML data, so the last loadDataWithBaseURL call holds what is
        // on screen.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The item of the drop-down that a tab opened, tapped. */
    static void pick(AppFlow flow, String item) throws InterruptedException {
        // The drop-down is whatever popup the app showed last, so the tab must be tapped just
        // before this.
        PopupWindow drop = shadowOf(flow.app()).getLatestPopupWindow();
        assertTrue(drop.isShowing());
        GridView grid = drop.getContentView().findViewById(R.id.gv_gxjc_select);
        for (int i = 0; i < grid.getCount(); i++) {
            // Item views are built from the adapter rather than read from the grid's children, so
            // the grid need not be laid out.
            View v = grid.getAdapter().getView(i, null, grid);
            if (AppFlow.text(v).contains(item)) {
                // Position i is passed as the item id as well.
                grid.performItemClick(v, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " in " + grid.getCount() + " items");
    }

    @Test
    public void chapterTextsAudioNotesAndReadings() throws Exception {
        AppFlow flow = new AppFlow();
        GuoXueJingCuiListActivity list = lessons(flow, LoginTest.login(flow));
        flow.waitFor("the grades", () -> list.recyclerView.getAdapter() != null);
        // Taps the first grade, so its lesson grid is filled before a lesson is picked by name.
        AppFlow.clickRow(list.recyclerView, 0, 0);
        flow.clickItem(list, R.id.guoxue_grid, "三字经");
        GuoXueJingCuiActivity lesson = (GuoXueJingCuiActivity) flow.waitForNext();
        flow.waitFor("the first chapter", () -> lesson.rcyLrc.getAdapter() != null);
        assertTrue(shown(lesson.rcyLrc).contains("人之初，性本善。"));

        // translation tab, and its audio
        AppFlow.clickRow(lesson.rclStudyTab, 3, R.id.tv_study_name);
        // Study tab 3 holds the translation page.
        assertTrue(html(lesson.webView).contains("人刚出生的时候"));
        AppFlow.audio("media/gx_szj_1_yw.mp3", 30000);
        AppFlow.click(lesson, R.id.iv_play);
        assertEquals(AppFlow.backend() + "media/gx_szj_1_yw.mp3", Mp3PlayerControlUtils.path);
        flow.waitFor("the translation playing", () -> StarrySky.with().isPlaying());

        // notes tab: a marked word shows its note
        AppFlow.clickRow(lesson.rclStudyTab, 4, R.id.tv_study_name);
        assertTrue(html(lesson.webView).contains("comment://gxszj1z3"));
        // Simulates a tap on the marked word's link; the note popup the activity then shows is
        // read below.
        shadowOf(lesson.webView).getWebViewClient().shouldOverrideUrlLoading(lesson.webView, tap("comment://gxszj1z3"));
        assertEquals("苟：如果。", BaseActivity.getZhuShiPopDialog(lesson).textView.getText().toString());

        // another chapter from the chapter drop-down: shown and read aloud
        AppFlow.audio("media/gx_szj_2.mp3", 30000);
        AppFlow.clickRow(lesson.rclStudyTab, 0, R.id.tv_study_name);
        pick(flow, "昔孟母");
        flow.waitFor("the second chapter", () -> shown(lesson.rcyLrc).contains("昔孟母，择邻处。"));
        assertEquals(AppFlow.backend() + "media/gx_szj_2.mp3", Mp3PlayerControlUtils.path);
        flow.waitFor("the chapter playing", () -> StarrySky.with().isPlaying());

        // its related readings
        AppFlow.clickRow(lesson.rclStudyTab, 5, R.id.tv_study_name);
        // The readings tab opens the same drop-down grid, here holding two readings.
        assertEquals(2, ((GridView) shadowOf(flow.app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.gv_gxjc_select)).getCount());
        pick(flow, "窦燕山教子");
        flow.waitFor("the reading", () -> html(lesson.webView).contains("五子登科"));
    }

    @Test
    public void gradeWithoutLessonsShowsEmptyAndTheChosenGradeIsKept() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        GuoXueJingCuiListActivity list = lessons(flow, main);
        flow.waitFor("the grades", () -> list.recyclerView.getAdapter() != null);
        // Row 3 is a grade with no lessons: the empty notice shows and the grid is hidden.
        AppFlow.clickRow(list.recyclerView, 3, 0);
        flow.waitFor("the empty notice", () -> list.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.gridView.getVisibility());

        AppFlow.clickRow(list.recyclerView, 1, 0);
        flow.waitFor("grade one's lessons", () -> list.gridView.getVisibility() == View.VISIBLE
                && AppFlow.text(list.gridView.getAdapter().getView(1, null, list.gridView)).contains("论语"));
        list.finish();
        // Gives the finished screen 500 ms before the list is opened again.
        flow.idle(500);
        GuoXueJingCuiListActivity again = lessons(flow, main);
        flow.clickItem(again, R.id.guoxue_grid, "千字文");
        // The reopened list starts on the grade chosen last (row 1), not on the default one.
        assertEquals("GUOXUE_ONE", again.id);
    }

    /**
     * Builds a request for the url that reports a main-frame GET with a gesture and no redirect,
     * the shape a WebView client receives for a tap.
     */
    static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }
}
