/*
 * Drives the gift shop end to end on Robolectric: log in, open a gift from the shop tab and its
 * buyers' posts, buy it through the order screen, then follow the order in my gifts until it can
 * be confirmed and an unboxing posted. The user's gold is read from the mine tab before and after,
 * so the charge can be checked. Helpers find the newest order's buttons while skipping the nested
 * gift rows, pull the order list again until a button appears, and locate the all-orders page.
 * Another helper adds an address through the address list and form screens, handing each result
 * back to the screen that opened it.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftAddressActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftAddressAddActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftMainActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftOrderActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftShaiDanDetailActivity;
import com.example.yuwentianxia.ui.activity.mine.gift.GiftUnboxingActivity;
import com.example.yuwentianxia.ui.activity.mine.gift.MyGfitActivity;
import com.example.yuwentianxia.ui.activity.mine.gift.SelfGiftOrderListActivity;
import com.example.yuwentianxia.ui.fragment.gift.GiftCommentDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.SelfGiftOrderFragment;
import com.example.yuwentianxia.ui.fragment.self.SelfSelectIconFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 25: the gift shop tab, a gift bought with gold, a delivery address added on the way. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Test
    public void giftPaidWithGoldAfterAddingAnAddress() throws Exception {
        AppFlow flow = new AppFlow();
        AppFlow.mountStorage();
        MainActivity main = LoginTest.login(flow);
        // Read before any purchase, so the later check compares against this exact count.
        int before = gold(flow, main);

        AppFlow.click(main, R.id.rb_MenuGroup);
        RecyclerView gifts = main.mGiftFragment.recyclerView;
        AppFlow.clickRow(gifts, flow.waitForRow(gifts, "古风书签"), R.id.list_item);
        // The cast holds only if the tapped row opens the gift detail screen next.
        GiftMainActivity gift = (GiftMainActivity) flow.waitForNext();
        // The detail fields are filled after loading, so the price is read only once giftXiangQing
        // is set.
        flow.waitFor("the gift", () -> gift.giftXiangQing != null);
        assertEquals("5.00元", gift.giftPrice1.getText().toString());
        // the buyers' posts of this gift
        AppFlow.click(gift, R.id.tv_all_comment);
        GiftShaiDanDetailActivity posts = (GiftShaiDanDetailActivity) flow.waitForNext();
        flow.waitFor("the posts", () -> AppFlow.listText(posts.recyclerView).contains("书签好漂亮"));

        AppFlow.click(gift, R.id.tv_buy);
        GiftOrderActivity order = (GiftOrderActivity) flow.waitForNext();
        // Returns with the new address selected on the order screen; the name check below depends
        // on the address list handing it back.
        addAddress(flow, order, "张妈妈");
        assertEquals("张妈妈", order.tvConsigneeName.getText().toString());

        AppFlow.click(order, R.id.tv_buy);
        // the success note shows for 2 s before my gifts open
        Activity[] next = new Activity[1];
        flow.waitFor("my gifts", () -> {
            flow.idle(500);
            return (next[0] = flow.next()) != null;
        });
        MyGfitActivity mine = (MyGfitActivity) next[0];
        flow.waitFor("the order in my gifts", () -> allOrders(mine) != null && AppFlow.listText(allOrders(mine)).contains("古风书签"));
        // 5 yuan, all taken off with gold: 50 gold
        assertEquals(before - 50, gold(flow, main));

        // a while after payment it is shipped: the receipt is confirmed, and the unboxing posted
        SelfGiftOrderFragment orders = ordersPage(mine);
        // shown() starts a refresh on each failed poll, so the wait keeps reloading until the
        // shipped state reaches the newest row.
        flow.waitFor("the order shipped", () -> shown(orders, R.id.tv_affirm));
        // orderButton returns null if row 0 is not laid out, but shown() returning true means the
        // button was just found visible.
        orderButton(orders, R.id.tv_affirm).performClick();
        flow.waitFor("the receipt", () -> shown(orders, R.id.tv_shaidan));
        orderButton(orders, R.id.tv_shaidan).performClick();
        SelfGiftOrderListActivity items = (SelfGiftOrderListActivity) flow.waitForNext();
        flow.clickItem(items, R.id.lv_gift_order, "古风书签");
        GiftUnboxingActivity unboxing = (GiftUnboxingActivity) flow.waitForNext();
        // the photo area opens the photo chooser and posts nothing
        AppFlow.click(unboxing, R.id.rl_photo);
        // Only the chooser dialog is dismissed; the screen must still be open, showing that the
        // photo tap posted nothing.
        flow.waitForDialog(unboxing, SelfSelectIconFragment.class).dismiss();
        assertFalse(unboxing.isFinishing());
        AppFlow.type(unboxing, R.id.edt_unboxing_context, "书签很精致，送给妈妈了");
        AppFlow.click(unboxing, R.id.tv_unboxing_submit);
        // Submitting closes the screen, so finishing marks the post as sent before the toast is
        // read.
        flow.waitFor("the post", unboxing::isFinishing);
        assertEquals("晒单成功 ", AppFlow.lastToast());
    }

    /** The button of the newest order's row, laid out (not one of the rows of its gifts). */
    static View orderButton(SelfGiftOrderFragment orders, int id) {
        // Called only for its side effect: listText lays the list out, so that the view holder at
        // position 0 exists.
        AppFlow.listText(orders.recyclerView);
        RecyclerView.ViewHolder row = orders.recyclerView.findViewHolderForAdapterPosition(0);
        return row == null ? null : outsideLists(row.itemView, id);
    }

    /**
     * Depth-first search for the id that does not descend into RecyclerViews, so a button inside a
     * nested gift row is never returned. v itself is checked first, even if it is a RecyclerView.
     * Returns the first match in child order, or null.
     */
    static View outsideLists(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        // The type checks sit in the loop condition, so a leaf view or a RecyclerView ends the
        // loop at once and falls through to null.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the newest order shows the button; while it doesn't, the list is pulled again. */
    static boolean shown(SelfGiftOrderFragment orders, int id) {
        View button = orderButton(orders, id);
        if (button != null && button.getVisibility() == View.VISIBLE) {
            return true;
        }
        // Starts a refresh only when none is running, so repeated polls do not restart one in
        // progress.
        if (!orders.swipeToLoadLayout.isRefreshing()) {
            orders.swipeToLoadLayout.setRefreshing(true);
        }
        return false;
    }

    /** The user's gold as the "mine" tab shows it. */
    static int gold(AppFlow flow, MainActivity main) throws InterruptedException {
        AppFlow.click(main, R.id.rb_MenuMy);
        TextView count = main.findViewById(R.id.tv_my_gold_count);
        // The count is shown with a unit suffix; waiting for that suffix skips blank or stale
        // text.
        flow.waitFor("the gold", () -> count.getText().toString().endsWith("金币"));
        int n = Integer.parseInt(count.getText().toString().replace("金币", ""));
        // Clearing the text makes the next call wait for the tab to show the count again, instead
        // of reading the old one.
        count.setText("");
        return n;
    }

    /** The list of all orders, the first page of my gifts. */
    static RecyclerView allOrders(MyGfitActivity mine) {
        SelfGiftOrderFragment page = ordersPage(mine);
        return page == null ? null : page.recyclerView;
    }

    static SelfGiftOrderFragment ordersPage(MyGfitActivity mine) {
        Fragment pages = mine.getSupportFragmentManager().findFragmentById(R.id.gift_fragment);
        // The child fragments of the pager host are scanned; the one flagged QUANBU is the
        // all-orders page.
        for (Fragment f : pages.getChildFragmentManager().getFragments()) {
            // A page whose view is not yet created is skipped, so callers get null and poll again
            // instead of getting a fragment with no list.
            if (SelfGiftOrderFragment.QUANBU.equals(f.getArguments().getString("flag")) && f.getView() != null) {
                return (SelfGiftOrderFragment) f;
            }
        }
        return null;
    }

    /**
     * Adds a delivery address from the order screen and picks it for the order. With none yet,
     * buying asks for one; otherwise the address row opens the list.
     */
    static void addAddress(AppFlow flow, GiftOrderActivity order, String name) throws InterruptedException {
        // Empty address text means the order screen has not finished loading addresses, so
        // haveAddress is not read before then.
        flow.waitFor("the addresses", () -> order.tvAddress.getText().length() > 0);
        if (order.haveAddress) {
            AppFlow.click(order, R.id.rl_address);
        } else {
            assertEquals("点击添加收货地址", order.tvAddress.getText().toString());
            // With no address, buying opens a dialog whose confirm button leads to the address
            // list.
            AppFlow.click(order, R.id.tv_buy);
            flow.waitForDialog(order, GiftCommentDialogFragment.class).tvSure.performClick();
        }
        GiftAddressActivity addresses = (GiftAddressActivity) flow.waitForNext();
        AppFlow.click(addresses, R.id.tv_address_add);
        GiftAddressAddActivity add = (GiftAddressAddActivity) flow.waitForNext();
        AppFlow.type(add, R.id.edt_name, name);
        AppFlow.type(add, R.id.edt_phonenum, "13912345678");
        // Saving before a region is picked must be refused with a toast; this is checked before
        // the region is set.
        AppFlow.click(add, R.id.tv_save);
        assertEquals("请选择所在地址", AppFlow.lastToast());
        AppFlow.click(add, R.id.ll_City);
        Dialog city = ShadowDialog.getLatestDialog();
        // Confirms the region dialog with its current selection; clickText taps every view that
        // shows this text.
        clickText(city.getWindow().getDecorView(), "确定");
        AppFlow.type(add, R.id.edt_address_more, "回龙观东大街8号");
        AppFlow.click(add, R.id.tv_save);
        flow.waitFor("the saved address", add::isFinishing);
        // Delivers the form's result to the address list, so the new entry can show in its rows.
        flow.returnResult(add, addresses);

        // the address added shows in the list; picking it fills the order
        AppFlow.clickRow(addresses.rcyAddress, flow.waitForRow(addresses.rcyAddress, name), R.id.list_item);
        // The row shows the region confirmed in the dialog joined with the street typed above.
        assertTrue(AppFlow.listText(addresses.rcyAddress).contains("北京北京昌平回龙观东大街8号"));
        // Picking a row closes the list; its result is then passed on to the order screen.
        assertTrue(addresses.isFinishing());
        flow.returnResult(addresses, order);
    }

    /**
     * Walks the whole tree and clicks each TextView whose text equals the given text exactly; it
     * does not stop at the first match.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
