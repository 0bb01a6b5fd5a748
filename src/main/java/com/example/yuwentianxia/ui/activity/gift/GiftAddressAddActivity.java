/*
 * A form that creates a new shipping address or edits an existing one, with the mode taken from
 * the "type" extra (0 edit, 1 add). Province, city and area come from the intent in edit mode or
 * from the city picker. The other values are read from the inputs by getEditText, which goon calls
 * before it validates. Saving runs goon first, then sends editAddress or saveAddress with the
 * default switch as 1 or 0. On success loadAddAddress returns name, phone and the detail address
 * with result code 1 and closes. The public fields are shared state, filled by initView, the
 * picker and getEditText and read by the save calls.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.AddressApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.gift.DaggerGiftAddressAddComponent;
import com.example.yuwentianxia.custemview.ChooseCityInterface;
import com.example.yuwentianxia.custemview.ChooseCityUtil;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.ui.fragment.gift.GiftCommentDialogFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GiftAddressAddActivity extends BaseActivity {
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.tv_delete_address)
    public TextView tvDeleteAddress;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_phonenum)
    public EditText edtPhonenum;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.edt_street)
    public EditText edtStreet;
    @BindView(R.id.edt_address_more)
    public EditText edtAddressMore;
    @BindView(R.id.edt_ems)
    public EditText edtEms;
    @BindView(R.id.ck_moren_dizhi)
    public Switch ckMorenDizhi;
    public String provice; // 省
    public String city; // 市
    public String area; // 区
    /**
     * Defaults to 1 (add) when the extra is absent.
     */
    public int type; // 0为修改，1为添加
    /**
     * Set only in edit mode; it stays null when adding.
     */
    public String id;
    public String name;
    public String phone;
    /**
     * Holds the tvCity text and is checked for emptiness in goon.
     */
    public String address;
    public String street; //街道
    public String ems; // 邮政编码
    public String addressMore; //详细地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_address_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Starts checked, so a save marks the address as default unless the user turns the switch
        // off. Edit mode does not restore the previous state either.
        ckMorenDizhi.setChecked(true);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
            if (type == 0) {
                tvDeleteAddress.setVisibility(View.GONE);
                titleName.setText("修改收货地址");
                id = intent.getStringExtra("id");
                name = intent.getStringExtra("name");
                phone = intent.getStringExtra("phone");
                provice = intent.getStringExtra("provice");
                city = intent.getStringExtra("city");
                area = intent.getStringExtra("area");
                // The list screen sends the detail address under "address", so it goes into
                // addressMore here.
                addressMore = intent.getStringExtra("address");
                edtName.setText(name);
                edtPhonenum.setText(phone);
                // Only needs to be non-empty for goon. Province, city and area are already in the
                // fields, so an edit can be saved without reopening the picker.
                tvCity.setText(provice + city + area);
                edtAddressMore.setText(addressMore);
            } else {
                tvDeleteAddress.setVisibility(View.GONE);
                titleName.setText("新增收货地址");
            }
        }
    }

    /**
     * Reads name, phone and addressMore as goon last set them through getEditText, which happens
     * before each save request.
     */
    private void loadAddAddress() {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("address", addressMore);
        // GiftAddressActivity reloads its list on return whatever this result code is.
        setResult(1, intent);
        finish();
        setActivityOutAnim();
    }

    @OnClick({R.id.back, R.id.ll_City, R.id.tv_save, R.id.tv_delete_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityInAnim();
                break;
            case R.id.ll_City:
                hideSoftInput();
                chooseCityDialog();
                break;
            case R.id.tv_delete_address:
                GiftCommentDialogFragment dialogFragment = new GiftCommentDialogFragment();
                dialogFragment.setContent("您确定要删除该条收货地址吗？", "取消", "确定");
                dialogFragment.show(getSupportFragmentManager(), null);
                dialogFragment.setCallBack(new GiftCommentDialogFragment.CallBack() {
                    @Override
                    public void callBack(boolean isOk) {
                    }
                });
                break;
            case R.id.tv_save:
                if (type == 0) { // 修改保存
                    // goon must run first, because it refreshes the fields the request below
                    // reads. A failed check shows a toast and sends nothing.
                    if (goon()) {
                        // The default flag goes as 1 when the switch is checked and 0 otherwise.
                        // Province, city and area come from the fields, not from tvCity.
                        retrofit.create(AddressApiService.class).editAddress(id, name, phone, provice, city, area, ckMorenDizhi.isChecked() ? 1 : 0, addressMore)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            // Only the edit path shows a success toast before
                                            // returning.
                                            Toast.makeText(GiftAddressAddActivity.this.context, "修改成功", Toast.LENGTH_SHORT).show();
                                            loadAddAddress();
                                        }
                                    }
                                });
                    }
                } else if (type == 1) { // 新增保存
                    if (goon()) {
                        retrofit.create(AddressApiService.class).saveAddress(name, phone, provice, city, area, ckMorenDizhi.isChecked() ? 1 : 0, addressMore)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            loadAddAddress();
                                        }
                                    }
                                });
                    }
                }
                break;
        }
    }

    public void chooseCityDialog() {
        // The picker's starting selection, split on "-" into three parts: province 北京, city 北京,
        // district 昌平.
        String c = "北京-北京-昌平";
        String[] split = c.split("-");
        ChooseCityUtil chooseCityUtil = new ChooseCityUtil();
        chooseCityUtil.createDialog(this, split, true, new ChooseCityInterface() {
            @Override
            public void sure(String[] select) {
                // Reads three entries, so the picker must return at least province, city and area.
                provice = select[0];
                city = select[1];
                area = select[2];
                // Shown with "-" separators, for example 北京-北京-昌平, while edit mode first shows the
                // three parts joined with none.
                tvCity.setText(provice + "-" + city + "-" + area);
            }
        });
    }

    /**
     * 获取填写页面上的信息
     */
    public void getEditText() {
        // Overwrites all six fields on each call, so values typed since the last save are picked
        // up.
        name = getEdittext(edtName);
        phone = getEdittext(edtPhonenum);
        address = getEdittext(tvCity);
        street = getEdittext(edtStreet);
        ems = getEdittext(edtEms);
        addressMore = getEdittext(edtAddressMore);
    }

    /**
     * 判断Textview是否未空，不为空返回文本，否则返回空字符串
     *
     * @param text TextView
     * @return 文本
     */
    public String getEdittext(TextView text) {
        // Returns "" rather than null for empty input, so the later isEmpty checks and the API
        // calls always get a non-null string.
        return !TextUtils.isEmpty(text.getText()) ? text.getText().toString() : "";
    }

    /**
     * 判断是否可以点击保存按钮按照条件输入
     *
     * @return 能否进行下一步，满足返回true,否则为false
     */
    public boolean goon() {
        // Refreshes the fields first, so the checks below see the current input.
        getEditText();
        // Counts the characters in the detail-address box, which is the same text as addressMore.
        int length = edtAddressMore.length();
        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请填写手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(context, "请选择所在地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(addressMore)) {
            Toast.makeText(context, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Up to 100 characters passes; for example 101 is rejected with a toast.
        if (length > 100) {
            Toast.makeText(context, "详细地址最多不可超过100字符", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on the app component and injects the retrofit and context
        // used by the save calls and toasts.
        DaggerGiftAddressAddComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }
}
