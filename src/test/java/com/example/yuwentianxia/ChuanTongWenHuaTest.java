package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaActivity;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaDetailActivity;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaListActivity;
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

/** Job 11: traditional culture, from the home tab's course list to a chapter's text and audio. */
@RunWith(RobolectricTestRunner.class)
public class ChuanTongWenHuaTest {

    /** No audio left from another test of the run; none left for the next. */
    @Before
    @After
    public void noAudio() {
        AppFlow.stopAudio();
    }

    /** From the home tab to the courses of a section. */
    static ChuanTongWenHuaListActivity section(AppFlow flow, String name) throws Exception {
        MainActivity main = LoginTest.login(flow);
        flow.clickItem(main, R.id.gvn_course, "传统文化");
        Activity sections = flow.waitForNext();
        assertTrue(sections instanceof ChuanTongWenHuaActivity);
        flow.clickItem(sections, R.id.gv_chuanTongWenHua_menu, name);
        return (ChuanTongWenHuaListActivity) flow.waitForNext();
    }

    /** The text the page shows once the web view has loaded its template. */
    static String page(AppFlow flow, WebView web) throws Exception {
        flow.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String template = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, template);
        String shown = shadowOf(web).getLastLoadedUrl();
        // the page is packaged with the app, and defines the as(...) that the app calls with the text
        assertEquals("file:///android_asset/template.html", template);
        try (java.io.InputStream in = web.getContext().getAssets().open("template.html")) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("function as(html)"));
        }
        assertTrue(shown.startsWith("javascript:as('"));
        return shown;
    }

    @Test
    public void chapterFromTheCatalogueShowsAndPlaysAndIsResumed() throws Exception {
        AppFlow flow = new AppFlow();
        ChuanTongWenHuaListActivity list = section(flow, "传统节日");
        assertEquals("传统节日", list.tvTitle.getText().toString());
        flow.clickItem(list, R.id.gv_chuanTongWenHua_list, "春节");
        ChuanTongWenHuaDetailActivity detail = (ChuanTongWenHuaDetailActivity) flow.waitForNext();
        WebView web = detail.findViewById(R.id.web_content);
        assertTrue(page(flow, web).contains("相传古时候有一种叫“年”的怪兽"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_catalog).getVisibility());

        // the catalogue lists the course's chapters; picking one shows it
        AppFlow.click(detail, R.id.iv_catalog);
        PopupWindow catalog = shadowOf(flow.app()).getLatestPopupWindow();
        Activity host = detail;
        flow.waitFor("the catalogue", catalog::isShowing);
        android.widget.ListView chapters = catalog.getContentView().findViewById(R.id.lv_ctwh_catalog);
        assertEquals(3, chapters.getAdapter().getCount());
        chapters.performItemClick(chapters.getAdapter().getView(1, null, chapters), 1, 1);
        flow.waitFor("the second chapter", () -> shadowOf(web).getLastLoadedUrl().startsWith("file:"));
        assertTrue(page(flow, web).contains("扫尘、贴春联"));

        // play: the player is given this chapter's audio
        AppFlow.audio("media/ctwh_cj2.mp3", 60000);
        AppFlow.click(detail, R.id.iv_play);
        assertEquals(AppFlow.backend() + "media/ctwh_cj2.mp3", Mp3PlayerControlUtils.path);
        assertEquals("春节的习俗", Mp3PlayerControlUtils.name);
        flow.waitFor("the audio playing", () -> StarrySky.with().isPlaying());

        // the previous-track button goes to the chapter before and plays it
        AppFlow.audio("media/ctwh_cj1.mp3", 60000);
        AppFlow.click(detail, R.id.iv_last);
        flow.waitFor("the first chapter", () -> shadowOf(web).getLastLoadedUrl().startsWith("file:"));
        assertTrue(page(flow, web).contains("相传古时候"));
        assertEquals("ctwh_cj1", Mp3PlayerControlUtils.mp3Id);
        assertEquals(AppFlow.backend() + "media/ctwh_cj1.mp3", Mp3PlayerControlUtils.path);
        flow.waitFor("the first chapter playing", () -> StarrySky.with().isPlaying());

        // opening the course again resumes at the chapter picked from the catalogue
        AppFlow.click(host, R.id.iv_back);
        flow.clickItem(list, R.id.gv_chuanTongWenHua_list, "春节");
        ChuanTongWenHuaDetailActivity again = (ChuanTongWenHuaDetailActivity) flow.waitForNext();
        assertTrue(page(flow, again.findViewById(R.id.web_content)).contains("扫尘、贴春联"));
    }

    @Test
    public void courseWithoutChaptersShowsItselfWithoutCatalogue() throws Exception {
        AppFlow flow = new AppFlow();
        ChuanTongWenHuaListActivity list = section(flow, "传统礼仪");
        flow.clickItem(list, R.id.gv_chuanTongWenHua_list, "拱手礼");
        ChuanTongWenHuaDetailActivity detail = (ChuanTongWenHuaDetailActivity) flow.waitForNext();
        assertTrue(page(flow, detail.findViewById(R.id.web_content)).contains("双手合抱于胸前"));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_catalog).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_mp3_control).getVisibility());
    }

    @Test
    public void leavingBeforeTheTextComesEndsNothing() throws Exception {
        AppFlow flow = new AppFlow();
        ChuanTongWenHuaListActivity list = section(flow, "传统礼仪");
        flow.clickItem(list, R.id.gv_chuanTongWenHua_list, "拱手礼");
        ChuanTongWenHuaDetailActivity detail = (ChuanTongWenHuaDetailActivity) flow.waitForNext();
        detail.finish(); // left at once, before the saved place and the text come
        // they still come, to a screen that is leaving: it shows no loading dialog, and nothing breaks
        WebView web = detail.findViewById(R.id.web_content);
        flow.waitFor("the text", () -> shadowOf(web).getLastLoadedUrl() != null);
    }
}
