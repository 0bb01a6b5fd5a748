/*
 * Runs the main screen of one event, whose id and name arrive as Intent extras. initView starts
 * three independent Retrofit requests on the io scheduler: event details, the user's profile and
 * today's rank. Each reply is applied on the main thread. The event reply stores mSignup,
 * mActionId and mRuler, which onClick later reads to choose between signing up and opening the
 * topic screen, and to fill the rules dialog. Signing up, restarting the activity and dismissing a
 * sign-up result dialog all rerun initView, so the screen reloads its state. The activity is also
 * the share listener: a completed share is reported to the server and may open a gold award
 * dialog.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.cydk.CYDKMainActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKMainActivityComponent;
import com.example.yuwentianxia.data.IdiomMainMessage;
import com.example.yuwentianxia.data.IdiomMainMessageBean;
import com.example.yuwentianxia.data.IdiomOrderBuyStructure;
import com.example.yuwentianxia.data.IdiomOrderUserStructure;
import com.example.yuwentianxia.data.IdiomShareMessageStructure;
import com.example.yuwentianxia.data.IdiomShareStructure;
import com.example.yuwentianxia.data.cydk.JRDKRankBeanListStructure;
import com.example.yuwentianxia.data.cydk.SignupBaseBean;
import com.example.yuwentianxia.data.user.MyMassagedetailStructure;
import com.example.yuwentianxia.ui.activity.gift.LiPinDianActivity;
import com.example.yuwentianxia.ui.fragment.cydk.AwardDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKJoinSuccessDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKRulerDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.PayMoneyToMyClockInFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.utils.SimpleUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both listener interfaces so one instance handles the six image clicks wired in
 * setListener and the callbacks of every ShareAction started in share().
 */
