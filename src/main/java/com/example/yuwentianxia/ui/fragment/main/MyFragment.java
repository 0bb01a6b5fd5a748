/*
 * Displays the user's profile summary and a list of entries, each of which starts another screen.
 * Views are bound in onCreateView, fixed labels are set in onViewCreated, and the profile is
 * fetched from UserService on an IO thread and applied on the main thread whenever the fragment
 * resumes or is shown again. Clicks pass a fast-repeat check, are mapped by view id to an activity
 * class, and are started through the host activity followed by setActivityInAnim. The name from
 * the last successful load is kept for the learning report entry.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.ui.activity.dayi.MyDYquestionActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyClassListActivity;
import com.example.yuwentianxia.ui.activity.message.MessageActivity;
import com.example.yuwentianxia.ui.activity.mine.LearningReportActivity;
import com.example.yuwentianxia.ui.activity.mine.OpinionActivity;
import com.example.yuwentianxia.ui.activity.mine.Setting_Activity;
import com.example.yuwentianxia.ui.activity.mine.gift.MyGfitActivity;
import com.example.yuwentianxia.ui.activity.mine.gold.GoldActivity;
import com.example.yuwentianxia.ui.activity.mine.message.PersonalDataActivity;
import com.example.yuwentianxia.ui.activity.mine.sign.MineSignActivity;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingActivity;
import com.example.yuwentianxia.ui.activity.self.LearningFootprintActivity;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The "mine" tab: the user's profile (picture, name, gold, sign-in days) and the entries to the
 * personal screens. The profile is reloaded whenever the tab becomes visible again. Every screen
 * is started through the activity, so BaseActivity's start gate applies.
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_my_head)
    public ImageView ivMyHead;
    @BindView(R.id.tv_my_name)
    public TextView tvMyName;
    @BindView(R.id.tv_my_gold_count)
    public TextView tvMyGoldCount;
    @BindView(R.id.tv_my_sign_days)
    public TextView tvMySignDays;
    @BindView(R.id.tv_my_sign)
    public TextView tvMySign;
    @BindView(R.id.tv_my_message)
    public TextView tvMyMessage;
    @BindView(R.id.tv_my_gold)
    public TextView tvMyGold;
    @BindView(R.id.tv_my_sign_in)
    public TextView tvMySignIn;
    @BindView(R.id.tv_my_report)
    public TextView tvMyReport;
    @BindView(R.id.tv_my_footprint)
    public TextView tvMyFootprint;
    @BindView(R.id.tv_my_writing)
    public TextView tvMyWriting;
    @BindView(R.id.tv_my_gift)
    public TextView tvMyGift;
    @BindView(R.id.tv_my_class)
    public TextView tvMyClass;
    @BindView(R.id.tv_my_question)
    public TextView tvMyQuestion;
    @BindView(R.id.tv_my_opinion)
    public TextView tvMyOpinion;
    @BindView(R.id.tv_my_setting)
    public TextView tvMySetting;

    /**
     * Non-null only between onCreateView and onDestroyView; onResume uses this to skip loading
     * while no view is bound.
     */
    public Unbinder unbinder;

    /**
     * Name from the last profile load; the learning report shows it in its title.
     */
    public String mUserName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // A clickable root keeps taps from reaching the tabs underneath.
        view.setClickable(true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels are fixed text set once per created view; the profile values arrive later through
        // loadUserMessage.
        initView();
    }

    private void initView() {
        tvMyMessage.setText("我的消息");
        tvMyGold.setText("我的金币");
        tvMySignIn.setText("每日签到");
        tvMyReport.setText("学情报告");
        tvMyFootprint.setText("成长足迹");
        tvMyWriting.setText("我的写作");
        tvMyGift.setText("我的礼品");
        tvMyClass.setText("我的班级");
        tvMyQuestion.setText("我的提问");
        tvMyOpinion.setText("意见反馈");
        tvMySetting.setText("设置");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding leaves the last shown values in place
        // until the next load.
        if (!hidden) {
            loadUserMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // First load, and back from a personal screen (profile, gold, sign-in) the numbers may
        // have changed.
        if (!isHidden() && unbinder != null) {
            loadUserMessage();
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserMessage() {
        // Without a host activity the subscriber and the image loader have no context, and without
        // retrofit there is no service to call; in either case no request is made.
        if (getActivity() == null || retrofit == null) {
            return;
        }
        // The request runs on Schedulers.io and its result is delivered on the Android main
        // thread, so onSuccess may update views directly.
        retrofit.create(UserService.class).getMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean<UserMessageBean> result) {
                        // The view may be gone when the answer arrives.
                        if (tvMyName == null || !result.getSuccess() || result.getRows() == null) {
                            return;
                        }
                        // Reached only with a bound view and a successful, non-empty answer, so
                        // showUser can assume every view field is set.
                        showUser(result.getRows());
                    }
                });
    }

    private void showUser(UserMessageBean user) {
        // Stored even when null or empty; the report entry turns a null name into an empty string.
        mUserName = user.getName();
        // The user_head mipmap is passed as placeholder, shown until the picture loads or when it
        // cannot be loaded.
        GlideUtils.loadCircleImagePlaceholder(getActivity(), user.getPicture(), ivMyHead, R.mipmap.user_head);
        tvMyName.setText(TextUtils.isEmpty(user.getName()) ? "" : user.getName());
        // The gold count is concatenated as returned before the suffix, e.g. 120 gives "120金币".
        tvMyGoldCount.setText(user.getGoldCount() + "金币");
        // A null or empty sign-day string is shown as 0; a value of "5" puts 5 between the prefix
        // and the suffix.
        tvMySignDays.setText("已连续签到" + (TextUtils.isEmpty(user.getSignDays()) ? "0" : user.getSignDays()) + "天");
        // sign == 1 means already signed in today.
        tvMySign.setText(user.getSign() == 1 ? "已签到" : "签到");
    }

    @OnClick({R.id.iv_my_head, R.id.tv_my_name, R.id.tv_my_sign,
            R.id.tv_my_message, R.id.tv_my_gold, R.id.tv_my_sign_in, R.id.tv_my_report,
            R.id.tv_my_footprint, R.id.tv_my_writing, R.id.tv_my_gift, R.id.tv_my_class,
            R.id.tv_my_question, R.id.tv_my_opinion, R.id.tv_my_setting})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils.isFastDoubleClick reports as a repeat for this view id is dropped
        // before any screen is started.
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The picture and the name both open the personal data screen.
            case R.id.iv_my_head:
            case R.id.tv_my_name:
                open(PersonalDataActivity.class);
                break;
            // The sign button in the header and the sign-in entry in the list lead to the same
            // screen.
            case R.id.tv_my_sign:
            case R.id.tv_my_sign_in:
                open(MineSignActivity.class);
                break;
            case R.id.tv_my_message:
                open(MessageActivity.class);
                break;
            case R.id.tv_my_gold:
                open(GoldActivity.class);
                break;
            case R.id.tv_my_report:
                // The report is the only entry that carries data: the name from the last profile
                // load, or an empty string if none has arrived yet.
                Intent report = new Intent(getActivity(), LearningReportActivity.class);
                report.putExtra("name", mUserName == null ? "" : mUserName);
                start(report);
                break;
            case R.id.tv_my_footprint:
                open(LearningFootprintActivity.class);
                break;
            case R.id.tv_my_writing:
                open(MineWritingActivity.class);
                break;
            case R.id.tv_my_gift:
                open(MyGfitActivity.class);
                break;
            case R.id.tv_my_class:
                open(MyClassListActivity.class);
                break;
            case R.id.tv_my_question:
                open(MyDYquestionActivity.class);
                break;
            case R.id.tv_my_opinion:
                open(OpinionActivity.class);
                break;
            case R.id.tv_my_setting:
                open(Setting_Activity.class);
                break;
            default:
                break;
        }
    }

    private void open(Class<?> target) {
        // Builds an explicit intent for the given class with no extras; every entry except the
        // report goes through here.
        start(new Intent(getActivity(), target));
    }

    /**
     * Started from the activity (not Fragment.startActivity) so the activity's gate checks the
     * activation and grade first.
     */
    private void start(Intent intent) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity; the click is then ignored and no animation is
        // applied.
        if (activity == null) {
            return;
        }
        activity.startActivity(intent);
        // Called after every launch from this tab, including the report entry, which bypasses
        // open.
        setActivityInAnim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which onSuccess detects through tvMyName; setting
        // unbinder to null stops onResume from loading until a new view is bound.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Empty: nothing is taken from the component here, and the request in loadUserMessage uses the
     * inherited retrofit field instead.
     */
    @Override
    public void setAppComponent(AppComponent appComponent) {

    }
}
