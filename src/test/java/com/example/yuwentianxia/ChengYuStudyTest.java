/*
 * Covers the idiom module of the characters course. The list opens through
 * XunYuanJieZiTest.openModule and holds five idioms, newest order first. Detail screens are opened
 * by row position. openList and row are also used by AudioPlayerTest, so they rely on the list
 * being fully loaded before any row is read.
 */
package com.example.yuwentianxia;

import android.view.View;

import com.example.yuwentianxia.adapter.RecycleChengYuItem;
import com.example.yuwentianxia.data.course.chengyu.ChengYuStudyBean;
import com.example.yuwentianxia.ui.activity.course.xyjz.ChengYuStudyActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.ChengYuStudyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 18: idioms from the characters course: the list, an idiom read aloud, the next one, the marks. */
@RunWith(RobolectricTestRunner.class)
public class ChengYuStudyTest {

    /**
     * The list fills after the screen opens. Waiting for all five rows keeps the positions that
     * callers tap (row 3 for 画蛇添足, row 0 for 井底之蛙) stable.
     */
    static ChengYuStudyListActivity openList(AppFlow flow) throws Exception {
        ChengYuStudyListActivity list = (ChengYuStudyListActivity) XunYuanJieZiTest.openModule(flow, "成语学习");
        flow.waitFor("the idioms", () -> list.recyclerView.getAdapter().getItemCount() == 5);
        return list;
    }

    /**
     * Reads the bean straight from the adapter's items by position. This only works while the
     * adapter is a RecycleChengYuItem.
     */
    static ChengYuStudyBean row(ChengYuStudyListActivity list, int position) {
        return (ChengYuStudyBean) ((RecycleChengYuItem) list.recyclerView.getAdapter()).items.get(position);
    }

    @Test
    public void anIdiomIsReadAloudAndMarkedStudied() throws Exception {
        AppFlow flow = new AppFlow();
        ChengYuStudyListActivity list = openList(flow);
        // shown last first: 画蛇添足 (order 1) is the fourth row
        assertEquals("画蛇添足", row(list, 3).getName());
        AppFlow.clickRow(list.recyclerView, 3, 0);
        ChengYuStudyActivity idiom = (ChengYuStudyActivity) flow.waitForNext();
        flow.waitFor("the idiom", () -> "画蛇添足".equals(idiom.name.getText().toString()));
        assertEquals("huà shé tiān zú", idiom.pinyin.getText().toString());
        assertTrue(idiom.content.getText().toString().startsWith("画蛇时给蛇添上脚"));
        // no cartoon: it is read aloud, from the downloaded recording
        assertEquals(View.VISIBLE, idiom.reads.getVisibility());
        AppFlow.downloadedAudio("media/cy_2.mp3", 1000);
        AppFlow.click(idiom, R.id.tv_reads);
        flow.waitFor("the reading", () -> idiom.mediaPlayer.isPlaying());
        // the next idiom has a cartoon instead
        AppFlow.click(idiom, R.id.chengyu_next);
        flow.waitFor("the next idiom", () -> "亡羊补牢".equals(idiom.name.getText().toString()));
        assertEquals(View.VISIBLE, idiom.vpChengyuVideo.getVisibility());
        assertEquals(View.GONE, idiom.reads.getVisibility());
        // back on the list both are marked studied
        AppFlow.click(idiom, R.id.back);
        // Hands the detail screen's result back to the list, which then reloads. The wait below
        // checks that the row count is still five and that both visited rows now have read set to
        // "1".
        flow.returnResult(idiom, list);
        flow.waitFor("the marks", () -> list.recyclerView.getAdapter().getItemCount() == 5
                && "1".equals(row(list, 3).getRead()) && "1".equals(row(list, 2).getRead()));
    }

    @Test
    public void theLastIdiomHasNoNext() throws Exception {
        AppFlow flow = new AppFlow();
        ChengYuStudyListActivity list = openList(flow);
        assertEquals("井底之蛙", row(list, 0).getName());
        AppFlow.clickRow(list.recyclerView, 0, 0);
        ChengYuStudyActivity idiom = (ChengYuStudyActivity) flow.waitForNext();
        flow.waitFor("the idiom", () -> "井底之蛙".equals(idiom.name.getText().toString()));
        // Row 0 holds the idiom with the highest order, so its detail hides the next button.
        assertEquals(View.GONE, idiom.next.getVisibility());
    }
}
