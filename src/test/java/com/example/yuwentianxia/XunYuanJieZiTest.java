/*
 * Robolectric tests that walk the app's characters course (寻源解字) through the AppFlow driver. Each
 * test logs in and opens the course and one of its modules with openModule, then clicks through
 * the screens. After each click it casts whatever flow.waitForNext() hands back to the screen it
 * expects. Content arrives asynchronously, so checks on loaded data go through flow.waitFor with a
 * condition that is polled. The helpers shown, character and fragment read that data from web
 * views, text views and fragments.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiCommentDetailActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyDetailActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.XunYuanJieZiActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanLeiBieDetailActivity;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanZhuanJiaActivity;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanBiHuaFragment;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanLeiBieFragment;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanZhuanJiaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the characters course: study with the new-character book, history, sources, dictionary. */
@RunWith(RobolectricTestRunner.class)
public class XunYuanJieZiTest {

    /** Logs in, opens the characters course and one of its modules. */
    static Activity openModule(AppFlow flow, String module) throws Exception {
        // the characters' readings, once the app has downloaded them
        for (String zi : new String[]{"tian", "di", "ren", "chuan"}) {
            // The four names give media/hz_tian.mp3, media/hz_di.mp3, media/hz_ren.mp3 and
            // media/hz_chuan.mp3; they are registered before login, so they exist before any
            // screen of the course can ask for them.
            AppFlow.downloadedAudio("media/hz_" + zi + ".mp3", 1000);
        }
        // LoginTest.login returns the signed-in screen, whose course grid is then clicked by the
        // item's label.
        flow.clickItem(LoginTest.login(flow), R.id.gvn_course, "寻源解字");
        XunYuanJieZiActivity course = (XunYuanJieZiActivity) flow.waitForNext();
        flow.clickItem(course, R.id.gv_xyjz, module);
        return flow.waitForNext();
    }

