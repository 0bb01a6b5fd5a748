/*
 * Walks the classic books course on Robolectric: from the home course list to its menu, then into
 * a novel's introduction, reader, catalogue and chapter audio. A second course is checked for
 * reading along line by line, for reopening on the last chapter, and for refusing to play a
 * recording that does not exist. Audio is stopped around each test; chapter text is read from the
 * reader's WebView or from the line list, and playback is checked through the player's path and
 * state.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.ChineseCMGeneralReadActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.JingDianMingZhuActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.OtherReadActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.SiDaMingZhuDetailActivity;
import com.example.yuwentianxia.ui.activity.course.jdmz.SiDaMingZhuListActivity;
import com.example.yuwentianxia.utils.Mp3PlayerControlUtils;
import com.lzx.starrysky.StarrySky;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: classic books, from the home tab's course list to a chapter's text and audio. */
@RunWith(RobolectricTestRunner.class)
public class JingDianMingZhuTest {

    /** No audio left from another test of the run; none left for the next. */
    @Before
    @After
    public void noAudio() {
        // Runs before and after each test, so a failed test cannot leave audio playing into the
        // next.
        AppFlow.stopAudio();
    }

    /**
     * Opens the classic books screen, checks its type, then taps the named course and returns
     * whichever screen opens next; callers cast it.
     */
    static Activity course(AppFlow flow, MainActivity main, String name) throws Exception {
        flow.clickItem(main, R.id.gvn_course, "经典名著");
        Activity books = flow.waitForNext();
        assertTrue(books instanceof JingDianMingZhuActivity);
        flow.clickItem(books, R.id.gv_jingDianMingZhu_menu, name);
        return flow.waitForNext();
    }

    /**
     * Builds each row from the adapter and clicks the first whose text contains the item, passing
     * its position as the id too; fails if none matches.
     */
    static void tapIn(ListView list, String item) {
        for (int i = 0; i < list.getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (AppFlow.text(v).contains(item)) {
                list.performItemClick(v, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void novelIntroductionThenChaptersFromTheCatalogueWithAudio() throws Exception {
        AppFlow flow = new AppFlow();
        SiDaMingZhuListActivity novels = (SiDaMingZhuListActivity) course(flow, LoginTest.login(flow), "四大名著");
        flow.clickItem(novels, R.id.gv_SiDaMingZhu_menu, "西游记");
        SiDaMingZhuDetailActivity intro = (SiDaMingZhuDetailActivity) flow.waitForNext();
        flow.waitFor("the introduction", () -> "西游记".contentEquals(intro.tvSdmzName.getText()));
        assertTrue(GuoXueJingCuiTest.html(intro.tvContent).contains("全书一百回"));
        // Switching to the main characters tab reloads the same WebView with that text.
        intro.rbZhuyaorenwu.performClick();
        assertTrue(GuoXueJingCuiTest.html(intro.tvContent).contains("唐僧、孙悟空、猪八戒"));

        AppFlow.click(intro, R.id.tv_begin_reading);
        ChineseCMGeneralReadActivity reader = (ChineseCMGeneralReadActivity) flow.waitForNext();
        WebView web = reader.findViewById(R.id.web_chinese_cmgeneral);
        assertTrue(ChuanTongWenHuaTest.page(flow, web).contains("混沌未分天地乱"));

        // the catalogue lists the novel's chapters; the one picked is shown and plays
        AppFlow.click(reader, R.id.iv_play_mulu);
        // Gives the catalogue 100 ms to fill before its list is read.
        flow.idle(100);
        ListView chapters = reader.findViewById(R.id.lv_chinesecmgeneral);
        assertEquals(2, chapters.getCount());
        tapIn(chapters, "第二回");
        // The picked chapter is loaded from a file URL, so the wait ends once the last URL starts
        // with file:.
        flow.waitFor("the second chapter", () -> shadowOf(web).getLastLoadedUrl().startsWith("file:"));
        assertTrue(ChuanTongWenHuaTest.page(flow, web).contains("话表美猴王得了姓名"));
        AppFlow.audio("media/nv_xyj_c2.mp3", 60000);
        AppFlow.click(reader, R.id.iv_play);
        assertEquals(AppFlow.backend() + "media/nv_xyj_c2.mp3", Mp3PlayerControlUtils.path);
        // The player also holds the chapter title, which must match the chapter picked.
        assertEquals("第二回 悟彻菩提真妙理 断魔归本合元神", Mp3PlayerControlUtils.name);
        flow.waitFor("the chapter playing", () -> StarrySky.with().isPlaying());
    }

    @Test
    public void otherCourseReadsAlongResumesAndRefusesListeningWithoutRecording() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        OtherReadActivity myths = (OtherReadActivity) course(flow, main, "中国神话");
        flow.waitFor("the first chapter", () -> myths.rcyLrc.getAdapter() != null);
        assertTrue(GuoXueJingCuiTest.shown(myths.rcyLrc).contains("天地混沌如鸡子"));

        // 试听录音 before any recording
        AppFlow.clickRow(myths.rclStudyRecordMenu, 2, R.id.tv_type_name);
        assertEquals("请先录音", AppFlow.lastToast());

        // a chapter from the catalogue; the course opens there next time, and it is read aloud
        AppFlow.click(myths, R.id.catalog);
        // The catalogue opens as a popup; its list is read from the popup's content view.
        PopupWindow catalog = shadowOf(flow.app()).getLatestPopupWindow();
        tapIn(catalog.getContentView().findViewById(R.id.lv_ctwh_catalog), "女娲补天");
        flow.waitFor("the chapter", () -> GuoXueJingCuiTest.shown(myths.rcyLrc).contains("女娲炼五色石"));
        AppFlow.click(myths, R.id.back);
        // Back closes the reader, so the second-to-last screen on the recorded stack is the books
        // menu, which is reused rather than opened again.
        Activity books = flow.screens.get(flow.screens.size() - 2);
        flow.clickItem(books, R.id.gv_jingDianMingZhu_menu, "中国神话");
        OtherReadActivity again = (OtherReadActivity) flow.waitForNext();
        // The reopened course must start on the chapter picked before, not on the first one.
        flow.waitFor("the chapter resumed", () -> again.rcyLrc.getAdapter() != null
                && GuoXueJingCuiTest.shown(again.rcyLrc).contains("女娲炼五色石"));

        AppFlow.audio("media/jd_shsh_c2.mp3", 60000);
        AppFlow.click(again, R.id.iv_play);
        assertEquals(AppFlow.backend() + "media/jd_shsh_c2.mp3", Mp3PlayerControlUtils.path);
        flow.waitFor("the chapter playing", () -> StarrySky.with().isPlaying());
        // the line being read is marked as the audio goes on
        flow.idle(2500);
        assertEquals(0, again.recycleLRCAdapter.getOrder());
        flow.idle(6000);
        assertEquals(1, again.recycleLRCAdapter.getOrder());
    }
}
