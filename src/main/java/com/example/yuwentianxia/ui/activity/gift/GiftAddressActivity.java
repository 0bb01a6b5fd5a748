/*
 * Shows the user's saved shipping addresses in a vertical list, lets them pick, set as default,
 * delete or edit one, and opens the form for adding a new one. ButterKnife binds the views in
 * onCreate, and then initView fetches the list through the injected retrofit on an IO thread and
 * hands the rows to setList on the main thread. Every change reloads the whole list through
 * initView instead of patching single rows: setting a default, deleting, and coming back from the
 * add or edit screen through onActivityResult. Picking a row sends its fields back to the starting
 * screen with result code 1 and closes this one.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.GiftListAddressAdapter;
import com.example.yuwentianxia.apis.AddressApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.gift.DaggerGiftAddressComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.address.AddressBean;
import com.example.yuwentianxia.data.address.AddressListStructure;
import com.example.yuwentianxia.ui.fragment.gift.GiftCommentDialogFragment;
import com.example.yuwentianxia.utils.ButtonUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's listener, so row taps and the default, delete and edit actions from
 * each row all come back to this activity.
 */
public class GiftAddressActivity extends BaseActivity implements GiftListAddressAdapter.AddressItemClickListener {
    @BindView(R.id.rcy_Address)
    public RecyclerView rcyAddress;
    /**
     * Replaced with a new instance on every load by setList.
     */
    public GiftListAddressAdapter giftListAddressAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads the list whatever the request or result code, so anything added or edited on
        // GiftAddressAddActivity shows up on return.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_address);
        // Must run before initView, because setList uses the bound rcyAddress.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showProgressDialog("加载中");
        retrofit.create(AddressApiService.class).getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
                    @Override
                    public void onSuccess(AddressListStructure result) {
                        // When the server reports failure, the list already on screen stays as it
                        // is.
                        if (result.getSuccess()) {
                            setList(result.getRows());
                        }
                    }
                });
    }

    private void setList(List<AddressBean> list) {
        // Builds a new adapter on each load, with this activity as both the context and the
        // listener, and installs it with a vertical layout manager.
        giftListAddressAdapter = new GiftListAddressAdapter(this, list, this);
        rcyAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcyAddress.setAdapter(giftListAddressAdapter);
    }

    @OnClick({R.id.back, R.id.tv_address_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_address_add:
                Intent intent = new Intent(this, GiftAddressAddActivity.class);
                // Type 1 puts GiftAddressAddActivity into add mode, as its initView reads it.
                intent.putExtra("type", 1);
                intent.putExtra("pass", "pass");
                // Request code 1, so the result comes back to onActivityResult, which reloads the
                // list.
                startActivityForResult(intent, 1);
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Ignores a tap that ButtonUtils.isFastDoubleClick flags, so one row cannot finish the
        // screen twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        AddressBean item1 = (AddressBean) item;
        Intent intent = new Intent();
        intent.putExtra("id", item1.getId());
        intent.putExtra("name", item1.getName());
        intent.putExtra("phone", item1.getPhone());
        // Joins province, city and area with no separator, for example 北京 + 北京 + 昌平 gives 北京北京昌平.
        // The street-level detail goes separately in addressMore.
        intent.putExtra("address", item1.getProvice() + item1.getCity() + item1.getArea());
        intent.putExtra("addressMore", item1.getAddress());
        // Result code 1 carries the chosen address back to the screen that started this one.
        setResult(1, intent);
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onItemDefault(Object item, int position) {
        // Marks the tapped address as default on the server, then reloads the list on success so
        // the new default shows.
        retrofit.create(AddressApiService.class).setDefaultAddress(((AddressBean) item).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            initView();
                        }
                    }
                });
    }

    @Override
    public void onItemDelete(Object item, int position) {
        GiftCommentDialogFragment dialogFragment = new GiftCommentDialogFragment();
        // The dialog asks whether to delete this shipping address and offers cancel and confirm.
        dialogFragment.setContent("您确定要删除该条收货地址吗？", "取消", "确定");
        dialogFragment.show(getSupportFragmentManager(), null);
        dialogFragment.setCallBack(new GiftCommentDialogFragment.CallBack() {
            @Override
            public void callBack(boolean isOk) {
                // Deletes by the row's id; on success it shows a toast and reloads the list.
                GiftAddressActivity.this.retrofit.create(AddressApiService.class).deleteAddress(((AddressBean) item).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseBean>(GiftAddressActivity.this, false) {
                            @Override
                            public void onSuccess(BaseBean result) {
                                if (result.getSuccess()) {
                                    GiftAddressActivity.this.showSuccess("删除成功");
                                    initView();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onItemEdit(Object item, int position) {
        AddressBean item1 = (AddressBean) item;
        Intent intent = new Intent(this, GiftAddressAddActivity.class);
        // Type 0 selects edit mode. The keys below match the ones GiftAddressAddActivity.initView
        // reads, and its "address" key carries the detail address (getAddress), which lands in
        // addressMore there.
        intent.putExtra("type", 0);
        intent.putExtra("id", item1.getId());
        intent.putExtra("name", item1.getName());
        intent.putExtra("phone", item1.getPhone());
        intent.putExtra("provice", item1.getProvice());
        intent.putExtra("city", item1.getCity());
        intent.putExtra("area", item1.getArea());
        intent.putExtra("address", item1.getAddress());
        intent.putExtra("pass", "pass");
        // Same request code as adding, so a finished edit also reloads the list through
        // onActivityResult.
        startActivityForResult(intent, 1);
        setActivityInAnim();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component on top of the app component and injects the fields
        // declared in BaseActivity, including the retrofit used for every call here.
        DaggerGiftAddressComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
