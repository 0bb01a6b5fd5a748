/*
 * Opens lesson lists from the home menu and checks the video that a lesson hands to the player.
 * openMenu taps a gvnMenu entry by position and returns the next activity, and waitText polls an
 * activity's whole window for a text. tapRow waits until a row is bound, then clicks the row or a
 * child view. playFirst opens the first row of a BaseGridListActivity and reads the URL from the
 * VideoActivity's player. WritingTest reuses openMenu, waitText and tapRow.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;
import com.example.yuwentianxia.ui.activity.menu.guoxuedonghua.GuoXueDongHuaActivity;
import com.example.yuwentianxia.ui.activity.menu.tongbujiaocai.TongBuJiaoCaiActivity;
import com.example.yuwentianxia.ui.activity.menu.zhishijingjiang.ZhiShiJingJiangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 19: the home menu's textbook, animation and knowledge lessons play their videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoLessonsTest {

    /** Taps the home tab's menu entry at the position. */
    static Activity openMenu(AppFlow flow, MainActivity main, int position) throws Exception {
        // The grid needs more children than the position, so position 3 waits for at least four.
        flow.waitFor("the home menu", () -> main.mMainFragment.gvnMenu.getChildCount() > position);
        // The grid receives the child view, the position, and the position again as the id.
        main.mMainFragment.gvnMenu.performItemClick(main.mMainFragment.gvnMenu.getChildAt(position), position, position);
        return flow.waitForNext();
    }

    static void waitText(AppFlow flow, Activity a, String text) throws InterruptedException {
        flow.waitFor("\"" + text + "\" on " + a.getClass().getSimpleName(),
                () -> AppFlow.text(a.getWindow().getDecorView()).contains(text));
    }

    /** Taps the view of the row at the position that takes the taps (0: the row itself). */
    static void tapRow(AppFlow flow, RecyclerView list, int position, int id) throws InterruptedException {
        // A holder exists only once the row is bound and laid out, so the row is awaited before it
        // is clicked.
        flow.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // A short idle lets the work posted by the click run before the caller goes on.
        flow.idle(10);
    }

    /** Opens the first lesson of the list and returns the video the player was given. */
    static String playFirst(AppFlow flow, BaseGridListActivity<?> list) throws Exception {
        tapRow(flow, list.recyclerView, 0, R.id.list_item);
        VideoActivity video = (VideoActivity) flow.waitForNext();
        // jzDataSource is set only once the player has been given its video, so it is awaited
        // before the URL is read.
        flow.waitFor("the video", () -> video.videoplayerCydkVideo.jzDataSource != null);
        return video.videoplayerCydkVideo.jzDataSource.getCurrentUrl().toString();
    }

    @Test
    public void textbookLessonsFollowTheChosenBookAndItIsRemembered() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        // Menu position 1 is the textbook list, whose first book lists 天地人.
        TongBuJiaoCaiActivity books = (TongBuJiaoCaiActivity) openMenu(flow, main, 1);
        waitText(flow, books, "天地人");
        // the third book: 二年级上册
        tapRow(flow, books.rclTbjcTab, 2, R.id.tv_publish_type);
        waitText(flow, books, "小蝌蚪找妈妈");
        // The first lesson's URL ends with the path of the chosen book's first video.
        assertTrue(playFirst(flow, books).endsWith("media/tb_two_1_v1.mp4"));

        // the next visit opens at the book chosen last
        TongBuJiaoCaiActivity again = (TongBuJiaoCaiActivity) openMenu(flow, main, 1);
        // The fresh TongBuJiaoCaiActivity shows the lessons of the book chosen last without any
        // tab tap, and none from the first book.
        waitText(flow, again, "小蝌蚪找妈妈");
        assertEquals(false, AppFlow.text(again.recyclerView).contains("天地人"));
    }

    @Test
    public void animationAndKnowledgeLessonsPlayTheirVideos() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        // Position 2 of the home menu is the animation list, and position 3 is the knowledge list.
        GuoXueDongHuaActivity animations = (GuoXueDongHuaActivity) openMenu(flow, main, 2);
        waitText(flow, animations, "人之初");
        assertTrue(playFirst(flow, animations).endsWith("media/dh_szj_v1.mp4"));

        ZhiShiJingJiangActivity knowledge = (ZhiShiJingJiangActivity) openMenu(flow, main, 3);
        waitText(flow, knowledge, "单韵母 a o e");
        // Tab row 1 of the knowledge list switches the lessons to ones that start with 笔画名称.
        tapRow(flow, knowledge.rclZsjjTab, 1, R.id.tv_publish_type);
        waitText(flow, knowledge, "笔画名称");
        assertTrue(playFirst(flow, knowledge).endsWith("media/zs_sz_v1.mp4"));
    }
}
