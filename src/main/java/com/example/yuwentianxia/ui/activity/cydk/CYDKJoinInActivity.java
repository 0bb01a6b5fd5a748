/*
 * Runs a clock-in screen that shows a calendar, a grade picker popup and a main content fragment,
 * and lets the user share a rendered profile card. Dagger injection and ButterKnife binding in
 * onCreate must come before initView, because initView reads the bound views and starts a Retrofit
 * request. Each date selection and each grade pick is broadcast over EventBus as event code 12,
 * carrying the chosen grade id, the last selected date and the click flag. The fragment gets only
 * the values those fields hold when it is created. getShareMessage builds shareView on create and
 * on restart. share() renders that view to a bitmap and sends it through UMeng, and onResult
 * reports a successful share to the server, which may show an award dialog.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CYDKGradeSelectAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.cydk.CYDKJoinInActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKJoinInActivityComponent;
import com.example.yuwentianxia.data.IdiomShareMessageStructure;
import com.example.yuwentianxia.data.IdiomShareStructure;
import com.example.yuwentianxia.data.cydk.CYDKGrades;
import com.example.yuwentianxia.data.cydk.CYDKTopicListStructure;
import com.example.yuwentianxia.event.CYDKJoinInMessageEventMessage;
import com.example.yuwentianxia.ui.fragment.cydk.AwardDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKJoinInMainFragment;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKSelectGradePopwindow;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.utils.SimpleUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the header views, both popup callbacks through the two
 * onItemClick overloads, and the UMeng share listener for every share it starts.
 */
public class CYDKJoinInActivity extends BaseActivity implements View.OnClickListener, CYDKGradeSelectAdapter.OnSelectClickListener, CYDKSelectGradePopwindow.OnPOPBAGClickListener, UMShareListener {

    @Inject
    public Context context;

    @Inject
    public Retrofit retrofit;

    @BindView(R.id.iv_cydk_topic_back)
    public ImageView ivCydkTopicBack;

    @BindView(R.id.rel_head)
    public RelativeLayout relHead;

