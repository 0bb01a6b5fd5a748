/*
 * Covers the class features reached from the "mine" tab and the study tab. toClassHome logs in,
 * opens "my classes" and taps a seeded class until its home page shows the teacher's name. tap
 * waits for a row's text, clicks a view in that row and returns the screen it started. The tests
 * share these helpers and build each step on the screen the previous one opened. They check counts
 * and notices, class details with joining and a full class, a one-time rating, file downloads
 * through the device's download service, and a shared recording's length.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.manager.DownLoadManager;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.classmessage.ClassCommentMoreActivity;
import com.example.yuwentianxia.ui.activity.classmessage.ClassDetailActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.*;
import com.example.yuwentianxia.utils.ADownLoaderManager;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: classes and joining one; a class's home page, notices, files, shared recordings, rating. */
@RunWith(RobolectricTestRunner.class)
public class ClassTest {

    /**
     * Several class screens use the same swipe_target id for their list, so one lookup serves all
     * of them.
     */
    static RecyclerView list(Activity a) { return a.findViewById(R.id.swipe_target); }

    /** Waits until the list shows the text, taps that row's view and opens the screen it starts (null: none). */
    static Activity tap(AppFlow flow, RecyclerView list, String text, int id) throws Exception {
        // Rows arrive after the screen opens, so the text is awaited first. Clicking a row that is
        // not there yet would miss it.
        flow.waitFor(text, () -> AppFlow.listText(list).contains(text));
        AppFlow.clickRowWith(list, text, id);
        return flow.next();
    }

