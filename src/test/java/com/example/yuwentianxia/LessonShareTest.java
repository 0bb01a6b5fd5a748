/*
 * Drives a voice recording from an activity's web page through upload and into one of the user's
 * classes. The route goes login, then the home menu, then the activity list, then the activity's
 * web page. The page's record buttons are reproduced by passing hash-ended URLs to the WebView's
 * client. Its share button is reproduced by calling the activity's share method directly. Each
 * step waits for the screen or dialog opened by the one before, so the calls must run in this
 * order.
 */
package com.example.yuwentianxia;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.huodong.ActivityAreaWebContentActivity;
import com.example.yuwentianxia.ui.activity.huodong.HuoDongZhuanTiActivity;
import com.example.yuwentianxia.ui.activity.luyin.Lesson_Share_YunXueActivity;
import com.example.yuwentianxia.ui.fragment.huodong.HuoDongMainFragment;
import com.example.yuwentianxia.ui.fragment.luyin.LessonRecordShareDialogFragment;
import com.example.yuwentianxia.ui.fragment.main.AwardShareDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: a recording made on an activity's page, shared into one of the user's classes. */
@RunWith(RobolectricTestRunner.class)
public class LessonShareTest {

    /** From the home menu to the poems' activity page. */
    static ActivityAreaWebContentActivity activityPage(AppFlow flow) throws Exception {
        // activityPage is also used by OutsideServicesTest, so its route must keep ending on the
        // activity's web page.
        MainActivity main = LoginTest.login(flow);
        flow.clickItem(main, R.id.gvn_menu, "活动接力");
        HuoDongZhuanTiActivity list = (HuoDongZhuanTiActivity) flow.waitForNext();
        // The activity list's RecyclerView belongs to a fragment placed in R.id.content, so it is
        // reached through the fragment manager and not through the activity's own views.
        RecyclerView rows = ((HuoDongMainFragment) list.getSupportFragmentManager().findFragmentById(R.id.content)).recyclerView;
        AppFlow.clickRow(rows, flow.waitForRow(rows, "春日诗词大会"), R.id.list_item);
        return (ActivityAreaWebContentActivity) flow.waitForNext();
    }

    @Test
    public void recordingSharedIntoAClass() throws Exception {
        AppFlow flow = new AppFlow();
        ActivityAreaWebContentActivity page = activityPage(flow);
        WebView web = page.webActivityAreaContent;
        WebViewClient links = shadowOf(web).getWebViewClient();
        String base = AppFlow.backend() + "app/huodong/poetry.html";

        // the page's record button, then its stop button
        assertTrue(links.shouldOverrideUrlLoading(web, base + "#record_start"));
        // A true return means the app takes the record hash itself, and it answers by loading a
        // javascript call back into the same WebView.
        assertEquals("javascript:file_start('')", shadowOf(web).getLastLoadedUrl());
        // the emulated recorder writes nothing: what the microphone took
        File recording = new File(page.FileName);
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), "RIFF recording".getBytes("UTF-8"));
        assertTrue(links.shouldOverrideUrlLoading(web, base + "#record_end"));
        // FilePath stays null until the upload ends. The server check strips the backend prefix
        // from it, fetches the stored file and compares its start with the bytes written above.
        flow.waitFor("the upload", () -> page.FilePath != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("files_success"));
        assertTrue(AppFlow.serverGet(page.FilePath.substring(AppFlow.backend().length())).startsWith("RIFF recording"));

        // the page's share button: the share sheet, then the class share
        page.syntext_share("a2", "春日诗词大会");
        flow.waitForDialog(page, LessonRecordShareDialogFragment.class).tvYunxueshe.performClick();
        Lesson_Share_YunXueActivity share = (Lesson_Share_YunXueActivity) flow.waitForNext();
        assertEquals("春日诗词大会", share.tvCourseName.getText().toString());
        AppFlow.click(share, R.id.publish);
        // Publishing before a class is picked is refused with this toast.
        assertEquals("请选择班级", AppFlow.lastToast());

        // The class chooser is opened only once classList has been filled.
        flow.waitFor("the classes", () -> share.classList != null);
        AppFlow.click(share, R.id.rl_share);
        ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Items are matched by their string form, and the matching one is clicked; if none
        // matches, nothing is clicked and the class name assertion fails.
        for (int i = 0; i < names.getCount(); i++) {
            if ("成语故事精讲班".equals(String.valueOf(names.getAdapter().getItem(i)))) {
                names.performItemClick(names.getAdapter().getView(i, null, names), i, i);
            }
        }
        assertEquals("成语故事精讲班", share.tvClessName.getText().toString());
        AppFlow.click(share, R.id.publish);
        flow.waitFor("the publishing", () -> "发布成功".equals(AppFlow.lastToast()));
        // After the success toast the award dialog appears, and confirming it must finish the
        // share screen.
        AwardShareDialogFragment award = flow.waitForDialog(share, AwardShareDialogFragment.class);
        assertTrue(award.context.getText().toString().startsWith("分享成功"));
        award.btnTrue.performClick();
        assertTrue(share.isFinishing());
    }
}
