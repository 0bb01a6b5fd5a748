/*
 * Checks the daily sign-in started from the home tab. The test logs in, reads the gold count on
 * the home fragment, and taps the sign label to open MineSignActivity. It then checks the gold
 * total, the streak length, today's mark in the week strip and today's gold. Back on the home tab,
 * a second tap opens the page again without adding gold. todayCell finds the week cell whose text
 * holds today's month and day.
 */
package com.example.yuwentianxia;

import android.view.ViewGroup;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.mine.sign.MineSignActivity;
import com.example.yuwentianxia.ui.fragment.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 27: signing in from the home tab adds gold and marks the day in the sign-in week. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    static String todayCell(MineSignActivity sign) {
        // Two-digit month, a dash, then two-digit day, in the default time zone, which the
        // matching week cell is expected to contain.
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        ViewGroup week = sign.signWeek;
        for (int i = 0; i < week.getChildCount(); i++) {
            String cell = AppFlow.text(week.getChildAt(i));
            if (cell.contains(today)) {
                return cell;
            }
        }
        // Returns null when no cell holds today's date, and the caller's contains call then
        // throws.
        return null;
    }

    @Test
    public void signingInAddsGoldAndMarksTheDay() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        MainFragment home = main.mMainFragment;
        // The gold label ends with 金币 once the sign-in state has loaded. before is the number in
        // front of it, so a label of 20金币 gives 20.
        flow.waitFor("the sign-in state", () -> home.tvStudentGoldNum.getText().toString().endsWith("金币"));
        int before = Integer.parseInt(home.tvStudentGoldNum.getText().toString().replace("金币", ""));
        assertEquals("签到", home.signText.getText().toString());

        home.signText.performClick();
        MineSignActivity sign = (MineSignActivity) flow.waitForNext();
        // 5 gold a day; the seeded days before give a 3-day run, no weekly bonus
        flow.waitFor("the gold", () -> ("金币总数:" + (before + 5)).contentEquals(sign.mineSignCount.getText()));
        assertEquals("3", sign.mineSignLianXu.getText().toString());
        // The week strip fills in later, so at least seven cells are awaited before today's cell
        // is looked up.
        flow.waitFor("the week", () -> sign.signWeek.getChildCount() >= 7);
        // After signing in, today's cell carries the ✓ mark.
        assertTrue(todayCell(sign).contains("✓"));
        flow.waitFor("today's gold", () -> sign.mineSignTodayGold.getText().toString().contains("今日已得5金币"));

        // signed already: the label opens the sign-in page and signs in no more
        flow.waitFor("the home tab again", () -> (before + 5 + "金币").contentEquals(home.tvStudentGoldNum.getText()));
        assertEquals("已签到", home.signText.getText().toString());
        // A second tap only opens the sign page again; its total stays at before + 5, which shows
        // no second sign-in took place.
        home.signText.performClick();
        MineSignActivity again = (MineSignActivity) flow.waitForNext();
        flow.waitFor("the gold", () -> again.mineSignCount.getText().length() > 0);
        assertEquals("金币总数:" + (before + 5), again.mineSignCount.getText().toString());
    }
}
