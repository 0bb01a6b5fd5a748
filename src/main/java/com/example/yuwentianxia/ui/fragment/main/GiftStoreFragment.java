/*
 * Shows a grid of GiftListBean items from GiftShoppingApiService, with a row of sort buttons above
 * it. The chosen sort is stored as orderId in pageFiled, and every load sends pageFiled. Sort
 * changes come through two paths: onCheckedChanged for the radio buttons' check state and
 * onViewClicked for clicks. Both call hind() to uncheck every button before checking the chosen
 * one. The price sort flips between two orderId values on each click; pricPaixu tracks which one
 * is current and giftPricImg shows it. The default is orderId 5, set in onCreateView and set again
 * when initView checks giftNew.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseGridListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RecycleGiftListAdapter;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.gift.DaggerGiftComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.GiftListBean;
import com.example.yuwentianxia.ui.activity.gift.GiftMainActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 礼品商城
 */
public class GiftStoreFragment extends BaseGridListFragment implements
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.rel_head)
    public RelativeLayout relHead;
    @BindView(R.id.gift_zonghe)
    public RadioButton    giftZonghe;
    @BindView(R.id.gift_sales)
    public RadioButton    giftSales;
    @BindView(R.id.gift_pric_img)
    public ImageView      giftPricImg;
    @BindView(R.id.rl_gift_pric)
    public RelativeLayout rlGiftPric;
    @BindView(R.id.gift_pric)
    public RadioButton    giftPric;
    @BindView(R.id.gift_new)
    public RadioButton    giftNew;
    public Unbinder unbinder;
    /**
     * false means the next price click sends orderId 2 and shows rank_down; true means it sends
     * orderId 1 and shows rank_top.
     */
    public               boolean pricPaixu = false;//价格排序状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_store, container, false);
        view.setClickable(true);//消费点击事件，防止穿透到下层
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts with an empty list that loadData fills.
        setAdapter();
        firstLoad = false;
        // The starting sort, sent with the first load.
        pageFiled.put("orderId", 5);
        return view;
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent(), ignoring the argument, and injects this
        // fragment before any request uses retrofit.
        DaggerGiftComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the ButterKnife fields, so it runs only after binding in onCreateView.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // getArguments() is dereferenced, so the fragment must be created with an arguments
        // Bundle; a missing isShow key counts as true.
        if (getArguments().getBoolean("isShow", true)) {
            relHead.setVisibility(View.VISIBLE);
        } else {
            relHead.setVisibility(View.GONE);

        }
        // The listeners are attached before giftNew.setChecked(true), so that initial check runs
        // through onCheckedChanged and sets page 0 and orderId 5.
        giftNew.setOnCheckedChangeListener(this);
        giftZonghe.setOnCheckedChangeListener(this);
        giftSales.setOnCheckedChangeListener(this);
        giftPric.setOnCheckedChangeListener(this);
        giftNew.setChecked(true);
    }



    @Override
    public void setAdapter() {
        adapter = new RecycleGiftListAdapter(getActivity(), new ArrayList<>(), 0, this);
    }

    @Override
    public void onChildItemClick(Object data) {
        // data must be a GiftListBean; its id and dikou are passed to GiftMainActivity.
        GiftListBean contentList = (GiftListBean) data;
        Intent intent = new Intent(getActivity(), GiftMainActivity.class);
        intent.putExtra("id", contentList.getId());
        intent.putExtra("dikou", contentList.getDikou());
        intent.putExtra("pass", "pass");
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void loadData(boolean refresh) {
        // pageFiled supplies orderId and page; the request runs on io and the result is handled on
        // the main thread.
        retrofit.create(GiftShoppingApiService.class).getList(pageFiled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<BaseBean<List<GiftListBean>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean<List<GiftListBean>> model) {
                        // The number of rows returned is passed as the records count.
                        onLoadSuccess(model.getRows(), refresh, model.getRows().size());
                    }
                });
    }

    @OnClick({R.id.gift_zonghe, R.id.gift_sales, R.id.gift_pric_img, R.id.gift_new, R.id.gift_pric, R.id
            .rl_gift_pric})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gift_zonghe:
                hind();//设置全部为未点击状态
                giftZonghe.setChecked(true);
                pageFiled.put("orderId", 0);//综合排序
                // This branch calls loadData(true) directly; the other sort branches go through
                // swipeToLoadLayout.setRefreshing(true).
                loadData(true);
                break;
            case R.id.gift_sales:
                hind();
                giftSales.setChecked(true);
                pageFiled.put("orderId", 3);//销量排序
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.gift_new:
                hind();
                giftNew.setChecked(true);
                pageFiled.put("orderId", 5);//上新排序
                swipeToLoadLayout.setRefreshing(true);
                break;
            case R.id.gift_pric_img:
            case R.id.rl_gift_pric:
            case R.id.gift_pric:
                // Any of the three price views restarts paging at 0. For example, the first click
                // sends orderId 2 with rank_down, the second sends orderId 1 with rank_top, and
                // the third sends 2 again.
                pageFiled.put("page", 0);
                if (!pricPaixu) {//第一次为false执行if里面，点击后改变为true执行else{}
                    pageFiled.put("orderId", 2);
                    swipeToLoadLayout.setRefreshing(true);
                    giftPricImg.setImageResource(R.mipmap.rank_down);
                    pricPaixu = true;
                } else {
                    pageFiled.put("orderId", 1);
                    swipeToLoadLayout.setRefreshing(true);
                    giftPricImg.setImageResource(R.mipmap.rank_top);//切换图标
                    pricPaixu = false;
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Runs on every check change, whether on or off. CompoundButton notifies only when the
        // state actually flips, so hind() and the setChecked(true) calls below re-enter this
        // method for each button that changes.
        pageFiled.put("page", 0);
        hind();//设置全部为未点击状态
        // Unchecking events stop after the reset above; only the button being checked picks a
        // sort.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.gift_zonghe:
                    pageFiled.put("orderId", 0);//综合排序
                    swipeToLoadLayout.setRefreshing(true);
                    giftPricImg.setImageResource(R.mipmap.rank);//切换图标
                    giftZonghe.setChecked(true);
                    break;
                case R.id.gift_sales:
                    pageFiled.put("orderId", 3);//销量排序
                    swipeToLoadLayout.setRefreshing(true);
                    giftPricImg.setImageResource(R.mipmap.rank);//切换图标
                    giftSales.setChecked(true);
                    break;
                case R.id.gift_new:
                    pageFiled.put("orderId", 5);//上新排序
                    swipeToLoadLayout.setRefreshing(true);
                    giftPricImg.setImageResource(R.mipmap.rank);//切换图标
                    giftNew.setChecked(true);
                    break;
                // giftPric only rechecks itself here; its orderId and icon are set by the price
                // branch of onViewClicked.
                case R.id.gift_pric:
                    giftPric.setChecked(true);
                    break;
            }
        }
    }


    /*设置取消全部按钮的状态*/
    private void hind() {
        // Unchecks all four sort buttons but leaves giftPricImg alone; each button that was
        // checked fires onCheckedChanged with false.
        giftZonghe.setChecked(false);
        giftSales.setChecked(false);
        giftPric.setChecked(false);
        giftNew.setChecked(false);
    }
}
