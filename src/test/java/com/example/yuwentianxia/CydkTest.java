/*
 * Tests the idiom clock-in activity, reached through the home menu's activities list. The first
 * test signs up if needed and clocks in with a photo, text and address. It then checks the reward
 * note, the record lists, calendar, detail, comment, like and both ranks, and that a grade already
 * clocked in today is refused. The second test plays other users' recording and video; the third
 * checks a refused sign-up. toActivity opens an activity by name, clickGrade taps a grade on the
 * topic screen, and placeIn finds the user's place in a rank list.
 */
package com.example.yuwentianxia;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.manager.DownLoadManager;
import com.example.yuwentianxia.ui.activity.cydk.*;
import com.example.yuwentianxia.ui.fragment.cydk.AllRankFragment;
import com.example.yuwentianxia.ui.fragment.cydk.MyClockInSuccessFragment;
import com.example.yuwentianxia.ui.fragment.cydk.TodayRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 22: the idiom clock-in, reached from the home menu's activities (活动接力). */
@RunWith(RobolectricTestRunner.class)
public class CydkTest {

    /**
     * Logs in, opens the activities list from the menu, taps the named activity, and waits until
     * mSignup is 0 or more. The tests then treat 0 as not signed up and 1 as signed up.
     */
    static CYDKMainActivity toActivity(AppFlow flow, String name) throws Exception {
        AppFlow.mountStorage();
        flow.clickItem(LoginTest.login(flow), R.id.gvn_menu, "活动接力");
        RecyclerView rows = flow.waitForNext().findViewById(R.id.swipe_target);
        flow.waitFor("the activities", () -> AppFlow.listText(rows).contains(name));
        AppFlow.clickRowWith(rows, name, R.id.list_item);
        CYDKMainActivity home = (CYDKMainActivity) flow.waitForNext();
        flow.waitFor("the sign-up state", () -> home.mSignup >= 0);
        return home;
    }

    /** Taps a grade in the topic screen's grids (one grid a topic). */
    static void clickGrade(AppFlow flow, String grade, int id) throws Exception {
        // The topic screen is the next activity, and its ListView must have an adapter with items
        // before rows can be built.
        ListView topics = flow.waitForNext().findViewById(R.id.lv_test);
        flow.waitFor("the topics", () -> topics.getAdapter() != null && topics.getAdapter().getCount() > 0);
        // The ListView is measured and laid out at a fixed 1080 by 5000, so it creates child rows
        // that can be searched.
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        topics.layout(0, 0, 1080, 5000);
        // Every topic grid containing the grade gets a tap on its row, so a grade listed under
        // several topics is tapped in each.
        for (int i = 0; i < topics.getChildCount(); i++) {
            RecyclerView grid = topics.getChildAt(i).findViewById(R.id.rcy_test);
            if (AppFlow.listText(grid).contains(grade)) {
                AppFlow.clickRowWith(grid, grade, id);
            }
        }
    }

