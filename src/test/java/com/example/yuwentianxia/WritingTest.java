/*
 * Exercises the writing menu, which is reached from home menu position 4. openWritingMenu taps a
 * position of gvXieZuoMenu, and pickPhoto answers the photo picker with a freshly drawn 64 by 48
 * PNG. notYetMarked opens my writing at position 5 and waits on its not-yet-marked tab.
 * openClassHours and chooseClassHour drive the class-hour drop-down, waiting for the list reload
 * that opening it causes. The tests hand in a photo writing on a topic and one for the teacher's
 * review, both refused until a photo is added. They also check that techniques, good passages and
 * article analysis show the chosen lesson.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.KaiShiXieZuoActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.KaiShiXieZuoPhotoActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.WenZhangShangXiActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoTiShengActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanActivity;
import com.example.yuwentianxia.ui.activity.cydk.PDFViewActivity;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingActivity;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the writing menu; handing in a writing with a photo, which then shows in my writing. */
@RunWith(RobolectricTestRunner.class)
public class WritingTest {

    static Activity openWritingMenu(AppFlow flow, XieZuoTiShengActivity menu, int position) throws Exception {
        // As in VideoLessonsTest.openMenu, the grid needs more children than the position before
        // the tap.
        flow.waitFor("the writing menu", () -> menu.gvXieZuoMenu.getChildCount() > position);
        menu.gvXieZuoMenu.performItemClick(menu.gvXieZuoMenu.getChildAt(position), position, position);
        return flow.waitForNext();
    }

    /** Picks a photo as the system picker would: the add tile, 从图库选择, the picked file handed back. */
    static void pickPhoto(AppFlow flow, Activity screen, androidx.recyclerview.widget.RecyclerView images) throws Exception {
        // The add tile is the last row of the image list, so with no photo yet a count of 1 gives
        // row 0.
        VideoLessonsTest.tapRow(flow, images, images.getAdapter().getItemCount() - 1, R.id.iv_add);
        AppFlow.clickInDialog((androidx.fragment.app.FragmentActivity) screen, R.id.tv_tuku);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The gallery choice has to start an ACTION_GET_CONTENT request for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // nanoTime gives each call its own file name in the cache dir.
        File photo = new File(flow.app().getCacheDir(), "page-" + System.nanoTime() + ".png");
        // A blank 64 by 48 RGB image written through javax.imageio, so that the picked file is a
        // readable PNG.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Delivers the file's URI as the picker's OK result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** My writing, its tab of writings not yet marked, once it shows the text. */
    static MineWritingActivity notYetMarked(AppFlow flow, XieZuoTiShengActivity menu, String text) throws Exception {
        // Position 5 of the writing menu opens my writing.
        MineWritingActivity mine = (MineWritingActivity) openWritingMenu(flow, menu, 5);
        AppFlow.click(mine, R.id.mine_writing_weipiyue);
        // The tab's fragment view must exist and show the handed-in text.
        flow.waitFor("the writing in my writing", () -> mine.weipiyueFragment.getView() != null
                && AppFlow.text(mine.weipiyueFragment.getView()).contains(text));
        return mine;
    }

    @Test
    public void aPhotoWritingOnATopicShowsInMyWriting() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        XieZuoTiShengActivity menu = (XieZuoTiShengActivity) VideoLessonsTest.openMenu(flow, main, 4);
        KaiShiXieZuoActivity topics = (KaiShiXieZuoActivity) openWritingMenu(flow, menu, 2);
        VideoLessonsTest.waitText(flow, topics, "写一写你的妈妈");
        VideoLessonsTest.tapRow(flow, topics.recyclerView, 0, R.id.list_item);
        Activity topic = flow.waitForNext();
        VideoLessonsTest.waitText(flow, topic, "我的妈妈");
        AppFlow.click(topic, R.id.tv_photo_writing);
        KaiShiXieZuoPhotoActivity write = (KaiShiXieZuoPhotoActivity) flow.waitForNext();
        // nanoTime makes the text unique per run, so the later wait in my writing can match only
        // this hand-in.
        String text = "妈妈每天早上给我做早饭 " + System.nanoTime();
        AppFlow.type(write, R.id.edt_context, text);
        AppFlow.click(write, R.id.tv_send); // no photo yet: refused
        assertEquals("请至少添加一张图片", AppFlow.lastToast());
        pickPhoto(flow, write, write.imageList);
        // The photo list grows to 2 entries after the one pick.
        flow.waitFor("the picked photo", () -> write.mPhotoList.size() == 2);
        AppFlow.click(write, R.id.tv_send);
        // A successful hand-in finishes the screen and toasts 提交成功.
        flow.waitFor("the hand-in", write::isFinishing);
        assertEquals("提交成功", AppFlow.lastToast());
        MineWritingActivity mine = notYetMarked(flow, menu, text);
        // Row 0 of the not-yet-marked list is tapped as a whole, since id 0 means the row itself.
        VideoLessonsTest.tapRow(flow, mine.weipiyueFragment.recyclerView, 0, 0);
        MineWritingContentActivity content = (MineWritingContentActivity) flow.waitForNext();
        VideoLessonsTest.waitText(flow, content, text);
        // The content screen lists one image, the photo that was handed in.
        assertEquals(1, content.listViewNoScroll.getAdapter().getCount());
    }

