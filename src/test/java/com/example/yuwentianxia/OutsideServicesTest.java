/*
 * Covers hand-offs to outside apps. A share started from the activity's web page goes out through
 * the share dialog, and its result returns to the page as a javascript call. Gift payments by
 * WeChat and by Alipay both end unpaid, leave the order screen open and leave the gold balance
 * unchanged. Both tests start from helpers in LessonShareTest and GiftTest.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftMainActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftOrderActivity;
import com.example.yuwentianxia.ui.activity.huodong.ActivityAreaWebContentActivity;
import com.example.yuwentianxia.ui.fragment.gift.GiftPayDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: the app hands a share on and tells the page its result; payments stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {

    @Test
    public void shareReachesTheShareSheetAndItsResultThePage() throws Exception {
        AppFlow flow = new AppFlow();
        ActivityAreaWebContentActivity page = LessonShareTest.activityPage(flow);
        String link = AppFlow.backend() + "app/huodong/poetry.html";
        page.commentShare(link, "一起来读诗", "春日诗词大会");
        flow.waitForDialog(page, StudyDetailShareDialogFragment.class).tvWeixin.performClick();
        // This is the intent the share choice launched; feeding it back with RESULT_OK plays the
        // user completing the share.
        Intent sheet = shadowOf(flow.app()).getNextStartedActivity();

        // the user shares from the sheet: the page is told
        WebView web = page.webActivityAreaContent;
        shadowOf(page).receiveResult(sheet, Activity.RESULT_OK, null);
        // The page is told which channel was used, WEIXIN for the tvWeixin choice.
        assertEquals("javascript:shareSuccess('WEIXIN')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void giftPaymentStaysUnpaid() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        // Gold is read before any payment so the last check can show none was spent.
        int before = GiftTest.gold(flow, main);
        AppFlow.click(main, R.id.rb_MenuGroup);
        AppFlow.clickRow(main.mGiftFragment.recyclerView, flow.waitForRow(main.mGiftFragment.recyclerView, "唐诗三百首"), R.id.list_item);
        GiftMainActivity gift = (GiftMainActivity) flow.waitForNext();
        flow.waitFor("the gift", () -> gift.giftXiangQing != null);
        AppFlow.click(gift, R.id.tv_buy);
        GiftOrderActivity order = (GiftOrderActivity) flow.waitForNext();
        flow.waitFor("the addresses", () -> order.tvAddress.getText().length() > 0);
        // An address is added only when the account has none, so the test works whether or not one
        // is already saved.
        if (!order.haveAddress) {
            GiftTest.addAddress(flow, order, "李爸爸");
        }
        // paid without gold: 28 yuan to pay
        order.ckDikou.setChecked(false);

        // WeChat: the request goes to the WeChat SDK; no WeChat answers here
        AppFlow.click(order, R.id.tv_buy);
        GiftPayDialogFragment pay = flow.waitForDialog(order, GiftPayDialogFragment.class);
        assertEquals("28.0", pay.tvPayMoney.getText().toString());
        pay.tvPayWeixin.performClick();
        // A set iwxapi shows the WeChat request was built. The 2500 ms idle then leaves time for a
        // reply, and none may finish the order or open a screen.
        flow.waitFor("the WeChat request", () -> order.iwxapi != null);
        flow.idle(2500);
        assertFalse(order.isFinishing());
        assertEquals(null, flow.next());

        // Alipay: its stand-in answers unpaid
        AppFlow.click(order, R.id.tv_buy);
        flow.waitForDialog(order, GiftPayDialogFragment.class).tvPayZhifubao.performClick();
        flow.waitFor("the Alipay answer", () -> "支付失败".equals(AppFlow.lastToast()));
        flow.idle(2500);
        assertFalse(order.isFinishing());
        assertEquals(null, flow.next());
        // Neither payment attempt changed the gold balance.
        assertEquals(before, GiftTest.gold(flow, main));
    }
}
