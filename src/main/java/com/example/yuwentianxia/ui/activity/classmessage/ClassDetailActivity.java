/*
 * Shows one class's detail screen. onCreate reads the class id from the launching Intent and
 * starts three independent Retrofit requests, each delivered on the main thread: class info, the
 * first page of comments, and teacher info. The class response fills the header, rating and join
 * button, and draws the description tab. The comment and teacher responses are only stored in
 * fields. They are drawn when the matching radio button is checked, which empties llContent and
 * inflates a fresh view. The join button's action depends on mAddFlag, and video started from the
 * teacher tab is released on pause and handles back presses first.
 */
package com.example.yuwentianxia.ui.activity.classmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.group.DaggerClassDetailComponent;
import com.example.yuwentianxia.custemview.JCSimple;
import com.example.yuwentianxia.custemview.JZMediaIjk;
import com.example.yuwentianxia.custemview.ListViewNoScroll;
import com.example.yuwentianxia.custemview.NullScrollWebView;
import com.example.yuwentianxia.custemview.richtext.RichText;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.CoursePingLunBean;
import com.example.yuwentianxia.data.TeacherMessageBean;
import com.example.yuwentianxia.data.group.ClassView;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassMainActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyClassListActivity;
import com.example.yuwentianxia.ui.fragment.classmessage.ClassCommonDialogFragment;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.GetVideoToString;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the check listener so the three tab buttons share one onCheckedChanged handler.
 */