    /** Chooses the class hour at the position in the drop-down of rl_select. */
    static void chooseClassHour(AppFlow flow, Activity screen, int position) throws Exception {
        android.widget.PopupWindow popup = openClassHours(flow, screen);
        VideoLessonsTest.tapRow(flow, popup.getContentView().findViewById(R.id.recycle_view), position, R.id.tv_grade_type);
        // Choosing an hour closes the drop-down at once.
        assertTrue(!popup.isShowing());
    }

    /** Opens the class-hour selector and waits for it and the list it loads again. */
    static android.widget.PopupWindow openClassHours(AppFlow flow, Activity screen) throws Exception {
        AppFlow.tapElsewhere(); // the selector ignores a tap within a second of the last one (ButtonUtils)
        // Set by a full data change of the list, which opening the selector causes; the one-slot
        // array lets the observer report it.
        boolean[] reloaded = {false};
        ((BaseGridListActivity<?>) screen).recyclerView.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // The observer is registered before this click, so the reload that the click causes cannot
        // be missed.
        AppFlow.click(screen, R.id.rl_select);
        // opening reloads the list of the saved hour: let that answer come before a pick
        flow.waitFor("the class hours and the saved hour's list", () -> reloaded[0]
                && shadowOf(flow.app()).getLatestPopupWindow() != null && shadowOf(flow.app()).getLatestPopupWindow().isShowing());
        // The popup returned is the latest one Robolectric recorded, and it is showing by now.
        return shadowOf(flow.app()).getLatestPopupWindow();
    }

    /** Opening the selector again keeps the hour chosen and its lessons. */
    static void reopenKeepsClassHour(AppFlow flow, Activity screen, String lesson) throws Exception {
        // Dismissing right after the reopen leaves the reloaded list, which must still hold a
        // lesson of the hour chosen before.
        openClassHours(flow, screen).dismiss();
        assertTrue(AppFlow.listText(((BaseGridListActivity<?>) screen).recyclerView).contains(lesson));
    }

