/*
 * Checks the gold screens: the balance shows the same number in two labels, and the history holds
 * a 40-gold learning record. A recharge refuses an empty amount and one over the limit, prices 100
 * gold at 10.00, and stays open when payment fails. Back on the gold screen, the balance reloads
 * unchanged. All screens come from one AppFlow, and the gold screen stays underneath the others
 * throughout.
 */
package com.example.yuwentianxia;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.mine.gold.DetailActivity;
import com.example.yuwentianxia.ui.activity.mine.gold.GoldActivity;
import com.example.yuwentianxia.ui.activity.mine.gold.Gold_RechargeActivity;
import com.example.yuwentianxia.ui.fragment.gift.GiftPayDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 26: my gold, its history, and a top-up that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    @Test
    public void historyShownAndTopUpStaysUnpaid() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuMy);
        AppFlow.click(main, R.id.tv_my_gold);
        GoldActivity gold = (GoldActivity) flow.waitForNext();
        flow.waitFor("the gold", () -> gold.tvMyGold.getText().length() > 0);
        String before = gold.tvMyGold.getText().toString();
        // The total label wraps the same number shown in tvMyGold.
        assertEquals("金币总数  " + before + "个", gold.tvGoldTotal.getText().toString());

        AppFlow.click(gold, R.id.tv_detail);
        DetailActivity detail = (DetailActivity) flow.waitForNext();
        // the seeded record of 40 gold from fun learning
        int row = flow.clickItem(detail, R.id.listview_detail, "趣味学习");
        // getView with a null convertView builds a fresh row view for the clicked position, and
        // its text must carry the +40 amount.
        assertTrue(AppFlow.text(detail.listviewDetail.getAdapter().getView(row, null, detail.listviewDetail)).contains("+40"));

        AppFlow.click(gold, R.id.rl_recharge);
        Gold_RechargeActivity recharge = (Gold_RechargeActivity) flow.waitForNext();
        AppFlow.click(recharge, R.id.tv_pay);
        assertEquals("请输入要充值的金额", AppFlow.lastToast());
        // Typing alone, with no tap on pay, must trigger the over-limit toast for 100000.
        AppFlow.type(recharge, R.id.edittext_goldnum, "100000");
        assertEquals("超额啦，最高单笔充值不得超过一万。", AppFlow.lastToast());
        AppFlow.type(recharge, R.id.edittext_goldnum, "100");
        // 10 gold a yuan
        flow.waitFor("the price", () -> "10.00".contentEquals(recharge.tvGoldnum.getText()));

        AppFlow.click(recharge, R.id.tv_pay);
        flow.waitForDialog(recharge, GiftPayDialogFragment.class).tvPayZhifubao.performClick();
        flow.waitFor("the payment's answer", () -> "支付失败".equals(AppFlow.lastToast()));
        // A failed payment leaves the recharge screen open.
        assertTrue(!recharge.isFinishing());

        AppFlow.click(recharge, R.id.back);
        // Clearing the label lets the wait below tell when the balance has been loaded again.
        gold.tvMyGold.setText("");
        flow.returnResult(recharge, gold);
        flow.waitFor("the gold again", () -> gold.tvMyGold.getText().length() > 0);
        // The failed top-up must not change the balance.
        assertEquals(before, gold.tvMyGold.getText().toString());
    }
}