    /** Logs in and goes through "mine", "my classes" (seeded: two) to the first class's home page. */
    static ClassMainActivity toClassHome(AppFlow flow) throws Exception {
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuMy);
        AppFlow.click(main, R.id.tv_my_class);
        MyClassListActivity mine = (MyClassListActivity) flow.waitForNext();
        // Waiting for the second seeded class makes sure the list is complete before the first
        // class is tapped.
        flow.waitFor("my classes", () -> AppFlow.listText(list(mine)).contains("成语故事精讲班"));
        ClassMainActivity home = (ClassMainActivity) tap(flow, list(mine), "三年级阅读提升班", R.id.list_item);
        // The teacher's name appears only once the class data has arrived, so the returned screen
        // is filled.
        flow.waitFor("the class home", () -> "王老师".equals(home.tvTeacherName.getText().toString()));
        return home;
    }

    @Test
    public void classHomeCountsAndNotices() throws Exception {
        AppFlow flow = new AppFlow();
        ClassMainActivity home = toClassHome(flow);
        // Each title carries its count in brackets: three notices and two homework items for this
        // class.
        assertEquals("班级公告(3)", home.tvMyClassBanjigonggao.getText().toString());
        assertEquals("作业(2)", home.tvMyClassZuoye.getText().toString());
        AppFlow.click(home, R.id.tv_my_class_banjigonggao);
        Activity notices = flow.waitForNext();
        ClassNoticeDetailActivity notice = (ClassNoticeDetailActivity) tap(flow, list(notices), "直播课时间调整", R.id.list_item);
        // The notice body is loaded as data with a base URL. Waiting until any such load happens
        // avoids reading its text too early.
        flow.waitFor("the notice", () -> shadowOf(notice.webClassNotice).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice.webClassNotice).getLastLoadDataWithBaseURL().data.contains("调整到周四晚上七点"));
    }

    @Test
    public void classDetailsThenJoinAndAFullClassRefuses() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuStudy);
        // The class list sits inside the study tab's fragment, so it is found through that
        // fragment's view after the tab is switched.
        RecyclerView classes = main.mClassFragment.getView().findViewById(R.id.swipe_target);
        ClassDetailActivity detail = (ClassDetailActivity) tap(flow, classes, "古诗词鉴赏班", R.id.list_item);
        // Both the five comments and the join button's label must have arrived before the details
        // are checked.
        flow.waitFor("the details", () -> detail.pingLunList.size() == 5 && "申请加入".equals(detail.tvAddAll.getText().toString()));
        assertEquals("5人已加入", detail.tvStudyNum.getText().toString());
        AppFlow.click(detail, R.id.radiobtn_my_pingjia);
        ListView ratings = detail.llContent.findViewById(R.id.lv_pingjia_data);
        // The first rating's row is built straight from the adapter, so its text can be read
        // without laying out the list.
        assertTrue(AppFlow.text(ratings.getAdapter().getView(0, null, ratings)).contains("意境赏析部分最喜欢"));
        detail.llContent.findViewById(R.id.tv_pingjia_more).performClick();
        ClassCommentMoreActivity more = (ClassCommentMoreActivity) flow.waitForNext();
        flow.waitFor("all ratings", () -> AppFlow.listText(list(more)).contains("每首诗都有朗读示范"));
        // The other class's rating text must not appear, which shows that the full list is
        // filtered to this class.
        assertFalse("only this class's ratings", AppFlow.listText(list(more)).contains("王老师讲得很细致"));

        AppFlow.click(detail, R.id.tv_add_all);
        MyClassListActivity mine = (MyClassListActivity) flow.waitForNext();
        assertEquals("加入成功", AppFlow.lastToast());
        flow.waitFor("the class joined", () -> AppFlow.listText(list(mine)).contains("古诗词鉴赏班"));
        // A second tap on the same detail screen, after joining, gives the "waiting for approval"
        // message instead of joining again.
        AppFlow.click(detail, R.id.tv_add_all);
        assertEquals("您申请加入该班级，请等待加入！", AppFlow.lastToast());

        // The earlier study-tab list is still used here, so the full class is opened from the same
        // place as the first one.
        ClassDetailActivity full = (ClassDetailActivity) tap(flow, classes, "作文素材积累班", R.id.list_item);
        flow.waitFor("the full class", () -> "已满员".equals(full.tvAddAll.getText().toString()));
        AppFlow.click(full, R.id.tv_add_all);
        assertEquals("您申请的班级已经满员！", AppFlow.lastToast());
    }

    @Test
    public void rateTheClassOnce() throws Exception {
        AppFlow flow = new AppFlow();
        ClassMainActivity home = toClassHome(flow);
        AppFlow.click(home, R.id.tv_class_content);
        ClassPingJiaActivity rate = (ClassPingJiaActivity) flow.waitForNext();
        // Submitting empty is refused with a prompt. The four-star rating and the text follow
        // before the real submit.
        AppFlow.click(rate, R.id.iv_xuexijihua_commit);
        assertEquals("说明什么吧", AppFlow.lastToast());
        ((ScaleRatingBar) rate.findViewById(R.id.ratingBar_pingjia)).setRating(4);
        AppFlow.type(rate, R.id.edt_pingjia, "老师讲得很清楚");
        AppFlow.click(rate, R.id.iv_xuexijihua_commit);
        flow.waitFor("the rating saved", rate::isFinishing);
        assertEquals("评价成功", AppFlow.lastToast());
        // the class's home page, opened again, knows it was rated
        ClassMainActivity again = (ClassMainActivity) tap(flow, list(flow.screens.get(4)), "三年级阅读提升班", R.id.list_item);
        flow.waitFor("the class home", () -> again.flagEvaluate == 1);
        AppFlow.click(again, R.id.tv_class_content);
        assertEquals("您已评价过该班级", AppFlow.lastToast());
    }

    @Test
    public void classFilesDownload() throws Exception {
        AppFlow flow = new AppFlow();
        // Storage is mounted before any download starts.
        AppFlow.mountStorage();
        ClassMainActivity home = toClassHome(flow);
        AppFlow.click(home, R.id.tv_my_class_wendangguanli);
        Activity files = flow.waitForNext();
        flow.waitFor("the files", () -> AppFlow.listText(list(files)).contains("第三单元课外阅读.pdf"));
        list(files).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item).performClick(); // newest first
        assertEquals("开始下载", AppFlow.lastToast());
        // the device's download service takes the file of the row and runs it
        DownloadManager.Request request = shadowOf((DownloadManager) files.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(Collections.max(ADownLoaderManager.idToFileName.keySet()));
        assertEquals(AppFlow.backend() + "media/unit3_reading.pdf", shadowOf(request).getUri().toString());
        // Marks the shadow request as running. The row then shows its downloading state, and a
        // second tap gives the "still downloading" message.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        flow.waitFor("the row downloading", () -> AppFlow.listText(list(files)).contains("下载中"));
        AppFlow.clickRowWith(list(files), "第三单元课外阅读.pdf", R.id.list_item);
        assertEquals("拼命下载中~~", AppFlow.lastToast());
    }

    @Test
    public void sharedRecordingsPlay() throws Exception {
        AppFlow flow = new AppFlow();
        AppFlow.mountStorage();
        // Registers the cached recording's file with Robolectric's media player: a length of 42000
        // ms and no preparation delay. The screen then shows 42000 ms as 00:42. This must happen
        // before the screen opens the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(DownLoadManager.getCacheDir(), "share_xiaoming.mp3").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(42000, 0));
        ClassMainActivity home = toClassHome(flow);
        AppFlow.click(home, R.id.rl_xuexifenxiang);
        Activity shared = flow.waitForNext();
        ShareStudyActivity one = (ShareStudyActivity) tap(flow, list(shared), "小明", R.id.list_item);
        flow.waitFor("the recording", () -> one.tvTime.getText().toString().equals("00:00/00:42"));
    }
}