public class CYDKMainActivity extends BaseActivity implements UMShareListener, View.OnClickListener {
    @BindView(R.id.iv_cydk_gift)
    public ImageView ivCydkGift;
    @BindView(R.id.iv_cydk_rank)
    public ImageView ivCydkRank;
    @BindView(R.id.iv_join_in)
    public ImageView ivJoinIn;
    @BindView(R.id.iv_cydk_main_back)
    public ImageView ivCydyMainBack;
    @BindView(R.id.iv_cydk_join_in)
    public ImageView ivCydkJoinIn;
    @BindView(R.id.iv_ruler)
    public ImageView iv_ruler;
    @BindView(R.id.iv_self_icon)
    public ImageView ivSelfIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_rank_num)
    public TextView tvRankNum;
    public CYDKMainActivityComponent component;
    /**
     * Stays null until getShareMessage gets a successful reply; share() renders this view to a
     * bitmap.
     */
    public View shareView;
    /**
     * User id read from userSharedPreferences under "userId" in initView; it is null when nothing
     * is stored and is passed unchanged to idiomShareMessage.
     */
    public String username;

    /**
     * Query map for the rank request, kept across initView calls; each put overwrites the previous
     * page, limit and activityId instead of adding keys.
     */
    public Map<String, Object> pageFiled = new HashMap<>();
    /**
     * Set first from the Intent extra, then replaced by the id in the event reply, so later
     * requests and launched screens use the server's id once it has arrived.
     */
    public String mActionId;
    public String mActionName;
    /**
     * Starts at -1 until the event reply sets it. The join button treats 0 as not signed up and 1
     * as signed up, and ignores taps for any other value, including -1 while loading.
     */
    public  int mSignup=-1;
    public boolean isLogin;
    /**
     * Rule text from the event reply; it stays null until that reply arrives and is handed to the
     * rules dialog unchanged.
     */
    public String mRuler;
    @BindView(R.id.v_ancher)
    public View vAncher;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * This field hides BaseActivity's field of the same name; the injector assigns both.
     */
    @Inject
    public Context context;
    @Inject
    public Retrofit retrofit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkmain);
        // Views must be bound before initView and setListener touch them.
        ButterKnife.bind(this);
        // The component has to inject retrofit and userSharedPreferences before initView, which
        // uses both straight away.
        this.component = DaggerCYDKMainActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        this.component.inject(this);

        initView();
        setListener();

    }

    /**
     * Left empty because this screen injects itself in onCreate through its own component.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }





    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Fetches the signed-in user's profile. On success it shows the avatar, with
     * R.mipmap.self_icon as placeholder, and the name, and caches both in userSharedPreferences
     * under "picture" and "name". A reply whose success flag is false changes nothing.
     */
    private void getPersonData() {
        retrofit.create(UserService.class).getMyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMassagedetailStructure myMassagedetailStructure) {
                        if (myMassagedetailStructure.getSuccess()) {
                            GlideUtils.loadCircleImagePlaceholder(CYDKMainActivity.this, myMassagedetailStructure.getRows().getPicture(), ivSelfIcon, R.mipmap.self_icon);
                            tvName.setText(myMassagedetailStructure.getRows().getName());
                            SharedPreferences.Editor edit = userSharedPreferences.edit();
                            edit.putString("picture", myMassagedetailStructure.getRows().getPicture());
                            edit.putString("name", myMassagedetailStructure.getRows().getName());
                            // apply queues the disk write instead of blocking the UI thread.
                            edit.apply();

                        }
                    }
                });
    }

    //分享图片的内容
    private void getShareMessage() {
        // Requests share card content for this user and event, then builds shareView off-screen
        // from item_share_message, filled with avatar, name, date and day count.
        retrofit.create(CYDKApiService.class)
                .idiomShareMessage(username, mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareMessageStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomShareMessageStructure idiomShareMessageStructure) {
                        // A failed reply leaves shareView as it was, which is null before the
                        // first success.
                        if (idiomShareMessageStructure.getSuccess()) {
                            // Inflating with a null root leaves the view with no parent and no
                            // size, so share() has to measure and lay it out before capturing it.
                            shareView = getLayoutInflater().inflate(R.layout.item_share_message, null);
                            ImageView ivUserIcon = (ImageView) shareView.findViewById(R.id.iv_user_icon);
                            GlideUtils.loadCircleImage(CYDKMainActivity.this, idiomShareMessageStructure.getRows().getPicture(), ivUserIcon);
                            TextView tvUserName = (TextView) shareView.findViewById(R.id.tv_user_name);
                            TextView tvUserTime = (TextView) shareView.findViewById(R.id.tv_user_time);
                            TextView tvUserDay = (TextView) shareView.findViewById(R.id.tv_user_day);
                            tvUserName.setText(idiomShareMessageStructure.getRows().getName());
                            tvUserTime.setText(idiomShareMessageStructure.getRows().getDate());
                            // Appending to an empty string passes a CharSequence; an int given
                            // directly to setText would be treated as a string resource id.
                            tvUserDay.setText("" + idiomShareMessageStructure.getRows().getDays());
                        }
                    }
                });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads all screen data when the user returns from another screen, so a sign-up or
        // check-in done elsewhere shows up here. onCreate does the first load.
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes activity results to the share SDK, which needs them to complete shares that
        // return through an external app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Called after a completed share. It reports the share with idiomShare, and when the reply's
     * gold flag is nonzero it opens a "share" award dialog showing the gold count. A zero flag or
     * a failed reply shows nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {

        retrofit.create(CYDKApiService.class)
                .idiomShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomShareStructure idiomShareStructure) {
                        if (idiomShareStructure.getSuccess()) {
                            if (idiomShareStructure.getGoldFlag() != 0) {
                                AwardDialogFragment awardDialogFragment = new AwardDialogFragment();
                                awardDialogFragment.setmType("share");
                                // Appending an empty string turns the count into the String the
                                // dialog takes.
                                awardDialogFragment.setmContent(idiomShareStructure.getGoldCount() + "");
                                awardDialogFragment.show(getSupportFragmentManager(), null);
                                awardDialogFragment.setAwardCallBack(new AwardDialogFragment.AwardCallBack() {
                                    @Override
                                    public void awardCallBack(String num) {

                                    }
                                });

                            }
                        }
                    }
                });
    }

    /**
     * Makes no request, so only completed shares reach idiomShare.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Applies the event reply: it picks the join button image from the sign-up state and stores
     * the id and rule text that onClick uses.
     */
    private void initMessage(IdiomMainMessageBean message) {
        mSignup = message.getSignUp();
        // Values other than 0 and 1 keep the layout's image but are still stored, so the join
        // button then ignores taps.
        switch (mSignup) {
            case 1:
                ivJoinIn.setImageResource(R.mipmap.cydk_main_daka);

                break;
            case 0:
                ivJoinIn.setImageResource(R.mipmap.cydk_main_baomin);

                break;
        }
        mActionId = message.getId();
        mRuler = message.getMessage();

    }

    /**
     * Reads the launching Intent and fires three requests whose replies may arrive in any order;
     * each writes separate views or fields. The rank request is built before the event reply, so
     * it uses the id taken from the Intent.
     */
    private void initView() {
//获取传递过来的活动id
        Intent intent = getIntent();
        mActionId = intent.getStringExtra("activityId");
        mActionName = intent.getStringExtra("activityName");
        // The vAncher spacer is shown only on API level 19 and above; GONE removes its space
        // entirely on older levels.
        if (Build.VERSION.SDK_INT >= 19) {

            vAncher.setVisibility(View.VISIBLE);
        } else {

            vAncher.setVisibility(View.GONE);
        }
        // Uses a fixed fallback title when the extra is null or empty.
        tvTitle.setText(TextUtils.isEmpty(mActionName) ? "活动" : mActionName);
        username = userSharedPreferences.getString("userId", null);


//加载主页面信息
        retrofit.create(CYDKApiService.class)
                .idiomMainMessage(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomMainMessage>(this, false) {
                    @Override
                    public void onSuccess(IdiomMainMessage idiomMainMessage) {

                        // A failed reply leaves mSignup at its previous value, which is -1 on the
                        // first load.
                        if (idiomMainMessage.getSuccess()) {
                            initMessage(idiomMainMessage.getRows());

                        }
                    }
                });
        //个人信息
        getPersonData();

        //今日排名
        pageFiled.put("page", 0);
        // Asks for page 0 with limit 1; only the reply's all and allFlag values are read.
        pageFiled.put("limit", 1);
        pageFiled.put("activityId", mActionId);
        retrofit.create(CYDKApiService.class)
                .idiomRankToday(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKRankBeanListStructure>(this, false) {
                    @Override
                    public void onSuccess(JRDKRankBeanListStructure jrdkRankBeanListStructure) {
                        if (jrdkRankBeanListStructure.getSuccess()) {
                            tvRankNum.setVisibility(View.VISIBLE);
                            // A zero allFlag and a zero rank both show the same no-rank text.
                            // Otherwise the number is shown; for example, all = 12 displays "12".
                            if (jrdkRankBeanListStructure.getAllFlag() == 0) {
                                tvRankNum.setText("暂无排名");
                            } else if (jrdkRankBeanListStructure.getAll() == 0) {
                                tvRankNum.setText("暂无排名");
                            } else {
                                tvRankNum.setText(jrdkRankBeanListStructure.getAll() + "");
                            }

                        }
                    }
                });


    }

    /**
     * Routes every tappable image to onClick, which switches on the view id.
     */
    private void setListener() {
        ivCydyMainBack.setOnClickListener(this);
        ivCydkRank.setOnClickListener(this);
        ivCydkJoinIn.setOnClickListener(this);
        ivJoinIn.setOnClickListener(this);
        iv_ruler.setOnClickListener(this);
        ivCydkGift.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The rank, topic and join-in screens all receive the same extras: a "pass" flag plus
            // the event id and name.
            case R.id.iv_cydk_rank:
                Intent intent = new Intent(CYDKMainActivity.this, CYDKRankActivity.class);
                intent.putExtra("pass", "pass");
                intent.putExtra("activityId", mActionId);
                intent.putExtra("activityName", mActionName);
                startActivity(intent);
                setActivityInAnim();

                break;
            case R.id.iv_cydk_main_back:
                finish();
                setActivityOutAnim();

                break;
            case R.id.iv_join_in:
                // A 0 signs up in place and a 1 opens the topic screen. After a successful
                // sign-up, the dialog's dismiss callback reruns initView, which switches the
                // button to the check-in image.
                if (0 == mSignup) {
                    joinin();
                } else if (1 == mSignup) {
                    Intent intentClock = new Intent(CYDKMainActivity.this, CYDKTopicActivity.class);
                    intentClock.putExtra("pass", "pass");
                    intentClock.putExtra("activityId", mActionId);
                    intentClock.putExtra("activityName", mActionName);
                    startActivity(intentClock);
                    setActivityInAnim();
                }
                break;
            case R.id.iv_cydk_join_in:
                Intent intentJoinIn = new Intent(CYDKMainActivity.this, CYDKJoinInActivity.class);
                intentJoinIn.putExtra("pass", "pass");
                intentJoinIn.putExtra("activityId", mActionId);
                intentJoinIn.putExtra("activityName", mActionName);
                startActivity(intentJoinIn);
                setActivityInAnim();


                break;
            case R.id.iv_ruler:

                // mRuler may still be null if the event reply has not arrived yet.
                CYDKRulerDialogFragment ruler = new CYDKRulerDialogFragment();
                ruler.setRuler(mRuler);
                ruler.show(getSupportFragmentManager(), null);


                break;
            case R.id.iv_cydk_gift:
                // The gift screen receives only the "pass" flag, not the event id or name.
                Intent intentGift = new Intent(CYDKMainActivity.this, LiPinDianActivity.class);
                intentGift.putExtra("pass", "pass");
                startActivity(intentGift);
                setActivityInAnim();


                break;


            default:
                break;
        }
    }


    /**
     * Signs the user up for the event. Success shows the join dialog. An "activity_time_error"
     * code shows the same dialog as type 1 with the server's message. Both dialog paths rerun
     * initView on dismiss so mSignup and the button image refresh.
     */
    private void joinin() {
        retrofit.create(CYDKApiService.class)
                .idiomUserSignUp(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignupBaseBean>(this, false) {
                    @Override
                    public void onSuccess(SignupBaseBean signupBaseBean) {
                        if (signupBaseBean.getSuccess()) {

                            CYDKJoinSuccessDialogFragment joinSucces = new CYDKJoinSuccessDialogFragment();
                            joinSucces.show(getSupportFragmentManager(), null);
                            // The dismiss callback is attached after show(); when it fires,
                            // initView repeats all three requests.
                            joinSucces.setDisMissCallBack(new CYDKJoinSuccessDialogFragment.DisMissCallBack() {
                                @Override
                                public void callBack(boolean isDismiss) {
                                    initView();
                                }
                            });
                        } else if ("activity_time_error".equals(signupBaseBean.getError_code())) {

                            CYDKJoinSuccessDialogFragment joinSucces = new CYDKJoinSuccessDialogFragment();
                            joinSucces.setType(1);
                            joinSucces.setErrorMessage(signupBaseBean.getError());
                            joinSucces.show(getSupportFragmentManager(), null);
                            joinSucces.setDisMissCallBack(new CYDKJoinSuccessDialogFragment.DisMissCallBack() {
                                @Override
                                public void callBack(boolean isDismiss) {
                                    initView();

                                }
                            });

                        } else {
                            // Any other failure shows the server's error text in a Toast and
                            // reloads nothing.
                            Toast.makeText(CYDKMainActivity.this, signupBaseBean.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //付费成语

    private void loadOrderMessage() {
        // Looks up this user's order for the event and calls pay() only when the order id is null
        // or empty; an existing order id leads to no further request.
        retrofit.create(CYDKApiService.class)
                .idiomOrderUser(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomOrderUserStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomOrderUserStructure idiomOrderUserStructure) {
                        if (idiomOrderUserStructure.getSuccess()) {
                            if (TextUtils.isEmpty(idiomOrderUserStructure.getRows().getGoodsOrderId())||null== idiomOrderUserStructure.getRows().getGoodsOrderId()) {

                                pay();
                            }
                        }
                    }
                });
    }

    /**
     * Shows a pay prompt. The answer "yes" loads the order state, "no" closes this screen, and any
     * other message does nothing.
     */
    private void showPayDialog() {
        PayMoneyToMyClockInFragment payMoneyToMyClockInFragment = new PayMoneyToMyClockInFragment();
        payMoneyToMyClockInFragment.show(getSupportFragmentManager(), null);
        // With cancelable set to false, back presses and outside taps do not dismiss the prompt,
        // so the user has to answer it.
        payMoneyToMyClockInFragment.setCancelable(false);
        payMoneyToMyClockInFragment.setListener(new PayMoneyToMyClockInFragment.PayMoneyToClockIn() {
            @Override
            public void PayMoneyToClockIn(String message) {
                // The isEmpty check comes first so a null message never reaches equals.
                if (!TextUtils.isEmpty(message) && message.equals("yes")) {
                    loadOrderMessage();
                } else if (!TextUtils.isEmpty(message) && message.equals("no")) {
                    finish();
                    setActivityOutAnim();
                }

            }
        });

    }

    private void pay() {
        retrofit.create(CYDKApiService.class)
                .idiomOrderBuy(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomOrderBuyStructure>(this, false) {
                    @Override
                    public void onSuccess(IdiomOrderBuyStructure idiomOrderBuyStructure) {
                        if (idiomOrderBuyStructure.getSuccess()) {

                        }
                    }
                });
    }

    /**
     * Back closes the screen with the exit animation. The method returns false for every key, so
     * the event is never reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;

    }

    /**
     * Opens the share chooser. Each recognised choice lays shareView out at 750 by 1334, captures
     * it as a bitmap and sends it as an image to the matching SHARE_MEDIA platform, with this
     * activity as the result listener. It relies on shareView having been built by
     * getShareMessage.
     */
    public void share() {
        final StudyDetailShareDialogFragment fragment = new StudyDetailShareDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
        fragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String ssObject, String resource) {
                // Each null check comes before equals; the branches differ only in the SHARE_MEDIA
                // target, and an unrecognised choice does nothing.
                if (ssObject != null && ssObject.equals("shareweixin")) {
                    // A view with no parent has no size, so it is measured and laid out at a fixed
                    // size before its drawing is captured.
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap b = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKMainActivity.this, b);
                    new ShareAction(CYDKMainActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                            .setCallback(CYDKMainActivity.this).share();
                } else if (ssObject != null && ssObject.equals("sharepengyouquan")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap b = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKMainActivity.this, b);
                    new ShareAction(CYDKMainActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                            .setCallback(CYDKMainActivity.this).share();
                } else if (ssObject != null && ssObject.equals("shareQQ")) {

                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap b = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKMainActivity.this, b);
                    new ShareAction(CYDKMainActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                            .setCallback(CYDKMainActivity.this).share();

                } else if (ssObject != null && ssObject.equals("shareweibo")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap b = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKMainActivity.this, b);
                    new ShareAction(CYDKMainActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                            .setCallback(CYDKMainActivity.this).share();
                } else if (ssObject != null && ssObject.equals("sharekongjian")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap b = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKMainActivity.this, b);
                    new ShareAction(CYDKMainActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                            .setCallback(CYDKMainActivity.this).share();
                }
            }
        });
    }


}
