/*
 * Opens the pinyin module of the characters course and walks through one sound. openB first proves
 * the finals tab opens "a" (id py_a). It then switches to the initials and opens "b", waiting for
 * its pronunciation text. One test moves on to "p", runs its test screen through the questions,
 * and returns a result to the study list so the read marks update. The other shows the first sound
 * has no previous one.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.widget.TextView;

import com.example.yuwentianxia.ui.activity.course.xyjz.PingYinSpellActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.PingYinSpellTestActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.PingYinStudyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 17: pinyin from the characters course: initials, one sound with its neighbours, its test. */
@RunWith(RobolectricTestRunner.class)
public class PinYinTest {

    /** Logs in, opens the pinyin module, switches to the initials and opens "b". */
    static PingYinSpellActivity openB(AppFlow flow, PingYinStudyActivity[] study) throws Exception {
        // study is a one-element array so the caller also gets the study screen back.
        study[0] = (PingYinStudyActivity) XunYuanJieZiTest.openModule(flow, "拼音学习");
        flow.clickItem(study[0], R.id.gv_pingyin_study, "a");
        // the finals come first; the initials are the other tab
        assertEquals("py_a", ((PingYinSpellActivity) flow.waitForNext()).getIntent().getStringExtra("id"));
        AppFlow.click(study[0], R.id.tv_title_shengmu);
        flow.clickItem(study[0], R.id.gv_pingyin_study, "b");
        PingYinSpellActivity spell = (PingYinSpellActivity) flow.waitForNext();
        flow.waitFor("the sound", () -> text(spell, R.id.tv_chinese_spell_fayinyaoling).startsWith("双唇紧闭，阻碍气流"));
        return spell;
    }

    static String text(Activity a, int id) {
        // The cast assumes the id names a TextView in the activity's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aSoundItsNeighboursAndItsTest() throws Exception {
        AppFlow flow = new AppFlow();
        PingYinStudyActivity[] study = new PingYinStudyActivity[1];
        PingYinSpellActivity spell = openB(flow, study);
        AppFlow.click(spell, R.id.tv_chinese_spell_next);
        flow.waitFor("the next sound", () -> text(spell, R.id.tv_chinese_spell_fayinyaoling).startsWith("发音方法与b相同"));
        assertEquals("p", text(spell, R.id.tv_chinese_spell_title));
        // the test of the sound shown: its words and sentences, read aloud
        AppFlow.click(spell, R.id.tv_chinese_spell_test);
        PingYinSpellTestActivity test = (PingYinSpellTestActivity) flow.waitForNext();
        flow.waitFor("the first question", () -> text(test, R.id.tv_chinese_spell_ciyu).contains("爬山"));
        // Set up before play is clicked, since the next assertion expects the player to be
        // playing.
        AppFlow.audio("media/py_p_q1_c.mp3", 1000);
        AppFlow.click(test, R.id.iv_chinese_spell_play_play);
        assertTrue(test.mPlayer.isPlaying());
        // The first next click shows the example sentence; the second hits the end and only
        // toasts.
        AppFlow.click(test, R.id.chinese_spell_test_next);
        assertEquals("葡萄一串串挂在架子上。", text(test, R.id.tv_chinese_spell_liju));
        AppFlow.click(test, R.id.chinese_spell_test_next);
        assertEquals("已到最后一题", AppFlow.lastToast());
        // back on the list, the studied sounds are marked
        AppFlow.click(test, R.id.back);
        AppFlow.click(spell, R.id.back);
        // After the result is returned, items 0 ("b") and 1 ("p") must both read 1, since both
        // sounds were opened.
        flow.returnResult(spell, study[0]);
        flow.waitFor("the read marks", () -> study[0].commonAdapter.getItem(0).getRead() == 1
                && study[0].commonAdapter.getItem(1).getRead() == 1);
        assertEquals("b", study[0].commonAdapter.getItem(0).getText());
    }

    @Test
    public void theFirstSoundHasNoneBefore() throws Exception {
        AppFlow flow = new AppFlow();
        PingYinSpellActivity spell = openB(flow, new PingYinStudyActivity[1]);
        // "b" is the first initial, so the before button only toasts.
        AppFlow.click(spell, R.id.tv_chinese_spell_before);
        assertEquals("已到第一个", AppFlow.lastToast());
    }
}
