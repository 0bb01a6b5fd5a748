/*
 * Shows one filtered list of the user's gift orders and handles the buttons on each row.
 * newInstance stores a flag string in the arguments, onCreateView reads it back, builds the
 * adapter and turns off load-more, and loadData uses the flag to pick one of five request methods.
 * Each request method passes the rows of a successful result to the inherited onLoadSuccess. Row
 * buttons call back into the onItem methods, which confirm receipt, open the order listing screen
 * or show a delete dialog. That dialog calls deleteordercancelcomplete, which deletes the order on
 * the server and removes its row by position. The inherited retrofit and adapter fields must be
 * set, by injection and by setAdapter, before any request or callback runs.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecyclerSelfGiftOrderAdapter;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gift.DaggerSelfGiftOrderCompontent;
import com.example.yuwentianxia.data.gift.GiftOrderListStructure;
import com.example.yuwentianxia.data.gift.model.GiftOrderBean;
import com.example.yuwentianxia.data.gift.model.GiftOrderItemBean;
import com.example.yuwentianxia.ui.activity.mine.gift.SelfGiftOrderListActivity;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心订单列表
 */

public class SelfGiftOrderFragment extends BaseListFragment implements RecyclerSelfGiftOrderAdapter.ChildItemClickListener, SelfDeleteOrderFragment.DeleteOrderListener{

