/*
 * Lets the user enter a gold recharge amount, shows the server's figure for it, and pays for it
 * through WeChat or Alipay. Each edit stores the raw amount in mMoney and, for inputs of at most
 * five characters, asks UserService.getGold for the figure shown in tvGoldnum. The pay button goes
 * on only once that figure is non-empty. The pay dialog's callback then picks payWeiXin or
 * payZhiFuBao, each of which requests an order from the server and hands it to the matching SDK.
 * Alipay results come back through mHandler, and an event-bus message with code 23 also leads to
 * paySuccess, which shows a toast and closes the page after one second.
 */
package com.example.yuwentianxia.ui.activity.mine.gold;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gold.DaggerGoldRechargeComponent;
import com.example.yuwentianxia.data.PayAlipayDetailStructure;
import com.example.yuwentianxia.data.PayResult;
import com.example.yuwentianxia.data.PayWXpayDetailStructure;
import com.example.yuwentianxia.data.user.GoldDetailStructure;
import com.example.yuwentianxia.event.ActivityPayFinishEventMessage;
import com.example.yuwentianxia.ui.fragment.gift.GiftPayDialogFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 金币充值页面
 */
public class Gold_RechargeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_view)
    public View titleView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.edittext_goldnum)
    public EditText edittextGoldnum;
    @BindView(R.id.tv_goldnum)
    public TextView tvGoldnum;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tiele)
    public LinearLayout tiele;
    @BindView(R.id.rl_gold_recharge)
    public RelativeLayout rlGoldRecharge;
    /**
     * Raw text of the amount field, rewritten on every edit before any length check, so it can
     * hold an over-long value; both payment methods therefore check its length again before
     * sending it.
     */
    public String mMoney;         //充值金额
    public IWXAPI iwxapi;
    /**
     * Message.what tag that zhifubaopay sets and mHandler matches to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    public String mPayType = null;


    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component from getAppComponent() and injects this activity, which
        // fills retrofit, context and the other inherited fields through
        // Gold_RechargeActivity_MembersInjector.
        DaggerGoldRechargeComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold__recharge);
        // Binding must come before initView and setListener, because both use the bound views.
        ButterKnife.bind(this);
        // Below API level 19 the title_view is removed from layout with GONE.
        if (Build.VERSION.SDK_INT < 19) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    /**
     * 输入数量
     */
    private void initView(){
        edittextGoldnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMoney = edittextGoldnum.getText().toString();
                // Only inputs of at most five characters are priced. For example, "500" calls
                // getGold(500), while "100000" (six characters) only shows the limit toast and
                // leaves tvGoldnum at its last value.
                if (edittextGoldnum.getText().toString().length() < 6){
                    // An emptied field clears tvGoldnum, which is the value the pay button checks
                    // before opening the dialog.
                    if (edittextGoldnum.getText() != null && !edittextGoldnum.getText().toString().equals("")){
                        int total_num = Integer.valueOf(edittextGoldnum.getText().toString());
                        retrofit.create(UserService.class).getGold(total_num)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<GoldDetailStructure>(Gold_RechargeActivity.this,false) {
                                    @Override
                                    public void onSuccess(GoldDetailStructure goldDetailStructure) {
                                        // The reply is applied on the main thread; a reply with
                                        // success false leaves tvGoldnum showing its previous
                                        // figure.
                                        if (goldDetailStructure.getSuccess()){
                                            tvGoldnum.setText(goldDetailStructure.getMoney());
                                        }
                                    }
                                });
                    } else {
                        Toast.makeText(context,"请输入要充值的金额",Toast.LENGTH_SHORT).show();
                        tvGoldnum.setText("");
                    }
                } else {
                    Toast.makeText(context,"超额啦，最高单笔充值不得超过一万。",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * 设置监听
     */
    private void setListener(){
        back.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        // A tap on the root layout falls to the default branch of onClick, which hides the soft
        // keyboard.
        rlGoldRecharge.setOnClickListener(this);
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_pay:
                // Paying needs a figure in tvGoldnum. The dialog receives mMoney and reports the
                // chosen method as "wx" or "zfb"; any other value starts no payment.
                if (tvGoldnum.getText() != null && !tvGoldnum.getText().toString().equals("")){
                    GiftPayDialogFragment giftPayDialogFragment = GiftPayDialogFragment.newInstance(mMoney);
                    giftPayDialogFragment.show(getSupportFragmentManager(),null);
                    giftPayDialogFragment.setCallBack(new GiftPayDialogFragment.ClackCallBack() {
                        @Override
                        public void PayClickCallBack(String callBackPlay) {
                            if (!TextUtils.isEmpty(callBackPlay) && "wx".equals(callBackPlay)){
                                payWeiXin();
                            }
                            if (!TextUtils.isEmpty(callBackPlay) && "zfb".equals(callBackPlay)){
                                payZhiFuBao();
                            }
                        }
                    });
                } else {
                    Toast.makeText(context,"请输入要充值的金额",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                hideSoftInput();
        }
    }

    /*-----------------------------键盘监听-----------------------------------*/
    @Override
    public boolean onKeyDown(int key,KeyEvent events){
        // Back on key-down closes the page with the same exit animation as the back icon. False is
        // returned for every key, so no key is reported as consumed.
        if (events.getAction() == KeyEvent.ACTION_DOWN){
            switch (events.getKeyCode()){
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    /*-----------------------------微信支付-----------------------------------*/

    private void payWeiXin(){
        // Repeats the five-character limit because mMoney is stored before afterTextChanged checks
        // its length.
        if (mMoney.length() >= 6){
            Toast.makeText(context,"超额啦，最高单笔充值不得超过一万。",Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog("跳转支付中");
        // Asks the server for a WeChat order for mMoney with type "2"; only a reply with success
        // true reaches wewixinpay.
        retrofit.create(UserService.class).payWXpay(mMoney, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayWXpayDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(PayWXpayDetailStructure payWXpayDetailStructure) {
                        if (payWXpayDetailStructure.getSuccess()){
                            wewixinpay(payWXpayDetailStructure);
                        }
                    }
                });
    }

    private void wewixinpay(PayWXpayDetailStructure payWXpayDetailStructure){
        // The API client and the request both use the app id taken from the server reply; the
        // client is kept in iwxapi.
        iwxapi = WXAPIFactory.createWXAPI(Gold_RechargeActivity.this,payWXpayDetailStructure.getAppid(),false);
        PayReq request = new PayReq();
        request.appId = payWXpayDetailStructure.getAppid();
        request.partnerId = payWXpayDetailStructure.getPartnerid();
        request.prepayId = payWXpayDetailStructure.getPrepayid();
        request.nonceStr = payWXpayDetailStructure.getNoncestr();
        request.timeStamp = payWXpayDetailStructure.getTimestamp();
        request.packageValue = payWXpayDetailStructure.getPackagevalue();
        request.sign = payWXpayDetailStructure.getSign();
        // The app is registered before the request is sent; any exception is printed and
        // swallowed, so the user sees no message.
        try{
            iwxapi.registerApp(payWXpayDetailStructure.getAppid());
            iwxapi.sendReq(request);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /*-----------------------------支付宝支付-----------------------------------*/
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        paySuccess();
                    } else {
                        // Any status other than "9000" shows the failure toast and leaves the page
                        // open.
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payZhiFuBao() {
        // Same length guard as payWeiXin, then requests an Alipay order with type "1"; getRows()
        // of a successful reply is the order string passed to the SDK.
        if (mMoney.length() < 6){
            showProgressDialog("跳转支付中");
            retrofit.create(UserService.class).rechargeGold(mMoney,"1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<PayAlipayDetailStructure>(this,false) {
                        @Override
                        public void onSuccess(PayAlipayDetailStructure payAlipayDetailStructure) {
                            if (payAlipayDetailStructure.getSuccess()){
                                zhifubaopay(payAlipayDetailStructure.getRows());
                            }
                        }
                    });
        } else {
            Toast.makeText(context,"超额啦，最高单笔充值不得超过一万。",Toast.LENGTH_SHORT).show();
        }
    }

    private void zhifubaopay(String payInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Gold_RechargeActivity.this);
                // payV2 blocks until the Alipay flow ends and returns its result as a status map.
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //在子线程中发起支付，结果通过 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void paySuccess(){
        // Inflated without a parent because it only serves as the custom view of a toast.
        View view = getLayoutInflater().inflate(R.layout.gift_pay_success_dialog_fragment, null);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        // The page closes 1000 ms later, posted on the decor view, so the toast is already showing
        // when the activity goes away.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ActivityPayFinishEventMessage aMsg) {
        // Event code 23 runs the same success path as an Alipay status of "9000"; every other code
        // is ignored.
        switch (aMsg.getEventCode()) {
            case 23:
                paySuccess();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
