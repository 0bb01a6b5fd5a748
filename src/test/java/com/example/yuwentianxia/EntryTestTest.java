/*
 * Registers a new phone number, logs in, and takes the entry test for third grade. Four questions
 * are answered as right, right, wrong and left open. The test checks the score, the two
 * recommended courses for the missed questions, and the detail line of each question. row scrolls
 * a question list to a position and waits until that row exists, so rows off screen can be clicked
 * or read.
 */
package com.example.yuwentianxia;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.login.LoginTestAnswerActivity;
import com.example.yuwentianxia.ui.activity.login.LoginTestAnswerDetailActivity;
import com.example.yuwentianxia.ui.activity.login.LoginTestMainActivity;
import com.example.yuwentianxia.ui.activity.login.LoginTestSelectGradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: a new account takes the entry test after its first login; the score comes from its answers. */
@RunWith(RobolectricTestRunner.class)
public class EntryTestTest {

    /** The row of a question list, scrolled into view. */
    static ViewGroup row(AppFlow flow, RecyclerView list, int position) throws InterruptedException {
        // Scrolling alone does not lay the row out, so the loop waits until the holder for the
        // position exists.
        list.scrollToPosition(position);
        flow.waitFor("question " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void answersAreScoredAndShownWithTheRightOnes() throws Exception {
        AppFlow flow = new AppFlow();
        // A fresh phone number gives a new account, and a new account's first login opens grade
        // selection.
        String phone = AccountFlow.newPhone();
        LoginTestSelectGradeActivity grades = (LoginTestSelectGradeActivity) AccountFlow.logIn(flow,
                AccountFlow.register(flow, phone), phone, AccountFlow.NEW_PASSWORD);
        flow.clickItem(grades, R.id.gr_grade, "三年级");
        LoginTestMainActivity test = (LoginTestMainActivity) flow.waitForNext();
        flow.waitFor("the questions", () -> test.recycleMyTest.getAdapter() != null);
        // 4 questions at 25 points each make the full 100.
        assertEquals(4, test.recycleMyTest.getAdapter().getItemCount());
        assertEquals("满分100分（一道题25分）", test.tvAnswerMessage.getText().toString());

        // children of a row: the question, options A to D, the answer line
        String[] picked = {"A", "C", "A", null}; // right, right, wrong (B), left open
        for (int i = 0; i < picked.length; i++) {
            if (picked[i] != null) {
                // Child 0 is the question, so the option letter maps to child 1 + (letter - 'A').
                // For example, 'C' gives child 3.
                row(flow, test.recycleMyTest, i).getChildAt(1 + picked[i].charAt(0) - 'A').performClick();
                flow.idle(100);
            }
        }
        AppFlow.click(test, R.id.iv_submit);
        LoginTestAnswerActivity result = (LoginTestAnswerActivity) flow.waitForNext();
        // Two right answers at 25 points each give 50. The wrong and open questions score nothing.
        assertEquals("得分50,答对2", result.tvDefen.getText().toString());
        assertEquals("满分100,共4", result.tvZongfen.getText().toString());
        // recommended: the courses of the questions missed (an idiom, a poem)
        android.widget.Adapter courses = result.gvRecommendedCourse.getAdapter();
        // One course is recommended for each missed question: the wrong one and the open one, two
        // in all.
        assertEquals(2, courses.getCount());
        assertTrue(AppFlow.text(courses.getView(0, null, result.gvRecommendedCourse)).contains("寻源解字"));
        assertTrue(AppFlow.text(courses.getView(1, null, result.gvRecommendedCourse)).contains("唐诗宋词"));

        AppFlow.click(result, R.id.tv_deta_more_message);
        LoginTestAnswerDetailActivity detail = (LoginTestAnswerDetailActivity) flow.waitForNext();
        flow.waitFor("the answers", () -> detail.rcyTestAnswerDetail.getAdapter() != null);
        // The open question shows 未作答 as the user's answer.
        String[] lines = {"正确答案：A    你的答案：A", "正确答案：C    你的答案：C", "正确答案：B    你的答案：A",
                "正确答案：C    你的答案：未作答"};
        for (int i = 0; i < lines.length; i++) {
            assertTrue(AppFlow.text(row(flow, detail.rcyTestAnswerDetail, i)).contains(lines[i]));
        }
    }
}
