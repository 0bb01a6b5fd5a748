/*
 * Covers the activities area on Robolectric: the home menu opens a list whose rows are checked for
 * order and for start, remaining days and sign-up state. A row opens a web page whose own back
 * link closes the screen, and the home banner opens its own web page. Pages are checked by the URL
 * loaded into the WebView, built from the backend base.
 */
package com.example.yuwentianxia;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.huodong.ActivityAreaWebContentActivity;
import com.example.yuwentianxia.ui.activity.huodong.HuoDongZhuanTiActivity;
import com.example.yuwentianxia.ui.activity.huodong.WebScrollActivity;
import com.example.yuwentianxia.ui.fragment.huodong.HuoDongMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: the activities list from the home menu, a topic's page, and a banner's page. */
@RunWith(RobolectricTestRunner.class)
public class HuoDongTest {

    @Test
    public void activityListOpensATopicPage() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        flow.clickItem(main, R.id.gvn_menu, "活动接力");
        HuoDongZhuanTiActivity list = (HuoDongZhuanTiActivity) flow.waitForNext();
        // The list lives in the fragment hosted in the content container, so its RecyclerView is
        // reached through the fragment manager.
        Fragment f = list.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView rows = ((HuoDongMainFragment) f).recyclerView;
        // running activities first; the poems' one began 5 days ago and has 25 days to go
        int at = flow.waitForRow(rows, "春日诗词大会");
        String all = AppFlow.listText(rows);
        // The whole list text is the failure message; a lower index means the row comes earlier in
        // the list.
        assertTrue(all, all.indexOf("成语每日打卡") < all.indexOf("书法作品征集"));
        String shown = AppFlow.text(rows.findViewHolderForAdapterPosition(at).itemView);
        assertTrue(shown, shown.contains("5天前") && shown.contains("25天") && shown.contains("未报名"));
        AppFlow.clickRow(rows, at, R.id.list_item);

        ActivityAreaWebContentActivity page = (ActivityAreaWebContentActivity) flow.waitForNext();
        WebView web = page.webActivityAreaContent;
        assertEquals(AppFlow.backend() + "app/huodong/poetry.html", shadowOf(web).getLastLoadedUrl());
        // the page's own back link closes the screen
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppFlow.backend() + "app/huodong/poetry.html#goBack"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void bannerOpensItsPage() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        ViewPager pages = main.mMainFragment.rollvpCourse.getViewPager();
        flow.waitFor("the banners", () -> pages.getAdapter() != null);
        // The pager is measured and laid out at 1080 by 400 pixels, so its page views get
        // positions.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        // the page in view: the first banner
        assertEquals(0, pages.getCurrentItem() % 3);
        // The child whose left edge equals the scroll offset is the page in view; only that page
        // is clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        WebScrollActivity web = (WebScrollActivity) flow.waitForNext();
        assertEquals(AppFlow.backend() + "app/banner-summer-reading.html", shadowOf(web.webContent).getLastLoadedUrl());
    }
}
