/*
 * Runs the order-confirmation screen for buying a gift, filled from the launching intent's extras:
 * id, name, picture, price, number, maxValue and dikou. On start it fetches the user's address
 * list to pick a shipping address; a different address can be chosen in GiftAddressActivity and
 * comes back through onActivityResult with request code 1. The plus and minus buttons keep the
 * quantity between 1 and maxValue and recompute the total. Buying calls payNow, then either shows
 * a dialog to pick WeChat or Alipay payment or goes straight to paySuccess. Alipay results come
 * back on the main thread through mHandler, and an ActivityPayFinishEventMessage with code 23 also
 * leads to paySuccess.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.AddressApiService;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.gift.DaggerGiftOrderComponent;
import com.example.yuwentianxia.data.PayAlipayDetailStructure;
import com.example.yuwentianxia.data.PayResult;
import com.example.yuwentianxia.data.PayWXpayDetailStructure;
import com.example.yuwentianxia.data.address.AddressBean;
import com.example.yuwentianxia.data.address.AddressListStructure;
import com.example.yuwentianxia.data.gift.GiftShoppingPayNowDataStructure;
import com.example.yuwentianxia.event.ActivityPayFinishEventMessage;
import com.example.yuwentianxia.ui.activity.mine.gift.MyGfitActivity;
import com.example.yuwentianxia.ui.fragment.gift.GiftCommentDialogFragment;
import com.example.yuwentianxia.ui.fragment.gift.GiftPayDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GiftOrderActivity extends BaseActivity {

    /**
     * When checked, submit sends "1" as the last payNow argument, otherwise "0"; initView checks
     * it by default.
     */
    @BindView(R.id.ck_dikou)
    public Switch ckDikou;
    /**
     * Decides whether tv_buy submits the order or asks for an address first; getAddress and
     * onActivityResult set it.
     */
    public boolean haveAddress;
    public String addressId;
    public IWXAPI iwxapi;
    /**
     * initView overwrites this from the "number" extra; after that, only subNumber and addNumber
     * change it.
     */
    public int currentValue = 1;
    public String giftId;

    /**
     * Refreshes the count, the "*n" label and the total from the "price" extra, which is parsed
     * again on every call; a missing or non-numeric extra throws.
     */
    @SuppressLint("SetTextI18n")
    public void setCurrentValue(int currentValue) {
        tvGiftPrice.setText("*" + currentValue);
        this.currentValue = currentValue;
        tvNumber.setText(String.valueOf(currentValue));
        BigDecimal money;
        //保留两位小数
        money = new BigDecimal(currentValue * Float.valueOf(getIntent().getStringExtra("price")));
        tvAllPrice.setText(money.setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Upper bound for the quantity; initView replaces this default with the "maxValue" extra.
     */
    public int maxValue = 99;

    @BindView(R.id.tv_gift_name)
    public TextView tvGiftName;
    @BindView(R.id.iv_gift_pic)
    public ImageView ivGiftPic;
    @BindView(R.id.gift_price)
    public TextView price;
    @BindView(R.id.tv_dikou_num)
    public TextView tvDikouNum;
    @BindView(R.id.tv_gift_price)
    public TextView tvGiftPrice;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_all_price)
    public TextView tvAllPrice;
    @BindView(R.id.tv_consignee_name)
    public TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    public TextView tvConsigneePhone;
    @BindView(R.id.tv_address_more)
    public TextView tvAddressMore;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    /**
     * Needs the bound views, and its "number" and "maxValue" extras must parse as integers, or
     * Integer.valueOf throws.
     */
    private void initView() {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        currentValue = Integer.valueOf(getIntent().getStringExtra("number"));
        maxValue = Integer.valueOf(getIntent().getStringExtra("maxValue"));
        tvGiftName.setText(getIntent().getStringExtra("name"));
        GlideUtils.loadRounedCorners(this, getIntent().getStringExtra("picture"), ivGiftPic, Integer.valueOf(R.mipmap.picture_null));
        //保留两位小数
        BigDecimal p1 = new BigDecimal(getIntent().getStringExtra("price"));
        // The "0.00" pattern gives two decimals, so "12.5" is shown as "￥12.50元".
        price.setText("￥" + df.format(p1) + "元");

        tvGiftPrice.setText("*" + currentValue);
        tvNumber.setText(getIntent().getStringExtra("number"));
        // This first total is the plain float product, for example 12.5 × 2 shows "25.0"; it is
        // shown without two-decimal rounding until setCurrentValue runs.
        tvAllPrice.setText(String.valueOf(Float.valueOf(getIntent().getStringExtra("price")) * currentValue));
        tvDikouNum.setText("金币可抵扣" + getIntent().getStringExtra("dikou") + "元");
        // The address request returns later, so haveAddress stays false until it succeeds.
        getAddress();
        ckDikou.setChecked(true);
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there even though the
     * Alipay result is sent from a worker thread.
     */
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            Log.e("XLL", msg.what + "");
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("XLL", "resultStatus：" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        paySuccess();
                    } else {
                        showError("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The only message code handled; the default branch ignores all others.
     */
    private static final int SDK_PAY_FLAG = 1;

    @OnClick({R.id.back, R.id.rl_address, R.id.btn_add, R.id.btn_sub, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_address:
                Intent intent = new Intent(this, GiftAddressActivity.class);
                intent.putExtra("pass", "pass");
                // Request code 1 is what makes onActivityResult copy the chosen address into the
                // form.
                startActivityForResult(intent, 1);
                setActivityInAnim();
                break;
            case R.id.btn_add:
                addNumber();
                break;
            case R.id.btn_sub:
                subNumber();
                break;
            case R.id.tv_buy:
                if (haveAddress) {
                    submit();
                } else {
                    GiftCommentDialogFragment giftCommentDialogFragment = new GiftCommentDialogFragment();
                    giftCommentDialogFragment.setContent("收货地址尚未填写，请填写收货地址", "取消", "去填写");
                    giftCommentDialogFragment.show(getSupportFragmentManager(),null);
                    // The address page opens from this callback with the same request code 1 as
                    // the rl_address branch, so the chosen address fills the form the same way.
                    giftCommentDialogFragment.setCallBack(new GiftCommentDialogFragment.CallBack() {
                        @Override
                        public void callBack(boolean isConfirmed) {
                            Intent intent = new Intent(GiftOrderActivity.this, GiftAddressActivity.class);
                            intent.putExtra("pass", "pass");
                            startActivityForResult(intent, 1);
                            setActivityInAnim();
                        }
                    });
                }
                break;
        }
    }

    /**
     * The quantity never goes below 1, and the views are refreshed even when the value did not
     * change.
     */
    private void subNumber() {
        if (currentValue > 1) {
            currentValue--;
        }
        setCurrentValue(currentValue);

    }

    /**
     * The quantity stops at maxValue; with maxValue 5, pressing plus at 5 leaves it at 5.
     */
    private void addNumber() {
        if (currentValue < maxValue) {
            currentValue++;
        }
        setCurrentValue(currentValue);
    }

    /**
     * Sends the gift id, the quantity as shown in tvNumber, the selected address id and the
     * deduction flag. When no payment is needed, the order goes straight to paySuccess; otherwise
     * the dialog shows the tvAllPrice text as the amount.
     */
    private void submit() {
        retrofit.create(GiftShoppingApiService.class).payNow(giftId, tvNumber.getText().toString(), addressId, ckDikou.isChecked() ? "1" : "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<GiftShoppingPayNowDataStructure>(this, false) {
            @Override
            public void onSuccess(GiftShoppingPayNowDataStructure giftShoppingPayNowDataStructure) {
                if (giftShoppingPayNowDataStructure.getSuccess()) {
                    if (giftShoppingPayNowDataStructure.getNeedPay()) {
                        String orderId = giftShoppingPayNowDataStructure.getOrderId();
                        GiftPayDialogFragment giftPayDialogFragment = GiftPayDialogFragment.newInstance(tvAllPrice.getText().toString());
                        giftPayDialogFragment.show(getSupportFragmentManager(), null);
                        giftPayDialogFragment.setCallBack(new GiftPayDialogFragment.ClackCallBack() {
                            @Override
                            public void PayClickCallBack(String type) {
                                // Only "wx" and "zfb" start a payment; any other type does
                                // nothing.
                                if (!TextUtils.isEmpty(type) && "wx".equals(type)) {
                                    //微信支付
                                    payWeiXin(orderId);
                                } else if (!TextUtils.isEmpty(type) && "zfb".equals(type)) {
                                    //支付宝支付
                                    payZhiFuBao(orderId);
                                }
                            }
                        });
                    } else {
                        paySuccess();
                    }
                } else {
                    showError(giftShoppingPayNowDataStructure.getError());
                }
            }
        });
    }

    /**
     * Asks the server for the Alipay order string for this order id; the progress dialog is hidden
     * when a response arrives, and nothing more happens if it reports failure.
     */
    private void payZhiFuBao(String orderId) {
        showProgressDialog("跳转支付中");
        retrofit.create(GiftShoppingApiService.class).payAlipay(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this, false) {
            @Override
            public void onSuccess(PayAlipayDetailStructure payAlipayDetailStructure) {
                hideProgressDialog();
                if (payAlipayDetailStructure.getSuccess()) {
                    // getRows carries the order string passed to payV2.
                    zhifubaopay(payAlipayDetailStructure.getRows());
                }
            }
        });
    }

    /**
     * Same flow as payZhiFuBao, but the server response carries the fields that wewixinpay needs
     * to build the WeChat request.
     */
    private void payWeiXin(String orderId) {
        showProgressDialog("跳转支付中");
        retrofit.create(GiftShoppingApiService.class).payWXpay(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this, false) {
            @Override
            public void onSuccess(PayWXpayDetailStructure payWXpayDetailStructure) {
                hideProgressDialog();
                if (payWXpayDetailStructure.getSuccess()) {
                    wewixinpay(payWXpayDetailStructure);
                }
            }
        });
    }


    /**
     * Chooses the row whose defaultValue is 1, or the first row when none is marked. The loop does
     * not stop at a match, so with several defaults the last one wins. An empty list shows a
     * prompt and hides the contact fields, and a failed response changes nothing.
     */
    private void getAddress() {
        showProgressDialog("获取地址中");
        retrofit.create(AddressApiService.class).getList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AddressListStructure>(this, false) {
            @Override
            public void onSuccess(AddressListStructure addressListStructure) {
                if (addressListStructure.getSuccess()) {
                    if (addressListStructure.getRows().size() > 0) {
                        // Set to "yes" as soon as a default address was shown, so the fallback to
                        // the first row is skipped.
                        String type = "no";
                        for (AddressBean bean : addressListStructure.getRows()) {
                            if (bean.getDefaultValue() == 1) {
                                addressId = bean.getId();
                                tvConsigneeName.setText(bean.getName());
                                tvConsigneePhone.setText(bean.getPhone());
                                tvAddressMore.setText(bean.getAddress());
                                tvAddress.setText(bean.getProvice() + bean.getCity() + bean.getArea());
                                type = "yes";
                            }
                        }
                        if (type.equals("no")) {
                            addressId = addressListStructure.getRows().get(0).getId();
                            tvConsigneeName.setText(addressListStructure.getRows().get(0).getName());
                            tvConsigneePhone.setText(addressListStructure.getRows().get(0).getPhone());
                            tvAddressMore.setText(addressListStructure.getRows().get(0).getAddress());
                            tvAddress.setText(addressListStructure.getRows().get(0).getProvice() + addressListStructure.getRows().get(0).getCity() + addressListStructure.getRows().get(0).getArea());
                        }
                        haveAddress = true;
                        tvAddressMore.setVisibility(View.VISIBLE);
                        tvConsigneeName.setVisibility(View.VISIBLE);
                        tvConsigneePhone.setVisibility(View.VISIBLE);
                    } else {
                        haveAddress = false;
                        tvAddress.setText("点击添加收货地址");
                        tvAddressMore.setVisibility(View.INVISIBLE);
                        tvConsigneeName.setVisibility(View.INVISIBLE);
                        tvConsigneePhone.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Request code 1 with data copies the picked address and enables buying; null data, such as
     * when the user backs out, keeps the previous address. Any other request code reloads the
     * address list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    addressId = data.getStringExtra("id");
                    tvConsigneeName.setText(data.getStringExtra("name"));
                    tvConsigneePhone.setText(data.getStringExtra("phone"));
                    tvAddress.setText(data.getStringExtra("address"));
                    tvAddressMore.setText(data.getStringExtra("addressMore"));
                    haveAddress = true;
                }
                break;
            default:
                getAddress();
                break;
        }
    }


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // The component is built from getAppComponent(), and the appComponent parameter is not
        // used.
        DaggerGiftOrderComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


    /**
     * The layout must be set before ButterKnife.bind, and binding must come before initView,
     * because initView writes to the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_order);
        ButterKnife.bind(this);
        giftId = getIntent().getStringExtra("id");
        initView();
    }


    /**
     * Shows a centered toast with a custom layout, then after 2000 ms opens MyGfitActivity with a
     * "pass" extra and finishes this screen. The delayed task is posted on the decor view, so it
     * runs on the main thread.
     */
    private void paySuccess() {
        View view = getLayoutInflater().inflate(R.layout.gift_pay_success_dialog_fragment, null);

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GiftOrderActivity.this, MyGfitActivity.class);
                intent.putExtra("pass", "pass");
                startActivity(intent);
                finish();
            }
        }, 2000);
    }

    /**
     * Builds the payment request from the server fields and registers the app id before sending
     * it. Any exception is only printed, so the user gets no message when launching fails.
     */
    private void wewixinpay(PayWXpayDetailStructure payWXpayDetailStructure) {
        iwxapi = WXAPIFactory.createWXAPI(this, payWXpayDetailStructure.getAppid(), false);
        PayReq request = new PayReq();//调起微信
        request.appId = payWXpayDetailStructure.getAppid();
        request.partnerId = payWXpayDetailStructure.getPartnerid();
        request.prepayId = payWXpayDetailStructure.getPrepayid();
        request.nonceStr = payWXpayDetailStructure.getNoncestr();
        request.timeStamp = payWXpayDetailStructure.getTimestamp();
        request.packageValue = payWXpayDetailStructure.getPackagevalue();
        request.sign = payWXpayDetailStructure.getSign();
        try {
            iwxapi.registerApp(payWXpayDetailStructure.getAppid());
            iwxapi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * payV2 blocks until the payment ends, so it runs on its own thread; true asks the SDK to show
     * its loading indicator, and the result map is passed to mHandler for handling on the main
     * thread.
     */
    private void zhifubaopay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GiftOrderActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage message) {
        // Only event code 23 leads to paySuccess; other codes are ignored.
        if (message.getEventCode() == 23) {
            paySuccess();
        }
    }

}
