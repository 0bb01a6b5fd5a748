/*
 * Opens the messages screen from the home tab and reads its two lists, personal and system. Each
 * list is a BaseListFragment whose adapter items are PushMessageSystemBean rows. openFirst opens a
 * list's top row, checks the content screen against that row, and goes back. A second visit then
 * checks that the opened rows come back read while the rest stay unread. The read state is checked
 * both in the row data (getRead 0 or 1) and in the drawable the row shows.
 */
package com.example.yuwentianxia;

import android.widget.ImageView;

import com.example.yuwentianxia.data.push.PushMessageSystemBean;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.message.MessageActivity;
import com.example.yuwentianxia.ui.activity.message.MyMessageContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: personal and system messages; opening one shows it and the stand-in keeps it read. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    static MessageActivity openMessages(AppFlow flow, MainActivity main) throws Exception {
        // The home fragment's view must exist before the message entry inside it can be clicked.
        flow.waitFor("the message entry", () -> main.mMainFragment.getView() != null);
        AppFlow.click(main, R.id.rl_message_content);
        return (MessageActivity) flow.waitForNext();
    }

    static PushMessageSystemBean row(BaseListFragment list, int i) {
        // The cast assumes every adapter item in these lists is a PushMessageSystemBean.
        return (PushMessageSystemBean) list.adapter.items.get(i);
    }

    /** The art of a shown row's read mark. */
    static int mark(BaseListFragment list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait for the holder first.
        ImageView mark = list.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_message);
        // getCreatedFromResId gives the resource the drawable was loaded from, so it can be
        // compared with R.mipmap ids.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /** Opens the first message of a list and checks the content screen shows it. */
    static void openFirst(AppFlow flow, BaseListFragment list, String title, String content) throws Exception {
        flow.waitFor("the first message", () -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(title, row(list, 0).getTitle());
        assertEquals(0, row(list, 0).getRead());
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyMessageContentActivity page = (MyMessageContentActivity) flow.waitForNext();
        assertEquals(title, page.tvClassNoticeTitle.getText().toString());
        assertEquals(row(list, 0).getTime(), page.tvClassNoticeTime.getText().toString());
        // The body is loaded as HTML data with a base URL, so the check looks in the last loaded
        // data and not in a text view.
        assertTrue(shadowOf(page.webClassNotice).getLastLoadDataWithBaseURL().data.contains(content));
        // Right after opening, the row still shows the unread art; the read art is checked on the
        // next visit.
        assertEquals(R.mipmap.message_un_read, mark(list, 0));
        AppFlow.click(page, R.id.back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void openedMessagesStayRead() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        MessageActivity messages = openMessages(flow, main);
        // personal messages, newest first: two unread and one read
        BaseListFragment personal = messages.informationFragment;
        flow.waitFor("the personal messages", () -> personal.adapter.getItemCount() == 3);
        assertEquals("签到奖励到账", row(personal, 2).getTitle());
        // In newest-first order, index 2 is the oldest row, and it is read before the test starts.
        assertEquals(1, row(personal, 2).getRead());
        openFirst(flow, personal, "班级任务提醒", "你的班级有一个新的朗读任务");

        AppFlow.click(messages, R.id.rb_system_information);
        BaseListFragment system = messages.systemInformationFragment;
        flow.waitFor("the system messages", () -> system.adapter.getItemCount() == 3);
        // Switching to the system tab hides the personal fragment.
        assertTrue(personal.isHidden());
        openFirst(flow, system, "新课程上线", "新增二十首古诗朗读与注释");

        // the next visit shows both opened messages as read
        AppFlow.click(messages, R.id.iv_back);
        MessageActivity again = openMessages(flow, main);
        flow.waitFor("the personal messages", () -> again.informationFragment.adapter.getItemCount() == 3);
        // Row 0 was opened on the first visit, so it now reads 1 and shows the read art, while row
        // 1 stays 0.
        assertEquals(1, row(again.informationFragment, 0).getRead());
        flow.waitFor("the first message", () -> again.informationFragment.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(R.mipmap.message_read, mark(again.informationFragment, 0));
        assertEquals(0, row(again.informationFragment, 1).getRead());
        AppFlow.click(again, R.id.rb_system_information);
        flow.waitFor("the system messages", () -> again.systemInformationFragment.adapter.getItemCount() == 3);
        assertEquals(1, row(again.systemInformationFragment, 0).getRead());
        assertEquals(0, row(again.systemInformationFragment, 1).getRead());
    }
}