    /**
     * Flag values that loadData compares against; pass one of them to newInstance. A flag that
     * matches none of them makes loadData send no request, so the list stays empty.
     */
    public static String QUANBU = "quanbu";
    public static String DAIFUKUAN = "daifukuan";
    public static String DAIFAHUO = "daifahuo";
    public static String DAISHOUHUO = "daishouhuo";
    public static String DAISHAIDAN = "daishaidan";
    public GiftOrderBean mObject;
    public int mPosition;


    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects this fragment, which is how the
        // retrofit field used by every request here gets its value.
        DaggerSelfGiftOrderCompontent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments holding a "flag" entry, as newInstance sets them; the flag read here
        // selects the request in loadData.
        flag = getArguments().getString("flag");
        setAdapter();
        // Paging is off because each request fetches the whole filtered list at once, so
        // onLoadMore only has to end the loading indicator.
        loadMore = false;
        return inflater.inflate(R.layout.fragment_self_gift_order, container, false);
    }

    @Override
    public void onChildItemClick(Object object) {

    }

    @Override
    public void onItemFuKuan(Object object, int position) {

    }

    @Override
    public void onItemDaiFaHuo(Object object, int position) {
        // Shows a local toast only; no request is sent to the server.
        Toast.makeText(getActivity(), "已通知店家发货~~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemDetail(Object object, int position) {

    }

    @Override
    public void onItemQueRenShouHuo(Object object, final int position) {
        // The adapter passes the order bean as object; any other type would throw
        // ClassCastException here.
        GiftOrderBean orderBean = (GiftOrderBean) object;
        retrofit.create(GiftShoppingApiService.class)
                .receipt(orderBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        // On success, loadData(true) refetches the list for the current flag so
                        // the rows match the server after receipt.
                        if (structure.getSuccess()) {
                            Toast.makeText(getActivity(), "收货成功", Toast.LENGTH_SHORT).show();
                            adapter.notifyDataSetChanged();
                            loadData(true);
                        } else {
                            // On failure the server's error text is shown and the list is left
                            // unchanged.
                            Toast.makeText(getActivity(), structure.getError(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 晒单
     */
    @Override
    public void onItemShaiDan(Object object, int position) {
        GiftOrderBean orderBean = (GiftOrderBean) object;
        // The row position is passed to ButtonUtils.isFastDoubleClick, and nothing happens when it
        // reports a fast repeat.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            List<GiftOrderItemBean> list = orderBean.getList();
            Intent intent = new Intent(getActivity(), SelfGiftOrderListActivity.class);
            // The cast makes putExtra(String, Serializable) apply; a list class that does not
            // implement Serializable would throw ClassCastException here.
            intent.putExtra("giftId",(Serializable)list);
            intent.putExtra("orderId",orderBean.getId());
            intent.putExtra("pass","pass");
            startActivity(intent);
            this.setActivityInAnim();
        }
    }

    /**
     * 删除
     */
    @Override
    public void onItemShanchu(Object object, int position) {
        GiftOrderBean orderBean = (GiftOrderBean) object;
        if (!ButtonUtils.isFastDoubleClick(position)) {
            // The dialog's arguments hold the order id, the row position and a type of "fragment"
            // for the dialog to read.
            SelfDeleteOrderFragment fragment = new SelfDeleteOrderFragment();
            fragment.show(getChildFragmentManager(), null);
            Bundle bundle = new Bundle();
            bundle.putString("id", orderBean.getId());
            bundle.putString("type", "fragment");
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            // The list is refetched at once, before the user answers the dialog.
            loadData(true);
        }
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list that onLoadSuccess later fills; this fragment is passed in as
        // the listener for the row buttons.
        adapter = new RecyclerSelfGiftOrderAdapter(getActivity(), new ArrayList(), currentPage, null, this);
    }

    @Override
    public void onLoadMore() {
        dismissLoadMoreOrRefresh();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Each flag maps to one request. QUANBU uses getGiftOrderAll, and the other four call
        // getGiftOrder with a fixed number (0, 1, 3 or 4).
        if (QUANBU.equals(flag)) {//全部
            loadQuanBuData(isLoadMore);
        } else if (DAIFUKUAN.equals(flag)) {//待付款
            loadDaiFuKuanData(isLoadMore);
        } else if (DAIFAHUO.equals(flag)) {//待发货
            loadDaiFaHuoData(isLoadMore);
        } else if (DAISHOUHUO.equals(flag)) {//待收货
            loadDaiShouHuoData(isLoadMore);
        } else if (DAISHAIDAN.equals(flag)) {//待晒单
            loadDaiShaiDanData(isLoadMore);
        }
    }

    private void loadQuanBuData(final boolean isLoadMore) {
        retrofit.create(GiftShoppingApiService.class)
                .getGiftOrderAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        if (structure.getSuccess()) {
                            // Rows and the inherited records go to onLoadSuccess; when
                            // getSuccess() is false this callback does nothing.
                            onLoadSuccess(structure.getRows(), isLoadMore, records);
                        }
                    }
                });
    }

    private void loadDaiFuKuanData(final boolean isLoadMore) {
        // Same flow as loadQuanBuData, but filtered by the number passed to getGiftOrder; the four
        // filtered loaders differ only in that number.
        retrofit.create(GiftShoppingApiService.class)
                .getGiftOrder(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        if (structure.getSuccess()) {
                            onLoadSuccess(structure.getRows(), isLoadMore, records);
                        }
                    }
                });
    }

    private void loadDaiFaHuoData(final boolean isLoadMore) {
        retrofit.create(GiftShoppingApiService.class)
                .getGiftOrder(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        if (structure.getSuccess()) {
                            onLoadSuccess(structure.getRows(), isLoadMore, records);
                        }
                    }
                });
    }

    private void loadDaiShouHuoData(final boolean isLoadMore) {
        retrofit.create(GiftShoppingApiService.class)
                .getGiftOrder(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        if (structure.getSuccess()) {
                            onLoadSuccess(structure.getRows(), isLoadMore, records);
                        }
                    }
                });
    }
    private void loadDaiShaiDanData(final boolean isLoadMore) {
        retrofit.create(GiftShoppingApiService.class)
                .getGiftOrder(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure structure) {
                        if (structure.getSuccess()) {
                            onLoadSuccess(structure.getRows(), isLoadMore, records);
                        }
                    }
                });
    }

    /**
     * Stores flag under the key "flag", which onCreateView reads back, so any other way of
     * creating this fragment must set that key too.
     */
    public static SelfGiftOrderFragment newInstance(String flag) {
        SelfGiftOrderFragment fragment = new SelfGiftOrderFragment();

        Bundle args = new Bundle();
        args.putString("flag", flag);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * 个人信息-订单-删除
     */
    @Override
    public void deleteordercancelcomplete(String method, String orderId, final int position) {
        // Only the method "deleteOrderFinish" triggers a delete; null or any other value is
        // ignored.
        if (method!=null && method.equals("deleteOrderFinish")) {
            retrofit.create(GiftShoppingApiService.class)
                    .deleteOrder(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<GiftOrderListStructure>(this.getActivity(), false) {
                        @Override
                        public void onSuccess(GiftOrderListStructure structure) {
                            if (structure.getSuccess()) {
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                // The row is removed locally by position rather than refetched, so
                                // position must still point at the deleted order when this runs.
                                adapter.removeAt(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
