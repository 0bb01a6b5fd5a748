/*
 * Checks the learning report and footprint screens on Robolectric. The report test queries a
 * month, reads the module rows and their table layout, opens one module's detail and checks each
 * entry's two lines, then opens the timeline. The footprint test opens a course from the footprint
 * list and expects the footprint screen to close.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.mine.LearningReportActivity;
import com.example.yuwentianxia.ui.activity.mine.LearningReportDetailActivity;
import com.example.yuwentianxia.ui.activity.self.LearningFootprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 28: the learning report of a month, one module's detail, the timeline and the footprint. */
@RunWith(RobolectricTestRunner.class)
public class LearningReportTest {

    /**
     * Builds row i from the list's adapter, so a row that is not laid out can still be read as
     * text.
     */
    static String row(ListView list, int i) {
        return AppFlow.text(list.getAdapter().getView(i, null, list));
    }

    @Test
    public void monthReportAndModuleDetail() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuMy);
        flow.waitFor("the profile", () -> main.mMyFragment.mUserName != null);
        AppFlow.click(main, R.id.tv_my_report);
        LearningReportActivity report = (LearningReportActivity) flow.waitForNext();
        // The title is the logged-in user's name followed by the report suffix.
        assertEquals("张小明的学情报告", report.tvTitle.getText().toString());

        // no dates and no range chosen
        AppFlow.click(report, R.id.tv_get);
        assertEquals("请选择查询的日期", AppFlow.lastToast());

        // Opens the all-modules view and picks month as the range before querying.
        AppFlow.click(report, R.id.rl_all_learning);
        report.radiobtnYue.setChecked(true);
        AppFlow.click(report, R.id.tv_get);
        // clickItem returns the tapped row's position, used below to read that same row; the tap
        // also opens the detail screen awaited further down.
        int at = flow.clickItem(report, R.id.lv_all_learning, "唐诗宋词");
        // a month is 5 started weeks of 3 poems; 3 were read in it
        String poems = row(report.lvAllLearning, at);
        assertTrue(poems, poems.contains("\n15\n") && poems.contains("未完成"));
        // Row 0 is the header row.
        assertTrue(row(report.lvAllLearning, 0).contains("完成情况"));
        // a table row: its four cells side by side
        View cells = report.lvAllLearning.getAdapter().getView(at, null, report.lvAllLearning);
        // Width is fixed at 1080 pixels and the height left unspecified, so the row takes its
        // natural height.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cells.layout(0, 0, 1080, cells.getMeasuredHeight());
        assertEquals(cells.findViewById(R.id.tv_one).getTop(), cells.findViewById(R.id.tv_four).getTop());
        // Same top and no overlap mean the first and fourth cells sit on one line, left to right.
        assertTrue(cells.findViewById(R.id.tv_one).getRight() <= cells.findViewById(R.id.tv_four).getLeft());

        LearningReportDetailActivity detail = (LearningReportDetailActivity) flow.waitForNext();
        assertEquals("唐诗宋词学习详情", detail.tvTitle.getText().toString());
        // The entries load after the screen opens, so at least three are awaited before any row is
        // read.
        flow.waitFor("the module's entries", () -> detail.lvReportDetail.getAdapter().getCount() >= 3);
        for (int i = 0; i < detail.lvReportDetail.getAdapter().getCount(); i++) {
            // an entry's row: its time and what was studied, nothing else
            String[] lines = row(detail.lvReportDetail, i).split("\n");
            assertEquals(2, lines.length);
            assertTrue(lines[1].startsWith("唐诗宋词——"));
        }
        String all = "";
        for (int i = 0; i < detail.lvReportDetail.getAdapter().getCount(); i++) {
            // Rows are joined without separators, only to search for the two poems.
            all += row(detail.lvReportDetail, i);
        }
        assertTrue(all.contains("静夜思") && all.contains("春晓"));

        // the timeline, all dates
        AppFlow.click(report, R.id.tv_get_c);
        flow.clickItem(report, R.id.lv_current, "国学精粹——三字经");
    }

    @Test
    public void footprintOpensTheCourse() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuMy);
        AppFlow.click(main, R.id.tv_my_footprint);
        LearningFootprintActivity footprint = (LearningFootprintActivity) flow.waitForNext();
        flow.clickItem(footprint, R.id.lv_learning_footprint, "经典名著");
        Activity course = flow.waitForNext();
        assertEquals("JingDianMingZhuActivity", course.getClass().getSimpleName());
        // Opening a course from the footprint also closes the footprint screen.
        assertTrue(footprint.isFinishing());
    }
}
