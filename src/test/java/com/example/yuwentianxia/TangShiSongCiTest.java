package com.example.yuwentianxia;

import android.app.Activity;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiDetailActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity;
import com.lzx.starrysky.StarrySky;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: from the home tab's course list to a poem: its text, a reading and its narration. */
@RunWith(RobolectricTestRunner.class)
public class TangShiSongCiTest {

    /** Logs in and opens the first poem of the Tang poems section. */
    static TangShiSongCiDetailActivity openPoem(AppFlow flow) throws Exception {
        MainActivity main = LoginTest.login(flow);
        flow.clickItem(main, R.id.gvn_course, "唐诗宋词");
        Activity sections = flow.waitForNext();
        assertTrue(sections instanceof TangShiSongCiListActivity);
        flow.clickItem(sections, R.id.gv_tang_shi_song_ci, "唐诗精选");
        TangShiSongCiActivity poems = (TangShiSongCiActivity) flow.waitForNext();
        assertEquals("唐诗精选", AppFlow.text(poems.findViewById(R.id.tv_title)).trim());
        flow.waitFor("the poems", () -> poems.recyclerView.getAdapter().getItemCount() == 4);
        // shown last first: 静夜思 (order 0) is the bottom row
        AppFlow.clickRow(poems.recyclerView, 3, 0);
        TangShiSongCiDetailActivity poem = (TangShiSongCiDetailActivity) flow.waitForNext();
        flow.waitFor("the poem", () -> AppFlow.text(poem.findViewById(R.id.tv_title)).contains("静夜思"));
        return poem;
    }

    static String shownHtml(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void poemShowsItsTextsReadingAndNarration() throws Exception {
        AppFlow flow = new AppFlow();
        TangShiSongCiDetailActivity poem = openPoem(flow);
        RecyclerView tabs = poem.findViewById(R.id.rcl_study_tab);
        // 译文 tab
        AppFlow.clickRow(tabs, 3, R.id.tv_study_name);
        assertTrue(shownHtml(poem).contains("明亮的月光洒在床前"));
        // 扩展 tab: the poem's reading, from the drop-down
        AppFlow.clickRow(tabs, 5, R.id.tv_study_name);
        PopupWindow drop = shadowOf(flow.app()).getLatestPopupWindow();
        GridView readings = drop.getContentView().findViewById(R.id.gv_gxjc_select);
        assertEquals(1, readings.getCount());
        readings.performItemClick(null, 0, 0);
        flow.waitFor("the reading", () -> shownHtml(poem).contains("诗仙"));
        // narration of the poem: the player plays the poem's recording (the one the device knows)
        AppFlow.audio("media/tssc_ts_1.mp3", 5000);
        AppFlow.click(poem, R.id.iv_play);
        assertEquals(AppFlow.backend() + "media/tssc_ts_1.mp3", poem.controlUtils.getPath());
        flow.waitFor("the narration", () -> StarrySky.with().isPlaying());
    }

    @Test
    public void replayWithoutARecordingIsRefused() throws Exception {
        AppFlow flow = new AppFlow();
        TangShiSongCiDetailActivity poem = openPoem(flow);
        // 试听录音 before anything was recorded
        AppFlow.clickRow(poem.findViewById(R.id.rcl_study_record_menu), 2, R.id.tv_type_name);
        assertEquals("请先录音", AppFlow.lastToast());
    }
}