    @Test
    public void techniquesPassagesAndArticlesShowTheChosenLesson() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        XieZuoTiShengActivity menu = (XieZuoTiShengActivity) VideoLessonsTest.openMenu(flow, main, 4);
        Activity techniques = openWritingMenu(flow, menu, 0);
        // Techniques, at menu position 0, open on an hour whose lessons include 抓住题眼; hour 1 lists
        // 开门见山.
        VideoLessonsTest.waitText(flow, techniques, "抓住题眼");
        chooseClassHour(flow, techniques, 1);
        VideoLessonsTest.waitText(flow, techniques, "开门见山");
        reopenKeepsClassHour(flow, techniques, "开门见山");
        VideoLessonsTest.tapRow(flow, ((BaseGridListActivity<?>) techniques).recyclerView, 0, R.id.list_item);
        Activity tip = flow.waitForNext();
        android.webkit.WebView page = tip.findViewById(R.id.web_detail);
        // The tip is HTML loaded into web_detail, awaited until a load has been recorded.
        flow.waitFor("the tip", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("开头直接点明要写的人或事"));
        YouMeiWenDuanActivity passages = (YouMeiWenDuanActivity) openWritingMenu(flow, menu, 3);
        VideoLessonsTest.waitText(flow, passages, "春天的景色");
        chooseClassHour(flow, passages, 1);
        VideoLessonsTest.waitText(flow, passages, "我的老师");
        reopenKeepsClassHour(flow, passages, "我的老师");
        VideoLessonsTest.tapRow(flow, passages.recyclerView, 0, R.id.list_item);
        Activity passage = flow.waitForNext();
        VideoLessonsTest.waitText(flow, passage, "老师的眼睛像一汪清泉");
        // rb_haoduan switches the passage screen to the passage text, which starts with
        // 我们的语文老师个子不高.
        AppFlow.click(passage, R.id.rb_haoduan);
        VideoLessonsTest.waitText(flow, passage, "我们的语文老师个子不高");
        WenZhangShangXiActivity articles = (WenZhangShangXiActivity) openWritingMenu(flow, menu, 1);
        VideoLessonsTest.waitText(flow, articles, "《小小的船》赏析");
        // Article tab row 1 lists 《植物妈妈有办法》赏析.
        VideoLessonsTest.tapRow(flow, articles.rclWzsxTab, 1, R.id.tv_publish_type);
        VideoLessonsTest.waitText(flow, articles, "《植物妈妈有办法》赏析");
        VideoLessonsTest.tapRow(flow, articles.recyclerView, 0, R.id.list_item);
        // A one-slot array carries the started intent out of the lambda. getNextStartedActivity
        // removes the intent it returns, so it is read only once.
        Intent[] pdf = new Intent[1];
        flow.waitFor("the article", () -> (pdf[0] = shadowOf(flow.app()).getNextStartedActivity()) != null);
        assertEquals(PDFViewActivity.class.getName(), pdf[0].getComponent().getClassName());
        // The article opens in PDFViewActivity, with a path extra ending in the article's PDF.
        assertTrue(pdf[0].getStringExtra("path").endsWith("media/sx_4.pdf"));
    }

    @Test
    public void aWritingForTheTeachersReviewNeedsAPhoto() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        XieZuoTiShengActivity menu = (XieZuoTiShengActivity) VideoLessonsTest.openMenu(flow, main, 4);
        // Position 4 opens the screen for writings handed to a teacher, which has its own text
        // box, send button and image list.
        Activity review = openWritingMenu(flow, menu, 4);
        String text = "请老师看看我的日记 " + System.nanoTime();
        AppFlow.type(review, R.id.edt_context, text);
        AppFlow.click(review, R.id.tv_send); // no photo yet: refused
        assertEquals("请至少添加一张图片", AppFlow.lastToast());
        androidx.recyclerview.widget.RecyclerView images = review.findViewById(R.id.image_list);
        pickPhoto(flow, review, images);
        // The image list's adapter grows to two rows after the one pick.
        flow.waitFor("the picked photo", () -> images.getAdapter().getItemCount() == 2);
        AppFlow.click(review, R.id.tv_send);
        flow.waitFor("the hand-in", review::isFinishing);
        assertEquals("提交成功", AppFlow.lastToast());
        // The hand-in must appear in the not-yet-marked tab of my writing.
        notYetMarked(flow, menu, text);
    }
}