    /** The place (from 1) of the user's row in a rank page's list, once it shows. */
    static int placeIn(AppFlow flow, CYDKRankActivity rank, Class<?> page) throws Exception {
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        flow.waitFor("the rank list", () -> {
            for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment of the wanted page type that has a view; other fragments
                // leave the value unchanged.
                list[0] = page.isInstance(f) && f.getView() != null ? ((BaseListFragment<?>) f).recyclerView : list[0];
            }
            return list[0] != null && AppFlow.listText(list[0]).contains("张小明");
        });
        // The returned text is discarded. The call runs before the row lookup, and
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        AppFlow.listText(list[0]);
        int i = 0;
        // Walks rows from position 0 until one mentions 张小明. The wait above ensures the name is in
        // the list.
        while (!AppFlow.text(list[0].findViewHolderForAdapterPosition(i).itemView).contains("张小明")) {
            i++;
        }
        // Places count from 1, so a match at position 0 returns 1.
        return i + 1;
    }

    @Test
    public void signUpClockInWithTextPhotoAndAddressThenSeeItListedCommentedAndRanked() throws Exception {
        AppFlow flow = new AppFlow();
        CYDKMainActivity home = toActivity(flow, "成语每日打卡");
        // Sign-up runs only when the activity reports 0. A run that is already signed up goes
        // straight to joining.
        if (home.mSignup == 0) {
            AppFlow.click(home, R.id.iv_join_in);
            flow.waitFor("the sign-up notice", () -> AppFlow.dialog(home) != null);
            AppFlow.clickInDialog(home, R.id.tv_join);
            flow.waitFor("the signed-up state", () -> home.mSignup == 1);
        }
        AppFlow.click(home, R.id.iv_join_in);
        clickGrade(flow, "三年级", R.id.item_cydk_select_todo);
        PDFViewDyActivity reading = (PDFViewDyActivity) flow.waitForNext();
        File doc = new File(DownLoadManager.getCacheDir(), "三年级成语阅读资料.pdf");
        // The reading is downloaded into DownLoadManager's cache dir, and a non-empty file shows
        // the download finished.
        flow.waitFor("the downloaded reading", () -> doc.length() > 0);
        // PDFView's native renderer can't load under Robolectric: after the download the viewer gets a
        // load error and closes itself (a phone shows the pages). Its check-in button is tapped all the same.
        flow.waitFor("the viewer's load error", reading::isFinishing);
        // The viewer is finishing but still receives the tap on its check-in button, which opens
        // the source sheet where the gallery is chosen.
        AppFlow.click(reading, R.id.iv_cydk);
        AppFlow.clickInDialog(reading, R.id.tv_tuku);
        flow.pickPhoto(reading);
        CYDKMyClockInActivity clock = (CYDKMyClockInActivity) flow.waitForNext();
        AppFlow.click(clock, R.id.tv_cydk_join_in_submit);
        // Submitting with no text is refused with a toast, and the screen stays open.
        assertEquals("请输入今日的打卡内容！", AppFlow.lastToast());
        AppFlow.type(clock, R.id.edt_content, "“掩耳盗铃”：比喻自己欺骗自己。");
        AppFlow.type(clock, R.id.tv_clock_in_address, "北京市朝阳区");
        AppFlow.click(clock, R.id.tv_cydk_join_in_submit);
        flow.waitFor("the clock-in", () -> "打卡成功".equals(AppFlow.lastToast()));
        // today's first clock-in earns gold: its note stays until closed, then the screen closes
        MyClockInSuccessFragment reward = flow.waitForDialog(clock, MyClockInSuccessFragment.class);
        // The reward note reports 10 gold for the first clock-in of the day.
        assertEquals("获得金币10个", ((TextView) reward.getView().findViewById(R.id.tv_cydk_success_goldcount)).getText().toString());
        assertFalse(clock.isFinishing());
        AppFlow.clickInDialog(clock, R.id.tv_cydk_success_sure);
        assertTrue(clock.isFinishing());

        // my records, today on the calendar, the detail with a comment and a like
        AppFlow.click(home, R.id.iv_cydk_join_in);
        CYDKJoinInActivity days = (CYDKJoinInActivity) flow.waitForNext();
        RecyclerView records = days.findViewById(R.id.swipe_target);
        flow.waitFor("everyone's clock-ins", () -> AppFlow.listText(records).contains("画龙点睛"));
        AppFlow.click(days, R.id.tv_my_join_in);
        // The my-records toggle must keep this user's record and drop the other user's.
        flow.waitFor("my clock-in", () -> AppFlow.listText(records).contains("掩耳盗铃") && !AppFlow.listText(records).contains("画龙点睛"));
        AppFlow.tapToday(days.calendarView);
        // Tapping today's date must report it as clocked in.
        flow.waitFor("today's state", () -> "已打卡".equals(days.tvIsClockIn.getText().toString()));
        AppFlow.clickRowWith(records, "掩耳盗铃", R.id.rl_list_item_cydk_join_in);
        CYDKJoinInDetailActivity detail = (CYDKJoinInDetailActivity) flow.waitForNext();
        flow.waitFor("the detail", () -> "北京市朝阳区".equals(detail.tvDydkAddAddress.getText().toString()));
        // ivCydkSingle must be visible on the detail of this clock-in.
        assertEquals(View.VISIBLE, detail.ivCydkSingle.getVisibility());
        AppFlow.click(detail, R.id.iv_cydk_comments);
        flow.idle(300); // the keyboard comes up
        ((TextView) AppFlow.dialog(detail).getView().findViewById(R.id.commit_dialog_et)).setText("明天继续！");
        AppFlow.clickInDialog(detail, R.id.commit_dialog_send);
        flow.waitFor("the comment", () -> AppFlow.text(detail.getWindow().getDecorView()).contains("明天继续！"));
        AppFlow.click(detail, R.id.iv_cydk_goods);
        // The like shows the user's name in the likes label.
        flow.waitFor("the like", () -> detail.tvCydkGoods.getText().toString().contains("张小明"));

        // the ranks shown are the user's places in today's and the all-time lists
        AppFlow.click(home, R.id.iv_cydk_rank);
        CYDKRankActivity rank = (CYDKRankActivity) flow.waitForNext();
        // The place shown in the header must match the user's row position in the today list, as
        // computed by placeIn.
        assertEquals("今日排名：第" + placeIn(flow, rank, TodayRankFragment.class) + "名", rank.tvCydkRankToday.getText().toString());
        AppFlow.click(rank, R.id.radiobtn_all_rank);
        assertEquals("总排行榜：第" + placeIn(flow, rank, AllRankFragment.class) + "名", rank.tvCydkRankAll.getText().toString());

        // a grade is clocked in once a day
        AppFlow.click(home, R.id.iv_join_in);
        // This time the grade row is in its done state, so the select_done view is tapped.
        clickGrade(flow, "三年级", R.id.item_cydk_select_done);
        assertEquals("您今日已打卡三年级，请选择其他年级", AppFlow.lastToast());
    }

    @Test
    public void othersClockInsPlayTheirRecordingAndVideo() throws Exception {
        AppFlow flow = new AppFlow();
        AppFlow.click(toActivity(flow, "成语每日打卡"), R.id.iv_cydk_join_in);
        RecyclerView records = flow.waitForNext().findViewById(R.id.swipe_target);
        flow.waitFor("everyone's clock-ins", () -> AppFlow.listText(records).contains("狐假虎威"));
        // the emulated player is told the length of the clip the screen downloads
        File clip = new File(DownLoadManager.getCacheDir(), "clock_xiaohong.mp3");
        // Registers an 18000 ms clip for the downloaded file's path, so the player reports 00:18.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(18000, 0));
        AppFlow.clickRowWith(records, "狐假虎威", R.id.iv_cydk_pic_bg);
        CYDKListenerActivity listen = (CYDKListenerActivity) flow.waitForNext();
        flow.waitFor("the downloaded recording", () -> "00:00/00:18".equals(((TextView) listen.findViewById(R.id.tv_time)).getText().toString()));
        AppFlow.clickRowWith(records, "卧薪尝胆", R.id.iv_cydk_pic_bg);
        // The video row opens a screen whose mVideo extra points at the other user's clip.
        assertTrue(flow.waitForNext().getIntent().getStringExtra("mVideo").endsWith("media/clock_zhangxiaoyu.mp4"));
    }

    @Test
    public void signingUpBeforeTheActivityStartsIsRefused() throws Exception {
        AppFlow flow = new AppFlow();
        // This activity has not started yet, so sign-up must be refused.
        CYDKMainActivity home = toActivity(flow, "暑期成语接龙");
        AppFlow.click(home, R.id.iv_join_in);
        flow.waitFor("the refusal", () -> AppFlow.dialog(home) != null);
        String said = AppFlow.text(AppFlow.dialog(home).getView());
        // The dialog text is passed as the failure message, so a mismatch shows what was said.
        assertTrue(said, said.contains("暂无法报名") && said.contains("开始，请到时再来报名"));
        AppFlow.clickInDialog(home, R.id.tv_join);
        flow.idle(500);
        // Closing the refusal leaves the sign-up state at 0.
        assertEquals(0, home.mSignup);
    }
}