    /** The page a web view was given, empty while it has none yet. */
    static String shown(Activity a, int webId) {
        // Robolectric records only loadDataWithBaseURL calls here, so a page loaded by URL is not
        // seen. The null case becomes "" so callers can poll contains() without a null check.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) a.findViewById(webId)).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /**
     * The character is read from the view with id video_mp4, the same view the study test waits on
     * through detail.videoPlayer.
     */
    static String character(Activity detail) throws Exception {
        return ((TextView) detail.findViewById(R.id.video_mp4)).getText().toString();
    }

    @Test
    public void anUnknownCharacterGoesIntoTheNewCharacterBook() throws Exception {
        AppFlow flow = new AppFlow();
        Activity study = openModule(flow, "汉字学习");
        flow.clickItem(study, R.id.gv_hzxx_word_group, "第1课 天地人");
        HanZiStudyDetailActivity detail = (HanZiStudyDetailActivity) flow.waitForNext();
        // The character loads after the screen opens, so character() is read only once the text is
        // non-empty; otherwise zi would be "" and the book lookup below could not find it.
        flow.waitFor("the character", () -> !detail.videoPlayer.getText().toString().isEmpty());
        String zi = character(detail);
        // Answering "don't know" must reveal a non-empty explanation, and it is what puts zi into
        // the new-character book checked below.
        AppFlow.click(detail, R.id.tv_chinese_everyday_false);
        assertEquals(View.VISIBLE, detail.tvContent.getVisibility());
        assertTrue(detail.tvContent.getText().length() > 0);
        AppFlow.click(detail, R.id.back);
        // The book is opened from the study screen left open under the detail, and the entry is
        // found on its first page by its label, zi.
        AppFlow.click(study, R.id.chengci);
        Activity book = flow.waitForNext();
        flow.clickItem(book, R.id.shengci_grid, "第1页");
        Activity page = flow.waitForNext();
        flow.clickItem(page, R.id.shengci_list_grid, zi);
        Activity again = flow.waitForNext();
        // Passes only when the detail opened from the book shows the same character that was
        // marked.
        flow.waitFor("the character from the book", () -> zi.equals(((TextView) again.findViewById(R.id.video_mp4)).getText().toString()));
    }

    @Test
    public void historyShowsTheEntriesOfAChapter() throws Exception {
        AppFlow flow = new AppFlow();
        Activity history = openModule(flow, "汉字历史");
        flow.clickItem(history, R.id.gv_hanzi_history_menu, "汉字的起源");
        HanZiCommentDetailActivity chapter = (HanZiCommentDetailActivity) flow.waitForNext();
        // The tab adapter must exist before clickRow can pick a row, and "打结" confirms that the
        // first entry's page was loaded. Row 1 is the second tab.
        flow.waitFor("the first entry", () -> chapter.rclHzlsTab.getAdapter() != null && shown(chapter, R.id.web_hzls_history).contains("打结"));
        AppFlow.clickRow(chapter.rclHzlsTab, 1, R.id.tv_publish_type);
        flow.waitFor("the second entry", () -> shown(chapter, R.id.web_hzls_history).contains("仓颉"));
    }

    /**
     * Returns the first attached fragment of the class. It throws AssertionError, so the test
     * fails naming the missing class; a screen that is not a FragmentActivity fails on the cast
     * instead.
     */
    static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void sourcesByStrokesKindsAndExperts() throws Exception {
        AppFlow flow = new AppFlow();
        Activity sources = openModule(flow, "字源认知");
        // by strokes: the two-stroke characters
        flow.clickItem(sources, R.id.gv_zyrz_right_menu, "人");
        Activity ren = flow.waitForNext();
        flow.waitFor("the source of 人", () -> shown(ren, R.id.tv_content_text).contains("侧立的人形"));
        // without a network another stroke count is not asked for, and its loading note goes
        ConnectivityManager network = (ConnectivityManager) flow.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored afterwards, which the kind and
        // expert tabs need to load.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Row 1 is the second stroke count in the left list of the stroke fragment.
        AppFlow.clickRow(fragment(sources, ZiYuanBiHuaFragment.class).rclZyrzLeftTab, 1, R.id.tv_publish_type);
        assertEquals("请检查网络连接后重试~", AppFlow.lastToast());
        // A loading dialog that was opened must already be closed again when the request is
        // refused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(network).setActiveNetworkInfo(connected);
        // by kind
        RecyclerView tabs = sources.findViewById(R.id.rcl_zyrz_tab);
        AppFlow.clickRow(tabs, 1, R.id.tv_publish_type);
        ZiYuanLeiBieFragment kinds = fragment(sources, ZiYuanLeiBieFragment.class);
        // Waits for exactly three kinds; row 2, the third, opens the animal kind, which must list
        // two characters.
        flow.waitFor("the kinds", () -> kinds.recyclerView.getAdapter().getItemCount() == 3);
        AppFlow.clickRow(kinds.recyclerView, 2, R.id.list_item);
        ZiYuanLeiBieDetailActivity animals = (ZiYuanLeiBieDetailActivity) flow.waitForNext();
        flow.waitFor("the animal characters", () -> animals.recyclerView.getAdapter().getItemCount() == 2);
        // experts
        AppFlow.clickRow(tabs, 2, R.id.tv_publish_type);
        ZiYuanZhuanJiaFragment experts = fragment(sources, ZiYuanZhuanJiaFragment.class);
        // Waits for exactly three talks; row 2 opens one, whose page must contain "鬃毛" and show
        // its picture.
        flow.waitFor("the talks", () -> experts.recyclerView.getAdapter().getItemCount() == 3);
        AppFlow.clickRow(experts.recyclerView, 2, R.id.list_item);
        ZiYuanZhuanJiaActivity talk = (ZiYuanZhuanJiaActivity) flow.waitForNext();
        flow.waitFor("the talk", () -> shown(talk, R.id.web_zhuan_jia_content).contains("鬃毛"));
        assertEquals(View.VISIBLE, talk.ivPicture.getVisibility());
    }

    @Test
    public void dictionaryTakesOneCharacter() throws Exception {
        AppFlow flow = new AppFlow();
        Activity dictionary = openModule(flow, "字源字典");
        // Two characters are refused with a toast and no new screen; the single character 川 then
        // opens a result screen showing it.
        AppFlow.type(dictionary, R.id.edt_hanzi, "天地");
        AppFlow.click(dictionary, R.id.tv_search);
        assertEquals("最多只允许输入一个汉字", AppFlow.lastToast());
        AppFlow.type(dictionary, R.id.edt_hanzi, "川");
        AppFlow.click(dictionary, R.id.tv_search);
        Activity found = flow.waitForNext();
        flow.waitFor("the character", () -> "川".equals(((TextView) found.findViewById(R.id.video_mp4)).getText().toString()));
    }
}
