/*
 * Checks the main screen after login. One test clicks each bottom tab in turn and compares its
 * fragment's text and adapter counts with the server's seed data. Another makes the installed
 * version older so the update dialog appears. A third presses back twice and catches the process
 * exit. waitShown is the shared wait for a fragment's text.
 */
package com.example.yuwentianxia;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.fragment.self.VersionNewDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the main screen's five tabs show the stand-in's content; the new-version dialog; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * getView is checked first because a tab's fragment has no view until it has been shown.
     */
    static void waitShown(AppFlow flow, String what, Fragment f, String text) throws InterruptedException {
        flow.waitFor(what, () -> f.getView() != null && AppFlow.text(f.getView()).contains(text));
    }

    @Test
    public void everyTabShowsTheStandInsContent() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        // home: the account, the courses, the six menu entries and the three banners
        waitShown(flow, "the home tab's account", main.mMainFragment, "张小明");
        waitShown(flow, "the home tab's courses", main.mMainFragment, "唐诗");
        // The gold text is kept to compare with the profile tab later, so both tabs must show the
        // same count; the pattern needs digits followed by 金币, as in "120金币".
        String gold = main.mMainFragment.tvStudentGoldNum.getText().toString();
        assertTrue(gold, gold.matches("\\d+金币"));
        assertEquals(6, main.mMainFragment.gvnMenu.getAdapter().getCount());
        assertTrue(AppFlow.text(main.mMainFragment.getView()).contains("活动接力"));
        flow.waitFor("the banners", () -> main.mMainFragment.rollvpCourse.getVisibility() == View.VISIBLE);
        // With the banner carousel visible, the single banner image stays hidden.
        assertEquals(View.GONE, main.mMainFragment.ivCourseBanner.getVisibility());
        // no newer version than the installed one: no dialog
        assertNull(main.getSupportFragmentManager().findFragmentByTag(null));

        AppFlow.click(main, R.id.rb_MenuStudy);
        waitShown(flow, "the class list", main.mClassFragment, "三年级阅读提升班");
        assertEquals(4, main.mClassFragment.adapter.getItemCount());
        // Switching tabs hides the previous fragment instead of removing it, so mMainFragment is
        // still there and reports isHidden.
        assertTrue(main.mMainFragment.isHidden());

        AppFlow.click(main, R.id.rb_MenuDY);
        waitShown(flow, "the questions", main.mDaYiFragment, "“的、地、得”到底怎么区分？");
        assertEquals(4, main.mDaYiFragment.adapter.getItemCount());

        AppFlow.click(main, R.id.rb_MenuGroup);
        waitShown(flow, "the gifts", main.mGiftFragment, "卡通文具礼盒");
        assertEquals(5, main.mGiftFragment.adapter.getItemCount());

        AppFlow.click(main, R.id.rb_MenuMy);
        waitShown(flow, "the profile", main.mMyFragment, "张小明");
        assertEquals(gold, main.mMyFragment.tvMyGoldCount.getText().toString());
        assertTrue(main.mGiftFragment.isHidden() && main.mClassFragment.isHidden());
    }

    @Test
    public void anOlderInstallIsOfferedTheStandInsVersion() throws Exception {
        AppFlow flow = new AppFlow();
        // the installed app is older than the version the stand-in offers (1.0.0)
        shadowOf(flow.app().getPackageManager()).getInternalMutablePackageInfo(flow.app().getPackageName()).versionName = "0.9.0";
        // Login comes after the version change so the main screen compares 0.9.0 with the offered
        // 1.0.0, a gap the app ranks as HIGH.
        MainActivity main = LoginTest.login(flow);
        // The one-element array lets the waiting lambda keep the dialog it finds, since a lambda
        // cannot assign a local variable.
        VersionNewDialogFragment[] dialog = new VersionNewDialogFragment[1];
        flow.waitFor("the new-version dialog", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VersionNewDialogFragment) {
                    dialog[0] = (VersionNewDialogFragment) f;
                }
            }
            return dialog[0] != null && dialog[0].getView() != null;
        });
        assertEquals("HIGH", main.mVersionType);
        assertTrue(dialog[0].context.getText().toString().contains("新增学习报告时间线"));
        // a major update can't be closed
        assertEquals(View.GONE, dialog[0].rlVersionDelete.getVisibility());
        // The download URL names the apk of the offered version, 1.0.0.
        assertTrue(main.downloadUrl.endsWith("media/app-1.0.0.apk"));
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        // The first back press only shows a toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", AppFlow.lastToast());
        assertFalse(main.isFinishing());
        // the app ends its process on the second press: keep this test's process alive
        SecurityManager before = System.getSecurityManager();
        // The replacement manager turns System.exit into a SecurityException carrying the status
        // and allows every other permission check, so the rest of the run goes on. The finally
        // block puts the previous manager back whatever the press throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        String exit = null;
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
        // exit stays null if no exit call happened, which fails this check; "exit 0" means the app
        // exited with status 0.
        assertEquals("exit 0", exit);
        assertTrue(main.isFinishing());
    }
}
