/*
 * Drives the classical Chinese course. openCourse opens it from the home course grid and waits for
 * the 13-row grade strip and for the saved grade's texts. pickGrade taps a grade and waits until
 * the grid's first text matches, and shown reads the HTML last loaded into the detail screen's web
 * view. One test opens a text and checks a tab, a menu entry, and a related reading chosen through
 * two levels of a drop-down. The other picks a grade, leaves, reopens, and checks that the grade
 * was kept.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiActivity;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: classical Chinese from the home tab: grades, a text's views, its readings; the grade is kept. */
@RunWith(RobolectricTestRunner.class)
public class WenYanQuanShiTest {

    static WenYanQuanShiActivity openCourse(AppFlow flow, MainActivity main) throws Exception {
        flow.clickItem(main, R.id.gvn_course, "文言全诠");
        WenYanQuanShiActivity course = (WenYanQuanShiActivity) flow.waitForNext();
        // The course is ready only once the grade strip holds 13 rows.
        flow.waitFor("the grades", () -> course.recyclerView.getAdapter().getItemCount() == 13);
        // the saved grade's texts load first: let that answer come before a pick
        flow.waitFor("the saved grade's texts", () -> course.gridView.getAdapter() != null || course.gridView.getVisibility() == View.GONE);
        return course;
    }

    /** Picks a grade on the strip and waits for its texts. */
    static void pickGrade(AppFlow flow, WenYanQuanShiActivity course, int grade, String firstText) throws Exception {
        AppFlow.clickRow(course.recyclerView, grade, 0);
        // The first text's view is built straight from the adapter, so the check holds before the
        // grid has laid out any rows.
        flow.waitFor("the texts of the grade", () -> course.gridView.getAdapter() != null
                && AppFlow.text(course.gridView.getAdapter().getView(0, null, course.gridView)).contains(firstText));
    }

    static String shown(Activity a) {
        // Reads the data of the last loadDataWithBaseURL call on the webview, as recorded by
        // Robolectric's shadow.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void textShowsItsViewsAndReadings() throws Exception {
        AppFlow flow = new AppFlow();
        WenYanQuanShiActivity course = openCourse(flow, LoginTest.login(flow));
        // Grade row 3 lists two texts, the first of them 司马光.
        pickGrade(flow, course, 3, "司马光");
        assertEquals(2, course.gridView.getCount());
        flow.clickItem(course, R.id.guoxue_grid, "司马光");
        WenYanQuanShiDetailActivity text = (WenYanQuanShiDetailActivity) flow.waitForNext();
        RecyclerView menu = text.findViewById(R.id.rcl_study_record_menu);
        // The menu gets its adapter once the text's data has arrived.
        flow.waitFor("the text", () -> menu.getAdapter() != null);
        RecyclerView tabs = text.findViewById(R.id.rcl_study_tab);
        // Tab row 3 loads text containing 一群小孩在庭院里玩 into the web view.
        AppFlow.clickRow(tabs, 3, R.id.tv_study_name);
        assertTrue(shown(text).contains("一群小孩在庭院里玩"));
        // this text has a cartoon, so the menu starts with it: 典故动画, 朗读, 录音, 播放, 背诵
        AppFlow.clickRow(menu, 4, R.id.tv_type_name);
        // Menu row 4, the fifth entry 背诵, shows the text with characters masked by □.
        assertTrue(shown(text).contains("群□□□□"));
        // 相关阅读: a catalogue entry opens its own entries, one of which is read
        AppFlow.clickRow(tabs, 4, R.id.tv_study_name);
        // The tab opens a PopupWindow, taken as the latest one Robolectric recorded. It holds two
        // grids: gv_gxjc_select for the catalogue, and third for the entries of a chosen catalogue
        // item.
        PopupWindow drop = shadowOf(flow.app()).getLatestPopupWindow();
        GridView readings = drop.getContentView().findViewById(R.id.gv_gxjc_select);
        GridView third = drop.getContentView().findViewById(R.id.third);
        assertEquals(2, readings.getCount());
        readings.performItemClick(null, 1, 1);
        // Choosing catalogue item 1 loads its two entries into third asynchronously.
        flow.waitFor("the catalogue", () -> third.getCount() == 2);
        third.performItemClick(null, 0, 0);
        flow.waitFor("the reading", () -> shown(text).contains("光生七岁"));
    }

    @Test
    public void theChosenGradeIsKeptForTheNextVisit() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        WenYanQuanShiActivity course = openCourse(flow, main);
        pickGrade(flow, course, 4, "精卫填海");
        // After leaving with iv_back and reopening, the screen must show grade 4's single text
        // 精卫填海 without any pick.
        AppFlow.click(course, R.id.iv_back);
        WenYanQuanShiActivity again = openCourse(flow, main);
        flow.waitFor("the kept grade", () -> again.gridView.getAdapter() != null && again.gridView.getCount() == 1
                && AppFlow.text(again.gridView.getAdapter().getView(0, null, again.gridView)).contains("精卫填海"));
    }
}
