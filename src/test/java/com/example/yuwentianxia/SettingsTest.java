/*
 * Covers profile editing, settings and feedback, all reached from the mine tab. mine logs in with
 * a given phone and AppFlow.PASSWORD, waits until the home and mine fragments show the expected
 * name, and returns MainActivity. dialog polls an activity's fragments for an instance of a dialog
 * class and returns its view. The profile test edits name, grade, city and avatar, saves, then
 * reopens the profile to check that the values come back. The settings test seeds a cache file,
 * clears it and logs out, and the feedback test walks the form's validation toasts before a
 * successful submit.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.example.yuwentianxia.ui.activity.EntranceActivity;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.mine.OpinionActivity;
import com.example.yuwentianxia.ui.activity.mine.Setting_Activity;
import com.example.yuwentianxia.ui.activity.mine.message.PersonalDataActivity;
import com.example.yuwentianxia.ui.fragment.self.GradeSelectDialogFragment;
import com.zaaach.citypicker.CityPickerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: settings (cache, log out), the profile with its avatar picker, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Logs in, waits for the profile on the home tab and opens the "mine" tab. */
    static MainActivity mine(AppFlow flow, String phone, String name) throws Exception {
        // Starts from the login screen instead of calling LoginTest.login, so the caller picks the
        // phone and thus the seeded account.
        Activity login = LoginTest.toLogin(flow);
        AppFlow.type(login, R.id.edt_phone, phone);
        AppFlow.type(login, R.id.edt_password, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_in);
        MainActivity main = (MainActivity) flow.waitForNext();
        // The account name has to show on the home tab before the switch, and again on the mine
        // tab after the rb_MenuMy tap.
        MainScreenTest.waitShown(flow, "the home tab's account", main.mMainFragment, name);
        AppFlow.click(main, R.id.rb_MenuMy);
        MainScreenTest.waitShown(flow, "the mine tab", main.mMyFragment, name);
        return main;
    }

    /** The view of the dialog of that class once it shows. */
    static View dialog(AppFlow flow, FragmentActivity a, Class<?> cls) throws Exception {
        // A one-slot array lets the lambda given to waitFor hand the found view back out.
        View[] got = new View[1];
        flow.waitFor(cls.getSimpleName(), () -> {
            // On each poll, got[0] takes the view of the last matching fragment in the list. That
            // view may be null while it is not yet created, so the poll repeats until got[0] is
            // not null.
            a.getSupportFragmentManager().getFragments().forEach(f -> got[0] = cls.isInstance(f) ? f.getView() : got[0]);
            return got[0] != null;
        });
        return got[0];
    }

    @Test
    public void profileNameGradeCityAndAvatarAreSavedAndShownBack() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = mine(flow, "13800000006", "陈小文");
        AppFlow.click(main, R.id.tv_my_name);
        PersonalDataActivity profile = (PersonalDataActivity) flow.waitForNext();
        // The profile loads asynchronously; once loaded, the seeded account shows grade 二年级 and
        // city 广州市.
        flow.waitFor("the profile", () -> "二年级".equals(profile.tvGrade.getText().toString()));
        assertEquals("广州市", profile.tvAddress.getText().toString());
        // Keeps the avatar path from before any change, so that the upload can be detected later
        // by a change of picturePath.
        String oldPicture = profile.picturePath;
        // A name made only of spaces is refused on save with the toast 请填写名字.
        AppFlow.type(profile, R.id.edt_name, "  ");
        AppFlow.click(profile, R.id.tv_save);
        assertEquals("请填写名字", AppFlow.lastToast());
        AppFlow.type(profile, R.id.edt_name, "陈小武");
        // The grade dialog's list position 3 picks the grade that the reopened profile later shows
        // as 四年级.
        AppFlow.click(profile, R.id.rl_grade);
        ((ListView) dialog(flow, profile, GradeSelectDialogFragment.class).findViewById(R.id.lv_grade)).performItemClick(null, 3, 3);
        // In the city picker, typing 杭州 into its search box filters the list, and position 1 of
        // the filtered list is then taken.
        AppFlow.click(profile, R.id.rl_address);
        // the city picker: its search box above the list
        ViewGroup picker = (ViewGroup) dialog(flow, profile, CityPickerDialogFragment.class);
        ((EditText) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).setText("杭州");
        ((ListView) picker.getChildAt(1)).performItemClick(null, 1, 1);
        // Picking the city sets tvAddress at once, with no wait.
        assertEquals("杭州", profile.tvAddress.getText().toString());
        // the avatar: from the album
        AppFlow.click(profile, R.id.rl_head);
        // tv_xiangce in the avatar dialog starts a pick for a result, which the next lines check
        // is ACTION_PICK.
        AppFlow.clickInDialog(profile, R.id.tv_xiangce);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small file in the app's files dir serves as the picked image.
        File photo = new File(profile.getFilesDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        // Hands the file's URI back as the pick's OK result, which starts the avatar upload.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // picturePath changes only once the upload answers; uploaded keeps the new path for the
        // check after reopening.
        flow.waitFor("the uploaded avatar", () -> !oldPicture.equals(profile.picturePath));
        String uploaded = profile.picturePath;
        AppFlow.click(profile, R.id.tv_save);
        // A successful save finishes the profile activity and toasts 保存成功.
        flow.waitFor("the save", () -> profile.isFinishing());
        assertEquals("保存成功", AppFlow.lastToast());

        // the mine tab shown again, and the profile again, show what the stand-in holds
        AppFlow.click(main, R.id.rb_MenuMain);
        // Switching to the home tab and back makes the mine tab show the saved name 陈小武.
        AppFlow.click(main, R.id.rb_MenuMy);
        MainScreenTest.waitShown(flow, "the new name", main.mMyFragment, "陈小武");
        AppFlow.tapElsewhere(); // a second tap on the name within a second is dropped (ButtonUtils)
        AppFlow.click(main, R.id.tv_my_name);
        PersonalDataActivity again = (PersonalDataActivity) flow.waitForNext();
        // A fresh PersonalDataActivity must show the grade, name, city and avatar path saved
        // earlier, so they come back from the save rather than from the old screen.
        flow.waitFor("the saved profile", () -> "四年级".equals(again.tvGrade.getText().toString()));
        assertEquals("陈小武", again.edtName.getText().toString());
        assertEquals("杭州", again.tvAddress.getText().toString());
        assertEquals(uploaded, again.picturePath);
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        AppFlow flow = new AppFlow();
        // A 3 KB file in the cache dir, written before login, so that the cache size shown is not
        // 0K.
        File cached = new File(flow.app().getCacheDir(), "lesson.mp3");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        MainActivity main = mine(flow, AppFlow.READY_PHONE, "张小明");
        AppFlow.click(main, R.id.tv_my_setting);
        Setting_Activity settings = (Setting_Activity) flow.waitForNext();
        // huancunName shows the cache size, which must not read 0K while the file exists.
        assertNotEquals("0K", settings.huancunName.getText().toString());
        AppFlow.click(settings, R.id.rl_qingchuhuancun);
        // Clearing takes effect only after tvSure in the confirm dialog; after that the file is
        // gone and the size label is empty.
        AppFlow.clickInDialog(settings, R.id.tvSure);
        assertEquals("清除成功", AppFlow.lastToast());
        assertFalse(cached.exists());
        assertEquals("", settings.huancunName.getText().toString());

        // Logging out opens EntranceActivity, finishes both main and settings, drops autoPwd and
        // stores login as "0" in the user preferences.
        AppFlow.click(settings, R.id.tv_exit);
        assertTrue(flow.waitForNext() instanceof EntranceActivity);
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertNull(flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("autoPwd", null));
        assertEquals("0", flow.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("login", null));
    }

    @Test
    public void feedbackIsCheckedAndSent() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = mine(flow, AppFlow.READY_PHONE, "张小明");
        AppFlow.click(main, R.id.tv_my_opinion);
        OpinionActivity opinion = (OpinionActivity) flow.waitForNext();
        // Validation runs in order: an empty opinion is refused first, and then a phone such as
        // 12345 is refused as malformed.
        AppFlow.click(opinion, R.id.tv_submit);
        assertEquals("请输入您的意见", AppFlow.lastToast());
        AppFlow.type(opinion, R.id.edittext_opinion, "希望增加更多古诗朗读");
        AppFlow.type(opinion, R.id.edittext_phone, "12345");
        AppFlow.click(opinion, R.id.tv_submit);
        assertEquals("请输入正确的手机号", AppFlow.lastToast());
        AppFlow.type(opinion, R.id.edittext_phone, "13900000000");
        AppFlow.click(opinion, R.id.tv_submit);
        // With an opinion and an 11-digit phone the form submits, and the activity finishes on the
        // answer.
        flow.waitFor("the answer", () -> opinion.isFinishing());
        assertEquals("提交成功，感谢您的反馈", AppFlow.lastToast());
    }
}