    @BindView(R.id.iv_cydk_join_in_title)
    public ImageView ivCydkJoinInTitle;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.tv_week)
    public TextView tvWeek;

    @BindView(R.id.calendar_view)
    public CalendarView calendarView;

    @BindView(R.id.fab_my_clock_in)
    public ImageView fabMyClockIn;

    @BindView(R.id.cydk_calendar_layout)
    public CalendarLayout cydkCalendarLayout;

    @BindView(R.id.tv_cydk_join_in_title)
    public TextView tvCydkJoinInTitle;

    @BindView(R.id.tv_is_clock_in)
    public TextView tvIsClockIn;

    /**
     * Guards the clock-in button in onClick; it is set to true in onCreate and again in onResume.
     */
    public boolean isLogin;

    /**
     * Last selected calendar date, 0/0/0 until the first selection; used to clear the previous
     * marker and sent in every event-12 post.
     */
    public int oldyear = 0;
    public int oldmonth = 0;
    public int oldday = 0;
    /**
     * 0 until the first date selection and 1 afterwards; it separates the first selection's white
     * marker from the accent marker used later.
     */
    public int flagT = 0;

    /**
     * userId read from preferences, or null if none is stored; sent with the share-message request
     * and to the fragment.
     */
    public String username;
    public CYDKJoinInActivityComponent joinInComponent;
    /**
     * Grade id taken from the last pick in the popup; null until onItemClick sets it.
     */
    public String mId;
    public String mActionId;
    public String mActionName;
    public CYDKSelectGradePopwindow cydkSelectGradePopwindow;
    /**
     * True only while the grade popup has been shown by selectGrade and not yet closed through
     * onClick or an onItemClick callback.
     */
    public boolean isShow = false;
    /**
     * Becomes true on the second and later date selections and is passed in the events; no shown
     * code resets it.
     */
    public boolean isClick = false;

    /**
     * Detached card view filled in by getShareMessage; share() does nothing while it is null.
     */
    public View shareView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkjoin_in);
        ButterKnife.bind(this);

        // Builds the Dagger component on top of the app component and injects context and
        // retrofit; the injectAppComponent override is left empty because injection happens here.
        joinInComponent = DaggerCYDKJoinInActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        joinInComponent.inject(this);
        isLogin = true;
        initView();
        setLisener();
    }

    private void initView() {
        // userSharedPreferences comes from BaseActivity; a missing key yields null, which is then
        // sent on to the requests and the fragment.
        username = userSharedPreferences.getString("userId", null);

        cydkCalendarLayout.shrink();
        Intent intent = getIntent();
        mActionId = intent.getStringExtra("activityId");
        mActionName = intent.getStringExtra("activityName");

        //分享信息获取
        getShareMessage();

        // The listener tracks the selected date, moves the day marker and posts an event. The
        // first selection gets a white marker and is not counted as a click.
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {

                // One list is reused for both setSchemeDate calls below, so the second call sends
                // the cleared old marker and the new one together.
                List<Calendar> schemes = new ArrayList<>();
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();

                // On the first call the stored date is 0/0/0, so a white entry for that date is
                // added; on later calls it repaints the previously marked day white.
                if (oldday != day || oldmonth != month || oldyear != year) {
                    schemes.add(hideSchemeCalendar(oldyear, oldmonth, oldday, getResources().getColor(R.color.color_white), ""));
                }

                // The new date is stored before the event is built, so the post at the end sends
                // the date just selected.
                oldyear = year;
                oldmonth = month;
                oldday = day;

                calendarView.setSchemeDate(schemes);
                calendarView.update();

                // Shown as year.month.day with no zero padding, so month 3 and day 5 appear as
                // "3.5" after the year.
                tvDate.setText(calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay());
                // getWeek runs from 0 for Sunday to 6 for Saturday; any other value leaves the
                // previous weekday text in place.
                switch (calendar.getWeek()) {
                    case 0:
                        tvWeek.setText("星期日");
                        break;
                    case 1:
                        tvWeek.setText("星期一");
                        break;
                    case 2:
                        tvWeek.setText("星期二");
                        break;
                    case 3:
                        tvWeek.setText("星期三");
                        break;
                    case 4:
                        tvWeek.setText("星期四");
                        break;
                    case 5:
                        tvWeek.setText("星期五");
                        break;
                    case 6:
                        tvWeek.setText("星期六");
                        break;
                }


                // On the first selection both the marker and the scheme color are white, so the
                // day shows no visible mark; flagT then switches to 1.
                if (flagT == 0) {
                    flagT = 1;
                    schemes.add(getSchemeCalendar(year, month, day, getResources().getColor(R.color.color_white), ""));
                    calendarView.setSchemeDate(schemes);
                    calendarView.setSchemeColor(
                            getResources().getColor(R.color.color_white),
                            getResources().getColor(R.color.text_colorbalck),
                            getResources().getColor(R.color.color_white));
                } else {
                    // Later selections mark the day in colorAccent and count as a user click.
                    schemes.add(getSchemeCalendar(year, month, day, getResources().getColor(R.color.colorAccent), ""));
                    calendarView.setSchemeDate(schemes);
                    calendarView.setSchemeColor(
                            getResources().getColor(R.color.colorAccent),
                            getResources().getColor(R.color.text_colorbalck),
                            getResources().getColor(R.color.color_white));
                    CYDKJoinInActivity.this.isClick = true;
                }
                calendarView.update();
                // Event code 12 tells listeners to reload for the current grade id and date; the
                // same code is posted from onItemClick when the grade changes.
                EventBus.getDefault().post(new CYDKJoinInMessageEventMessage(12, mId, oldyear, oldmonth, oldday, CYDKJoinInActivity.this.isClick));
            }
        });

        //加载碎片
        FragmentManager manager = getSupportFragmentManager();
        // The fragment gets the id, date and activity fields as they stand now. Later changes
        // reach it only through the event-12 posts.
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = new CYDKJoinInMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("username", username);
        bundle.putInt("year", oldyear);
        bundle.putInt("month", oldmonth);
        bundle.putInt("day", oldday);
        bundle.putString("activityId", mActionId);
        bundle.putString("activityName", mActionName);
        fragment.setArguments(bundle);
        transaction.replace(R.id.fl_content, fragment, null);
        transaction.commit();
    }

    /**
     * 标记显示方法
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a calendar entry for one day with the given marker color and scheme text;
        // setSchemeDate uses such entries to decide which days are marked.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Same body as getSchemeCalendar; the caller passes white to repaint a previously marked day.
     */
    private Calendar hideSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    private void setLisener() {
        ivCydkTopicBack.setOnClickListener(this);
        relHead.setOnClickListener(this);
        fabMyClockIn.setOnClickListener(this);
    }

    /**
     * 照片分享之后
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMeng so the share SDK can finish the platform round trip and
        // call back into onResult, onError or onCancel.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cydk_topic_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rel_head:
                // Debounces the header so a fast double tap neither starts two grade requests nor
                // toggles the popup twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.rel_head)) {
                    if (!isShow) {
                        selectGrade();
                        // The arrow switches to the open state at once, while isShow turns true
                        // only when the grade request succeeds.
                        ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_top);
                    } else {
                        // cydkSelectGradePopwindow is non-null here because isShow is set true
                        // only after selectGrade has created it.
                        if (cydkSelectGradePopwindow.isShowing()) {
                            cydkSelectGradePopwindow.dismiss();
                        }
                        ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
                        isShow = false;
                    }
                }
                break;
            case R.id.fab_my_clock_in:
                // Opens the topic screen, passing the same activity id and name this screen
                // received plus a fixed "pass" extra.
                if (isLogin) {
                    Intent intent = new Intent(this, CYDKTopicActivity.class);
                    intent.putExtra("pass", "pass");
                    intent.putExtra("activityId", mActionId);
                    intent.putExtra("activityName", mActionName);
                    startActivity(intent);
                    setActivityInAnim();
                }
                break;
        }
    }

    private void selectGrade() {
        // Fetches the grade list for the current activity id on the IO scheduler and handles the
        // result on the main thread.
        Observable<CYDKTopicListStructure> observable = retrofit.create(CYDKApiService.class)
                .idiomGetGrade(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new BaseSubscriber<CYDKTopicListStructure>(this, false) {
            @Override
            public void onSuccess(final CYDKTopicListStructure cydkTopicListStructure) {
                if (cydkTopicListStructure.getSuccess()) {
                    List<CYDKGrades> gradesList = new ArrayList<>();
                    // Flattens the grades of every row into one list in row order. For example,
                    // rows holding [A, B] and [C] give [A, B, C].
                    for (int i = 0; i < cydkTopicListStructure.getRows().size(); i++) {
                        List<CYDKGrades> grades = cydkTopicListStructure.getRows().get(i).getGrades();
                        for (CYDKGrades gradess : grades) {
                            gradesList.add(gradess);
                        }
                    }
                    // A new popup is built on each successful request, with this activity passed
                    // in as both its item listener and its dismiss listener.
                    cydkSelectGradePopwindow = new CYDKSelectGradePopwindow(CYDKJoinInActivity.this, null, CYDKJoinInActivity.this, gradesList, CYDKJoinInActivity.this);
                    cydkSelectGradePopwindow.showAsDropDown(relHead);
                    isShow = true;
                }
            }
        });
    }

    @Override
    public void onItemClick(Object data, int position) {
        // The popup passes CYDKGrades items, so the cast holds for any item it sends; the chosen
        // grade's name becomes the header title.
        CYDKGrades curData = (CYDKGrades) data;
        //data是点击的那条item的内容,依据你的传参决定强转为何种类型
        tvCydkJoinInTitle.setText(curData.getName());
        if (cydkSelectGradePopwindow.isShowing()) {
            cydkSelectGradePopwindow.dismiss();
        }
        //响应点击事件的业务逻辑
        mId = curData.getId();
        // Re-broadcasts with the new grade id and the last selected date, so the content reloads
        // without a new date selection.
        EventBus.getDefault().post(new CYDKJoinInMessageEventMessage(12, mId, oldyear, oldmonth, oldday, isClick));
        //跟换叉掉
        ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
        isShow = false;
    }

    @Override
    public void onItemClick(String status) {
        // Only the exact string "dissMiss" closes the popup and resets the arrow; any other status
        // is ignored.
        if (status.equals("dissMiss")) {
            if (cydkSelectGradePopwindow.isShowing()) {
                cydkSelectGradePopwindow.dismiss();
            }
            //跟换叉掉
            ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
            isShow = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the flag each time the screen returns to the foreground, so the clock-in button
        // stays enabled.
        isLogin = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down, the arrow resets if the popup is showing, then the activity finishes
        // with the exit animation.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    if (null != cydkSelectGradePopwindow) {
                        if (cydkSelectGradePopwindow.isShowing()) {
                            ivCydkJoinInTitle.setImageResource(R.mipmap.cydk_bottom);
                        }
                    }
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        // Returns false for every key, so the event is reported as unhandled.
        return false;
    }

    /**
     * Lets code holding this activity set the clock-in status label text.
     */
    public void setTvIsClockIn(String isMyClockIn) {
        tvIsClockIn.setText(isMyClockIn);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onRestart() {
        // Re-fetches the share data when the user comes back, so shareView reflects the latest
        // name, date and day count.
        super.onRestart();
        //分享信息获取
        getShareMessage();
    }

    /**
     * 获取分享信息
     */
    private void getShareMessage() {

        // Requests the card data for the stored user and activity; on failure or an unsuccessful
        // response, shareView keeps its previous value.
        Observable<IdiomShareMessageStructure> observable = retrofit.create(CYDKApiService.class)
                .idiomShareMessage(username, mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new BaseSubscriber<IdiomShareMessageStructure>(this, false) {
            @Override
            public void onSuccess(IdiomShareMessageStructure idiomShareMessageStructure) {
                if (idiomShareMessageStructure.getSuccess()) {

                    // Inflated with no parent, so it is never attached to the screen; it exists
                    // only to be drawn to a bitmap in share().
                    shareView = getLayoutInflater().inflate(R.layout.item_share_message, null);

                    ImageView ivUserIcon = shareView.findViewById(R.id.iv_user_icon);
                    GlideUtils.loadCircleImage(CYDKJoinInActivity.this, idiomShareMessageStructure.getRows().getPicture(), ivUserIcon);
                    TextView tvUserName = shareView.findViewById(R.id.tv_user_name);
                    TextView tvUserTime = shareView.findViewById(R.id.tv_user_time);
                    TextView tvUserDay = shareView.findViewById(R.id.tv_user_day);
                    tvUserName.setText(idiomShareMessageStructure.getRows().getName());
                    tvUserTime.setText(idiomShareMessageStructure.getRows().getDate());
                    // The day count is concatenated onto an empty string so setText gets text, not
                    // a resource id.
                    tvUserDay.setText("" + idiomShareMessageStructure.getRows().getDays());

                }
            }
        });
    }

    /**
     * Shows the platform picker dialog. Each known tag renders shareView to a bitmap and shares it
     * to the matching platform, with this activity receiving the callbacks. A null or unknown tag,
     * or a null shareView, does nothing. shareView is only non-null after getShareMessage has
     * succeeded once.
     */
    public void share() {
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        studyDetailShareDialogFragment.show(getSupportFragmentManager(), null);
        studyDetailShareDialogFragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {

            @Override
            public void studydetailsharelistener(String tag, String islogin) {
                // Guards against sharing before any share-message request has succeeded.
                if (shareView == null) {
                    return;
                }
                // Tags map to platforms as follows: shareweixin to WEIXIN, sharepengyouquan to
                // WEIXIN_CIRCLE, shareQQ to QQ, shareweibo to SINA and sharekongjian to QZONE. The
                // islogin argument is not used.
                if (tag != null && tag.equals("shareweixin")) {
                    // Each branch sizes the card to a fixed 750 by 1334 with
                    // SimpleUtils.layoutView before taking the bitmap, so every platform gets an
                    // image of the same size.
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap loadBitmap = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInActivity.this, loadBitmap);//bitmap文件
                    new ShareAction(CYDKJoinInActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(CYDKJoinInActivity.this).share();
                } else if (tag != null && tag.equals("sharepengyouquan")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap loadBitmap = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInActivity.this, loadBitmap);//bitmap文件
                    new ShareAction(CYDKJoinInActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(CYDKJoinInActivity.this).share();
                } else if (tag != null && tag.equals("shareQQ")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap loadBitmap = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInActivity.this, loadBitmap);//bitmap文件
                    new ShareAction(CYDKJoinInActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(CYDKJoinInActivity.this).share();
                } else if (tag != null && tag.equals("shareweibo")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap loadBitmap = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInActivity.this, loadBitmap);//bitmap文件
                    new ShareAction(CYDKJoinInActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(CYDKJoinInActivity.this).share();
                } else if (tag != null && tag.equals("sharekongjian")) {
                    SimpleUtils.layoutView(shareView, 750, 1334);
                    Bitmap loadBitmap = SimpleUtils.getCacheBitmapFromView(shareView);
                    UMImage image = new UMImage(CYDKJoinInActivity.this, loadBitmap);//bitmap文件
                    new ShareAction(CYDKJoinInActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(CYDKJoinInActivity.this).share();
                }
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        //分享成功之后上传分享请求
        Observable<IdiomShareStructure> observable = retrofit.create(CYDKApiService.class)
                .idiomShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // After UMeng reports a successful share, the share is reported to the server.
        observable.subscribe(new BaseSubscriber<IdiomShareStructure>(this, false) {
            @Override
            public void onSuccess(IdiomShareStructure idiomShareStructure) {
                if (idiomShareStructure.getSuccess()) {
                    // A non-zero goldFlag means coins were awarded; the dialog shows the coin
                    // count as text, and its callback does nothing.
                    if (idiomShareStructure.getGoldFlag() != 0) {
                        AwardDialogFragment awardDialogFragment = new AwardDialogFragment();
                        awardDialogFragment.setmType("share");
                        awardDialogFragment.setmContent("" + idiomShareStructure.getGoldCount());
                        awardDialogFragment.show(getSupportFragmentManager(), null);
                        awardDialogFragment.setAwardCallBack(new AwardDialogFragment.AwardCallBack() {

                            @Override
                            public void awardCallBack(String tag) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Failed and cancelled shares do nothing and send no report to the server.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