public class ClassDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_course_img)
    public ImageView ivCourseImg;
    @BindView(R.id.tv_study_num)
    public TextView tvStudyNum;
    @BindView(R.id.tv_study_course_name)
    public TextView tvStudyCourseName;
    @BindView(R.id.tv_study_comments_num)
    public TextView tvStudyCommentsNum;
    @BindView(R.id.radiobtn_my_banjijieshao)
    public RadioButton radiobtnMyBanjijieshao;
    @BindView(R.id.radiobtn_my_pingjia)
    public RadioButton radiobtnMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi)
    public RadioButton radiobtnMyLaoshi;
    @BindView(R.id.post_radio_group)
    public RadioGroup postRadioGroup;
    @BindView(R.id.v_my_kechengjieshao)
    public View vMyKechengjieshao;
    @BindView(R.id.v_my_pingjia)
    public View vMyPingjia;
    @BindView(R.id.v_my_laoshi)
    public View vMyLaoshi;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.videoplayer_video)
    public JCSimple videoplayerVideo;
    @BindView(R.id.ratingBar_banjixiangqing)
    public ScaleRatingBar ratingBarBanjixiangqing;
    @BindView(R.id.tv_add_all)
    public TextView tvAddAll;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;

    /**
     * HTML description from the class response. It stays null until loadData runs and is rendered
     * again each time the description tab is checked.
     */
    public String mDescription;
    /**
     * Joined count, derived as total places minus remaining places.
     */
    public int mStudyNum;

    /**
     * Query parameters for the comment request, held in a field, so each call overwrites the same
     * three keys.
     */
    public Map<String, Object> map = new HashMap<>();
    public String mClassId;
    /**
     * Starts empty, so checking the comment tab before the response arrives shows the no-data
     * text. A successful response replaces the whole list.
     */
    public List<CoursePingLunBean> pingLunList = new ArrayList<>();
    /**
     * Starts as an empty bean, so the teacher tab can be built before its response arrives.
     */
    public TeacherMessageBean xueXiJiHuaLaoShiBean = new TeacherMessageBean();
    /**
     * Join state from the server, with cases 1 to 4 handled. Until loadData sets it, the default 0
     * matches no case, so tapping the join button does nothing.
     */
    public int mAddFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_class_detail);

        // Binding must come first, because initView uses the bound views.
        ButterKnife.bind(this);

        initView();

        // Listeners are attached after initView, so the setChecked(true) call in initView fires no
        // callback.
        setListener();
    }

    private void setListener() {
        radiobtnMyBanjijieshao.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // If the extra is missing, null is passed as the id to all three requests.
        mClassId = getIntent().getStringExtra("id");

        showProgressDialog("加载中");

        // The three requests may answer in any order. That is why only this response draws
        // anything, while the other two are stored and drawn on demand.
        retrofit.create(ClassService.class)
                .getExcellentClass(mClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<ClassView>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<ClassView> bean) {
                        // When the success flag is false nothing is drawn, and the header keeps
                        // its layout defaults.
                        if (bean.getSuccess()) {
                            ClassView rows = bean.getRows();
                            loadData(rows);
                        }
                    }
                });

        // No listener is attached yet, so this only marks the tab. The description itself is added
        // by loadData when the class response arrives.
        radiobtnMyBanjijieshao.setChecked(true);
        vMyKechengjieshao.setVisibility(View.VISIBLE);

        setPingLunData();

        setLaoShiData();
    }

    private void loadData(ClassView classView) {
        GlideUtils.loadImage(this, classView.getPicture(), ivCourseImg);

        // Both counts arrive as strings, and Integer.valueOf throws on non-numeric text. For
        // example, total "30" and remaining "12" give 18 joined.
        mStudyNum = Integer.valueOf(classView.getAllCount()) - Integer.valueOf(classView.getSurplusCount());

        tvStudyNum.setText(mStudyNum + "人已加入");
        tvStudyCourseName.setText(classView.getName());
        tvStudyCommentsNum.setText(classView.getEva_count() + "人评价");

        mAddFlag = classView.getAddFlag();
        mDescription = classView.getDescription();

        ratingBarBanjixiangqing.setRating(classView.getScore());

        // Sets the button label and colour per join state. Any other value leaves the layout's
        // default text.
        switch (mAddFlag) {
            case 1:
                tvAddAll.setText("已满员");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.color_gray));
                break;
            case 2:
                tvAddAll.setText("申请加入");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.appColor));
                break;
            case 3:
                tvAddAll.setText("已申请");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
            case 4:
                tvAddAll.setText("已加入");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.appColor));
                break;
        }

        // Cleared first, so the description view does not stack on whatever tab content is already
        // shown.
        llContent.removeAllViews();

        setDescriptionData();
    }

    private void setDescriptionData() {
        // A new WebView is created on every call. Callers must empty llContent before calling, or
        // views accumulate.
        WebView webView = new NullScrollWebView(this);

        String htmlData = getHtmlData(mDescription);
        // With a null base URL, relative links or images in the description have no base to
        // resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);

        llContent.addView(webView);
    }

    /**
     * 得到评论数据
     */
    private void setPingLunData() {

        // Requests only the first ten comments (page 0, limit 10). Later pages are reached through
        // the "more" link in the comment view.
        map.put("id", mClassId);
        map.put("page", 0);
        map.put("limit", 10);

        retrofit.create(ClassService.class)
                .getBanJiPingLun(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CoursePingLunBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CoursePingLunBean>> bean) {
                        if (bean.getSuccess()) {
                            // Only the field is replaced. If the comment tab is already showing,
                            // it is not redrawn until the tab is checked again.
                            pingLunList = bean.getRows();
                        }
                    }
                });
    }

    /**
     * 得到老师数据
     */
    private void setLaoShiData() {
        retrofit.create(ClassService.class)
                .getBanJiLaoShi(mClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<TeacherMessageBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<TeacherMessageBean> bean) {
                        if (bean.getSuccess()) {
                            // As with comments, an open teacher tab is not refreshed by this
                            // assignment.
                            xueXiJiHuaLaoShiBean = bean.getRows();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_zxbj_back, R.id.rl_play, R.id.tv_add_all, R.id.radiobtn_my_laoshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zxbj_back:
                finish();
                // The exit animation is applied right after finish.
                setActivityOutAnim();
                break;

            // rl_play is only made visible after createLaoShiItemView has set a video URL. Tapping
            // it reveals the player and plays that URL.
            case R.id.rl_play:
                videoplayerVideo.setVisibility(View.VISIBLE);
                videoplayerVideo.startVideo();
                break;

            // Intentionally empty. The tab switch itself happens in onCheckedChanged.
            case R.id.radiobtn_my_laoshi:
                break;

            case R.id.tv_add_all:
                // Each join state either shows a toast, sends the join request, or opens the
                // member dialog.
                switch (mAddFlag) {
                    case 1:
                        showToast("您申请的班级已经满员！");
                        break;

                    case 2:
                        addClass();
                        break;

                    case 3:
                        showToast("您申请加入该班级，请等待加入！");
                        break;

                    case 4:
                        ClassCommonDialogFragment instance = new ClassCommonDialogFragment();
                        instance.setType(0);
                        // The callback is attached after show. Clicks arrive later, so the order
                        // is harmless.
                        instance.show(getSupportFragmentManager(), null);

                        instance.setClickCallBack(new ClassCommonDialogFragment.ClickCallBack() {
                            @Override
                            public void onTopBtnClick(int position) {
                                // Only position 0 opens the class main screen for the same id.
                                // Other positions do nothing here.
                                if (position == 0) {
                                    Intent intent = new Intent(ClassDetailActivity.this, ClassMainActivity.class);
                                    intent.putExtra("id", mClassId);
                                    startActivity(intent);
                                    setActivityInAnim();
                                }
                            }
                        });
                        break;
                }
                break;
        }
    }

    private void addClass() {
        showProgressDialog("正在提交申请");

        retrofit.create(ClassService.class)
                .joinExcellentClass(mClassId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getSuccess()){
                            // With state 3, a second tap shows the waiting toast instead of
                            // sending another request. The button label is not changed here.
                            mAddFlag = 3;

                            showSuccess("加入成功");

                            // Opens the class list screen, leaving this activity on the back
                            // stack.
                            Intent intent = new Intent();
                            intent.setClass(ClassDetailActivity.this, MyClassListActivity.class);
                            startActivity(intent);
                        }else {
                            if (bean.getError() != null){
                                // Error code "1" is the three-class limit. Any other code, or a
                                // null error, shows the general failure.
                                if (bean.getError().equals("1")){
                                    showError("您已经加入了三个班级，不可重复加入");
                                }else {
                                    showError("加入班级失败");
                                }
                            }else {
                                showError("加入班级失败");
                            }
                        }
                    }
                });
    }

    /**
     * Unchecks all three tab buttons and hides their indicator views, so the caller can then mark
     * exactly one.
     */
    private void hind() {
        radiobtnMyBanjijieshao.setChecked(false);
        radiobtnMyPingjia.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);

        vMyKechengjieshao.setVisibility(View.GONE);
        vMyPingjia.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked button matters. Callbacks with false, including those caused by
        // hind, are ignored.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.radiobtn_my_banjijieshao: {
                    hind();
                    // CompoundButton does not notify again while it is already inside its own
                    // listener call, so re-checking the same button here does not recurse.
                    radiobtnMyBanjijieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);

                    // Every tab swaps llContent's entire content, so only one tab's view is
                    // present at a time.
                    llContent.removeAllViews();

                    setDescriptionData();
                }
                break;

                case R.id.radiobtn_my_pingjia: {
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);

                    llContent.removeAllViews();

                    // Built from whatever pingLunList holds at this moment, which may still be the
                    // initial empty list.
                    View view = createPingJiaItemView(pingLunList);
                    llContent.addView(view);
                }
                break;

                case R.id.radiobtn_my_laoshi: {
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);

                    llContent.removeAllViews();

                    // Uses the stored teacher bean, which is empty if the response has not arrived
                    // or was unsuccessful.
                    View view = createLaoShiItemView(xueXiJiHuaLaoShiBean);
                    llContent.addView(view);
                }
                break;
            }
        }
    }

    /**
     * 创建老师视图
     */
    private View createLaoShiItemView(TeacherMessageBean teacherMessageBean) {
        // Inflated against llContent for layout params only. The caller attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);

        view.setClickable(true);

        ImageView ivIcon = view.findViewById(R.id.iv_laoshi_icon);
        TextView tvName = view.findViewById(R.id.tv_laoshi_name);
        RichText tvJianJie = view.findViewById(R.id.tv_laoshi_jianjie);

        //加载老师头像
        GlideUtils.loadCircleImage(this, teacherMessageBean.getTeacher_picture(), ivIcon);
        tvName.setText(teacherMessageBean.getTeacher_name());

        if (!TextUtils.isEmpty(teacherMessageBean.getTeacher_message())) {

            // Only the first entry of the returned list is used as the video URL. An empty list or
            // an empty first entry hides the play overlay.
            List<String> videoStrList = GetVideoToString.getVideo(teacherMessageBean.getTeacher_message());
            if (videoStrList.size() > 0){

                if (!TextUtils.isEmpty(videoStrList.get(0))){
                    // 设置 视频地址 和视频名称
                    videoplayerVideo.setUp(videoStrList.get(0), "", 0, JZMediaIjk.class);

                    rlPlay.setVisibility(View.VISIBLE);

                    // The player stays hidden behind the play overlay until it is tapped.
                    videoplayerVideo.setVisibility(View.GONE);
                }else {
                    rlPlay.setVisibility(View.GONE);
                }
            }else {
                rlPlay.setVisibility(View.GONE);
            }

            // The rich text is shown whether or not a video was found.
            tvJianJie.setRichText(teacherMessageBean.getTeacher_message());

        }else {
            // A null or empty message only sets this text, and rlPlay's visibility is left
            // unchanged.
            tvJianJie.setText("暂无相关介绍");
        }

        return view;
    }

    /**
     * 创建评价视图
     */
    private View createPingJiaItemView(List<CoursePingLunBean> pingJiaBean) {

        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);

        view.setClickable(true);

        TextView tvMore = view.findViewById(R.id.tv_pingjia_more);
        TextView tvNoData = view.findViewById(R.id.tv_no_data);
        ListViewNoScroll mListView = view.findViewById(R.id.lv_pingjia_data);

        // A null or empty list shows the no-data text and no list.
        if (pingJiaBean != null && pingJiaBean.size() > 0){

            tvNoData.setVisibility(View.GONE);

            // The "more" link appears only above four comments. For example, 3 comments hide it
            // and 7 show it, while the list still shows all 7.
            if (pingJiaBean.size() > 4){

                tvMore.setVisibility(View.VISIBLE);

            }else {
                tvMore.setVisibility(View.GONE);
            }

            mListView.setAdapter(new CommonAdapter<CoursePingLunBean>(this, pingJiaBean, R.layout.list_item_kechengpingjia) {
                @Override
                public void convert(int position, BaseViewHolder holder, CoursePingLunBean item) {

                    ImageView ivIcon = (ImageView) holder.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(ClassDetailActivity.this, item.getUser_picture(), ivIcon);
                    holder.setText(R.id.tv_pingjia_name, item.getUser_name());
                    holder.setText(R.id.tv_pingjia_comments, item.getContent());

                    ScaleRatingBar ratingBar = (ScaleRatingBar) holder.getView(R.id.ratingBar_pj);
                    // Defaults to 5 when the score is null. Float.valueOf throws on non-numeric
                    // text.
                    float rating = 5f;

                    if (item.getScore() != null){
                        rating = Float.valueOf(item.getScore());
                    }

                    ratingBar.setRating(rating);
                }
            });

            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeat taps so the comment screen is not opened twice.
                    if (ButtonUtils.isFastDoubleClick()){
                        return;
                    }

                    Intent intent = new Intent(ClassDetailActivity.this, ClassCommentMoreActivity.class);

                    intent.putExtra("id", mClassId);
                    intent.putExtra("type", "zxbj");

                    startActivity(intent);
                    setActivityInAnim();
                }
            });
        }else {
            tvMore.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, and in that case
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the screen is paused, so video does not keep playing in the
        // background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the component from getAppComponent() and injects this activity, filling the
        // retrofit field that every request here relies on.
        DaggerClassDetailComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
