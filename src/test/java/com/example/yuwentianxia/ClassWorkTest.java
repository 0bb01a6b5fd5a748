/*
 * Drives a class's homework and challenge flows on Robolectric, starting from the class home
 * screen. The first test answers a three-question quiz, checks the score, and finds the quiz again
 * on the handed-in page. The second hands in a written challenge and follows it through the
 * class's answers, likes, comments, ranking and the member's own list. Both tests share one
 * AppFlow per test and reach each screen through waitForNext, so every step depends on the screen
 * the previous click opened. The static helpers find what the tests act on: a list fragment, a
 * label's text, a task box and an answer bean.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.data.group.ClassTaskAnswerBean;
import com.example.yuwentianxia.ui.activity.menu.myclass.*;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildFalseFragment;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildTrueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: a class's homework, its challenges, what the members handed in, the ranking. */
@RunWith(RobolectricTestRunner.class)
public class ClassWorkTest {

    /** The screen's (first, or given) list fragment. */
    static BaseListFragment page(FragmentActivity a, Class<?> type) {
        // Returns the first attached fragment that is a BaseListFragment and, when type is
        // non-null, an instance of type. get() throws NoSuchElementException if none matches, so
        // call this only after the screen has added its fragments.
        return (BaseListFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseListFragment && (type == null || type.isInstance(f))).findFirst().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The task box of the class home's task pages that shows the text (null: none). */
    static View task(View v, String text) {
        // A view matches only when it has the rl_one id and its combined text contains the wanted
        // text. The view itself is checked before its children, so the outermost matching box
        // wins.
        View found = v.getId() == R.id.rl_one && AppFlow.text(v).contains(text) ? v : null;
        // Depth-first over children, stopping at the first hit. A view that is not a ViewGroup
        // skips the loop, so a subtree with no match yields null.
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = task(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    static ClassTaskAnswerBean answer(ClassZhanGuoActivity all, String content) {
        // String.valueOf turns a null content into "null", so the filter does not throw on answers
        // without text. get() throws if no answer in the adapter's current list contains the
        // content.
        return all.recycleAdapter.list.stream().filter(a -> String.valueOf(a.getUserContent()).contains(content)).findFirst().get();
    }

    @Test
    public void homeworkIsAnsweredAndScored() throws Exception {
        AppFlow flow = new AppFlow();
        ClassMainActivity home = ClassTest.toClassHome(flow);
        AppFlow.click(home, R.id.tv_my_class_zuoye);
        FragmentActivity work = (FragmentActivity) flow.waitForNext();
        flow.idle(500);
        // The quiz is looked up in the not-yet-handed-in page (OperationChildFalseFragment), and
        // its row is tapped to open the test screen.
        CeShiMainActivity test = (CeShiMainActivity) ClassTest.tap(flow, page(work, OperationChildFalseFragment.class).recyclerView, "第三单元阅读小测", R.id.list_item);
        flow.waitFor("the questions", () -> AppFlow.listText(test.recycleMyTest).contains("A. 鲤鱼阿姨"));
        // Child 0 of a question row is the question, so option k is child 1 + k. For example,
        // picks[1] = 1 taps child 2, option B.
        int[] picks = {0, 1, 0}; // A (right), B (right), A (wrong: B)
        for (int q = 0; q < 3; q++) {
            // The returned text is discarded. The call runs before
            // findViewHolderForAdapterPosition, which returns null for a row that has not been
            // laid out.
            AppFlow.listText(test.recycleMyTest);
            ((ViewGroup) test.recycleMyTest.findViewHolderForAdapterPosition(q).itemView).getChildAt(1 + picks[q]).performClick();
            // Only after the first answer is submit tapped early, and it must be refused with the
            // unfinished-questions toast while two questions are still open.
            if (q == 0) {
                AppFlow.click(test, R.id.fab_submit);
                assertEquals("您还有未做完的题目", AppFlow.lastToast());
            }
        }
        AppFlow.tapElsewhere(); // a second tap within a second is dropped
        AppFlow.click(test, R.id.fab_submit);
        // Submitting asks for confirmation in a dialog; tvSure confirms it and opens the result
        // screen.
        AppFlow.clickInDialog(test, R.id.tvSure);
        Activity result = flow.waitForNext();
        flow.waitFor("the score", () -> text(result, R.id.tv_answer_message).contains("正确2道"));
        // Two right out of three gives 2 / 3 = 66.7, shown rounded as 67.
        assertEquals("本次得分:67分，正确2道，错误1道", text(result, R.id.tv_answer_message));
        assertTrue(AppFlow.listText(result.findViewById(R.id.recycle_my_test)).contains("正确答案：B    你的答案：A"));

        // handed in: on the other page (pulled down), with the same answers
        AppFlow.click(work, R.id.radioButton_right);
        // After the right-hand tab is chosen, the handed-in list lives in
        // OperationChildTrueFragment.
        BaseListFragment done = page(work, OperationChildTrueFragment.class);
        // Setting refreshing by hand makes the list reload, so it includes the quiz just handed
        // in.
        done.swipeToLoadLayout.setRefreshing(true);
        Activity again = ClassTest.tap(flow, done.recyclerView, "第三单元阅读小测", R.id.list_item);
        // Opening the handed-in quiz must show the same result text as right after submitting.
        flow.waitFor("the score", () -> text(again, R.id.tv_answer_message).contains("正确2道"));
        AppFlow.click(work, R.id.iv_class_operation_back);
        assertTrue(work.isFinishing());
    }

    @Test
    public void challengeIsHandedInAndShownWithTheOthers() throws Exception {
        AppFlow flow = new AppFlow();
        // Storage is mounted before the flow starts.
        AppFlow.mountStorage();
        ClassMainActivity home = ClassTest.toClassHome(flow);
        View pages = home.rollviewpagerCourse;
        // The task pager fills in after the home screen opens, so the task box is polled for until
        // it appears.
        flow.waitFor("the task", () -> task(pages, "《小蝌蚪找妈妈》续写") != null);
        assertTrue(AppFlow.text(task(pages, "《小蝌蚪找妈妈》续写")).contains("迎接挑战"));
        AppFlow.tapElsewhere(); // a second tap within a second is dropped
        task(pages, "《小蝌蚪找妈妈》续写").performClick();
        BanjiChellageWebActivity page = (BanjiChellageWebActivity) flow.waitForNext();
        WebView web = page.findViewById(R.id.web_activity_chellage_content);
        // The challenge page loads the task's page from the backend with taskId t1 in the query.
        assertEquals(AppFlow.backend() + "app/challenge/index.html?taskId=t1", shadowOf(web).getLastLoadedUrl());
        page.beganToChallenge(); // the page's "start" button, through its script bridge
        FragmentActivity put = (FragmentActivity) flow.waitForNext();
        AppFlow.click(put, R.id.tv_comment);
        assertEquals("请输入问题描述。", AppFlow.lastToast());
        AppFlow.type(put, R.id.edt_context, "小青蛙长大后在荷叶上唱歌，还教小蝌蚪们游泳。");
        AppFlow.click(put, R.id.tv_comment);
        // The success notice is a fragment, so any attached fragment means it has shown.
        flow.waitFor("the success notice", () -> put.getSupportFragmentManager().getFragments().size() > 0);
        AppFlow.clickInDialog(put, R.id.iv_dy_delete);
        // Closing the success notice must also finish the challenge web page behind it.
        assertTrue(page.isFinishing());
        // Hands the web page's result to the home screen, whose task box must then read 等待批阅.
        flow.returnResult(page, home);
        flow.waitFor("the task waiting for the teacher", () -> task(pages, "等待批阅") != null);

        // the class's achievements: the new one on top; like one of the others, twice, and comment on it
        AppFlow.click(home, R.id.rl_zhanguozhanshi);
        ClassZhanGuoActivity all = (ClassZhanGuoActivity) flow.waitForNext();
        // The new answer must be the first item, which shows that the list is newest first.
        flow.waitFor("the answers", () -> all.recycleAdapter.list.size() > 0 && all.recycleAdapter.list.get(0).getUserContent().contains("小青蛙长大后"));
        String other = "小蝌蚪变成了青蛙";
        ClassTest.tap(flow, all.recyclerView, other, R.id.rl_like);
        all.swipeToLoadLayout.setRefreshing(true); // pulled again: the stand-in counted it
        // After the reload, the like must show as 3 likes with the liked flag set to 1.
        flow.waitFor("the like", () -> answer(all, other).getGoodCount() == 3 && answer(all, other).getGoodFlag() == 1);
        ClassTest.tap(flow, all.recyclerView, other, R.id.rl_like);
        // A second like on the same answer is refused with a toast.
        assertEquals("您已点赞!", AppFlow.lastToast());
        ClassTest.tap(flow, all.recyclerView, other, R.id.rl_content);
        flow.idle(300); // the keyboard comes up
        // Any DialogFragment attached at this point gets the comment text set in its input.
        all.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment)
                .forEach(f -> ((TextView) f.getView().findViewById(R.id.tv_study_detail_write)).setText("我也喜欢这个结尾"));
        AppFlow.clickInDialog(all, R.id.tv_study_detail_commit);
        // The comment count is held as a String, so it is compared with "3" and not with a number.
        flow.waitFor("the comment", () -> "3".equals(answer(all, other).getCommentCount()));
        FragmentActivity one = (FragmentActivity) ClassTest.tap(flow, all.recyclerView, other, R.id.rl_list_item_class_zhanguo);
        flow.waitFor("the comments", () -> AppFlow.listText(page(one, null).recyclerView).contains("我也喜欢这个结尾"));
        // The answer's detail lists the new comment next to the comment already there.
        assertTrue(AppFlow.listText(page(one, null).recyclerView).contains("想象丰富，情节完整，继续加油！"));

        // the ranking counts the task handed in; my achievements list it, waiting for the teacher
        AppFlow.click(all, R.id.rl_rank);
        Activity rank = flow.waitForNext();
        // The rank screen counts the one task handed in during this test.
        flow.waitFor("my rank", () -> text(rank, R.id.tv_task_num).equals("完成任务数：1"));
        AppFlow.click(all, R.id.rl_zhanguo);
        FragmentActivity mine = (FragmentActivity) flow.waitForNext();
        flow.waitFor("my answer", () -> AppFlow.listText(page(mine, null).recyclerView).contains("小青蛙长大后在荷叶上唱歌"));
        // Exactly one row: only the challenge handed in during this test, shown as waiting for
        // review.
        assertEquals(1, page(mine, null).recyclerView.getAdapter().getItemCount());
        assertTrue(AppFlow.listText(page(mine, null).recyclerView).contains("等待批阅"));
    }
}
