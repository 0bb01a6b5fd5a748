/*
 * Home screen of the app, where it shows a fixed six-entry menu grid, a course grid, a banner area
 * and a profile header with a sign-in button. Data comes from three Retrofit requests (courses,
 * banners, user info). Each request runs on an IO thread and delivers its result on the main
 * thread, where it rebuilds the matching view. initView starts all of this and runs from both
 * onViewCreated and onResume, so every return to the screen refetches everything. The injected
 * retrofit and userSharedPreferences fields come from setAppComponent and must be set before
 * initView runs. The courseBeans list is written by the course request and read by the course
 * grid's click handler, and a successful sign-in triggers a fresh user-info request.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.App;
import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.CourseService;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.index.DaggerMainFragmentComponent;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.ScaleYTransformer;
import com.example.yuwentianxia.data.BannerRows;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.MainMenuBean;
import com.example.yuwentianxia.data.banner.BannerListStructure;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.data.user.sign.SignInDetailStructure;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.MySearchMainActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKMainActivity;
import com.example.yuwentianxia.ui.activity.huodong.HuoDongZhuanTiActivity;
import com.example.yuwentianxia.ui.activity.huodong.WebScrollActivity;
import com.example.yuwentianxia.ui.activity.menu.guoxuedonghua.GuoXueDongHuaActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyClassListActivity;
import com.example.yuwentianxia.ui.activity.menu.tongbujiaocai.TongBuJiaoCaiActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoTiShengActivity;
import com.example.yuwentianxia.ui.activity.menu.zhishijingjiang.ZhiShiJingJiangActivity;
import com.example.yuwentianxia.ui.activity.message.MessageActivity;
import com.example.yuwentianxia.ui.activity.mine.sign.MineSignActivity;
import com.example.yuwentianxia.ui.activity.self.LearningFootprintActivity;
import com.example.yuwentianxia.utils.GetGridViewSelfHigh;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BannerViewHolder;
import com.example.yuwentianxia.viewholder.BaseViewHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 碎片：首页
 */
public class MainFragment extends BaseFragment {

    /**
     * Scroll container whose vertical offset decides, in initView's scroll listener, whether the
     * student name appears in the title bar.
     */
    @BindView(R.id.swipe_target)
    public GradationScrollView sclMain;
    @BindView(R.id.swipetoloadlayout)
    public SwipeToLoadLayout swipeToLoadLayout;// 下拉控件
    /**
     * Made visible only on API 19 and above; hidden on older versions.
     */
    @BindView(R.id.v_title_anchor)
    public View vTitleAnchor;// 状态栏高度
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    /**
     * Set to visible once a user-info response succeeds.
     */
    @BindView(R.id.rl_footprint)
    public RelativeLayout rlFootprint;

    @BindView(R.id.iv_message_content)
    public ImageView ivMessageContent;
    @BindView(R.id.rl_message_content)
    public RelativeLayout rlMessageContent;
    @BindView(R.id.iv_search)
    public ImageView iv_search;

    /**
     * Carousel used only when the banner response holds two or more rows; exactly one row uses
     * ivCourseBanner instead.
     */
    @BindView(R.id.rollvp_course)
    public MZBannerView rollvpCourse;
    @BindView(R.id.iv_course_banner)
    public ImageView ivCourseBanner;

    /**
     * Its displayed text also serves as the sign-in state: the click handler calls sign() only
     * while the text is "签到".
     */
    @BindView(R.id.main_sign)
    public TextView signText;

    @BindView(R.id.gvn_menu)
    public GridViewNoScroll gvnMenu;
    /**
     * Replaced with a new adapter on every initMenu call, which happens on each initView and each
     * pull-to-refresh.
     */
    public CommonAdapter<MainMenuBean> commonAdapterMenu;

    @BindView(R.id.gvn_course)
    public GridViewNoScroll gvnCourse;
    public CommonAdapter<CourseBean> commonAdapterCourse;
    /**
     * Filled by getCourse and read by position in the course grid click listener. It must hold the
     * same items in the same order as the list given to commonAdapterCourse, or taps open the
     * wrong course.
     */
    public List<CourseBean> courseBeans = new ArrayList<>();

    @BindView(R.id.iv_student_icon)
    public ImageView ivStudentIcon;
    @BindView(R.id.tv_student_name)
    public TextView tvStudentName;
    @BindView(R.id.tv_student_gold_num)
    public TextView tvStudentGoldNum;
    @BindView(R.id.tv_footprint_dot)
    public TextView tvFootprintDot;
    @BindView(R.id.iv_footprint)
    public ImageView ivFootprint;
    @BindView(R.id.tv_message_dot)
    public TextView tvMessageDot;

    @BindView(R.id.title_anchor)
    public View titleAnchor;
    @BindView(R.id.tv_title_student_name)
    public TextView tvTitleStudentName;
    /**
     * Set from the latest successful user-info response and shown in the title bar once scrolled.
     * It stays null until the first success.
     */
    public String username;
    /**
     * Recomputed at every initView from the "login" preference. The sign button does nothing while
     * it is false.
     */
    public boolean isLogin;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * 获取轮播图
     */
    private void getBanner() {
        // If getSuccess is false, nothing changes, so the banner area keeps the hidden state that
        // initView set with initRollViewPager(null).
        retrofit.create(UserService.class).mainBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerListStructure>(getActivity(), false) {

                    @Override
                    public void onSuccess(BannerListStructure bannerListStructure) {
                        if (bannerListStructure.getSuccess()) {
                            initRollViewPager(bannerListStructure.getBannerRows());
                        }
                    }
                });
    }

    /**
     * 获取课程列表
     */
    private void getCourse() {
        retrofit.create(CourseService.class).findCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> baseBean) {
                        // The list is cleared before adding so that repeated calls from resume or
                        // refresh replace the courses instead of appending duplicates.
                        courseBeans.clear();
                        courseBeans.addAll(baseBean.getRows());
                        // The grid is rebuilt from the response rows. Because courseBeans was just
                        // filled from the same rows, grid positions and courseBeans indexes line
                        // up.
                        initCourse(baseBean.getRows());
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserMessage() {
        retrofit.create(UserService.class).getMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(final BaseBean<UserMessageBean> userMessageBeanBaseBean) {
                        // All header updates below happen only on success, so on failure the
                        // header keeps whatever an earlier response showed.
                        if (userMessageBeanBaseBean.getSuccess()) {

                            if (userMessageBeanBaseBean.getRows().getBind() == 1) {
                                saveYanZheng();
                            }
                            // A grade of "0" skips saveGrade; any other grade string calls it.
                            if (!userMessageBeanBaseBean.getRows().getGrade().equals("0")) {
                                saveGrade();
                            }

                            username = userMessageBeanBaseBean.getRows().getName();
                            rlFootprint.setVisibility(View.VISIBLE);
                            rlMessageContent.setVisibility(View.VISIBLE);

                            GlideUtils.loadCircleImagePlaceholder(getActivity(), userMessageBeanBaseBean.getRows().getPicture(),
                                    ivStudentIcon, R.mipmap.user_head);
                            tvStudentName.setText(userMessageBeanBaseBean.getRows().getName());
                            // The gold count is shown with the "金币" suffix appended, e.g. 35
                            // becomes "35金币".
                            tvStudentGoldNum.setText(userMessageBeanBaseBean.getRows().getGoldCount() + "金币");

                            // A sign value of 1 shows the signed-in label and background; any
                            // other value shows the sign button.
                            if (userMessageBeanBaseBean.getRows().getSign() == 1) {
                                signText.setText("已签到");
                                signText.setBackgroundResource(R.mipmap.index_sign_false);
                            } else {
                                signText.setText("签到");
                                signText.setBackgroundResource(R.mipmap.index_sign_true);
                            }
                            // The listener is replaced each time user info arrives. It ignores
                            // taps while not logged in, calls sign() while the label reads "签到",
                            // and otherwise opens MineSignActivity.
                            signText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isLogin) {
                                        if (signText.getText().toString().equals("签到")) {
                                            sign();
                                        } else {
                                            Intent intent = new Intent(getActivity(), MineSignActivity.class);
                                            intent.putExtra("pass", "pass");
                                            startActivity(intent);
                                            ((MainActivity) getActivity()).setActivityInAnim();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 签到
     */
    private void sign() {
        // Posts the sign-in. On success it marks the label as signed and opens MineSignActivity. A
        // failed response leaves the label and listener unchanged, so the user can tap again.
        retrofit.create(UserService.class).signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignInDetailStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(SignInDetailStructure signInDetailStructure) {
                        if (signInDetailStructure.getSuccess()) {
                            signText.setText("已签到");
                            signText.setBackgroundResource(R.mipmap.index_sign_false);
                            // The listener is cleared so that taps before the refetch below
                            // completes cannot send a second sign-in. getUserMessage then installs
                            // a new listener from fresh data.
                            signText.setOnClickListener(null);
                            getUserMessage();

                            Intent intent = new Intent(getActivity(), MineSignActivity.class);
                            intent.putExtra("pass", "pass");
                            startActivity(intent);
                            ((MainActivity) getActivity()).setActivityInAnim();
                        }
                    }
                });
    }

    /**
     * 保存学习记录
     */
    private void saveHistory(String courseId) {
        // Records a visited course. The response is ignored, so a failure has no visible effect
        // and does not block toStudy.
        retrofit.create(UserService.class).saveHistory(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }
                });
    }

    /**
     * 死数据
     */
    private List<MainMenuBean> initMenuData() {
        // The list order fixes each entry's grid position, and initMenu's click switch depends on
        // those positions (0 = 我的班级 … 5 = 活动接力).
        List<MainMenuBean> menuBeans = new ArrayList<>();

        long rightCurrentTimeMillis = System.currentTimeMillis();
        menuBeans.add(new MainMenuBean("我的班级", R.mipmap.index_mine_class, rightCurrentTimeMillis));
        // Each entry gets a value one less than the previous one. For a clock reading t, the six
        // entries get t, t-1, t-2, t-3, t-4 and t-5.
        rightCurrentTimeMillis -= 1;
        menuBeans.add(new MainMenuBean("同步教材", R.mipmap.index_tongbujiaocai, rightCurrentTimeMillis));
        rightCurrentTimeMillis -= 1;
        menuBeans.add(new MainMenuBean("国学动画", R.mipmap.index_guoxuedonghua, rightCurrentTimeMillis));
        rightCurrentTimeMillis -= 1;
        menuBeans.add(new MainMenuBean("知识精讲", R.mipmap.index_zhishijingjiang, rightCurrentTimeMillis));
        rightCurrentTimeMillis -= 1;
        menuBeans.add(new MainMenuBean("写作提升", R.mipmap.index_xiezuotisheng, rightCurrentTimeMillis));
        rightCurrentTimeMillis -= 1;
        menuBeans.add(new MainMenuBean("活动接力", R.mipmap.index_huodongjieli, rightCurrentTimeMillis));

        return menuBeans;
    }

    /**
     * 功能菜单
     */
    private void initMenu() {
        commonAdapterMenu = new CommonAdapter<MainMenuBean>(getActivity(), initMenuData(), R.layout.list_item_main_menu) {
            @Override
            public void convert(int position, BaseViewHolder holder, MainMenuBean mainMenuBean) {
                holder.setText(R.id.tv_main_menu, mainMenuBean.getName());
                holder.setImageResource(R.id.iv_main_menu, mainMenuBean.getImg());

                // 是否显示红点
                if (mainMenuBean.getDot() > 0) {
                    holder.setVisible(R.id.v_dot, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.v_dot, View.GONE);
                }
            }
        };
        gvnMenu.setAdapter(commonAdapterMenu);
        gvnMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainMenuBean mainMenuBean = (MainMenuBean) commonAdapterMenu.getItem(position);
                // Navigation is chosen by grid position, not by the bean's name, so reordering
                // initMenuData requires the same change here. Any position outside 0–5 does
                // nothing.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(getActivity(), MyClassListActivity.class);
                        startActivity(intent0);
                        break;
                    case 1:// 同步教材
                        Intent intent1 = new Intent(getActivity(), TongBuJiaoCaiActivity.class);
                        startActivity(intent1);
                        setActivityInAnim();
                        break;
                    case 2:// 国学动画
                        Intent intent2 = new Intent(getActivity(), GuoXueDongHuaActivity.class);
                        startActivity(intent2);
                        setActivityInAnim();
                        break;
                    case 3:// 知识精讲
                        Intent intent = new Intent(getActivity(), ZhiShiJingJiangActivity.class);
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    case 4:// 写作提升
                        Intent intent3 = new Intent(getActivity(), XieZuoTiShengActivity.class);
                        startActivity(intent3);
                        setActivityInAnim();
                        break;
                    case 5:// 活动接力
                        Intent intent5 = new Intent(getActivity(), HuoDongZhuanTiActivity.class);
                        // Only this entry passes the "pass" extra to its activity.
                        intent5.putExtra("pass", "pass");
                        startActivity(intent5);
                        setActivityInAnim();
                        break;
                }
            }
        });
    }

    /**
     * 课程列表
     */
    private void initCourse(List<CourseBean> courseBeans) {
        // Builds a new adapter over the given list on every call. Each cell shows the course name
        // and loads its picture, with picture_null as the placeholder.
        commonAdapterCourse = new CommonAdapter<CourseBean>(getActivity(), courseBeans, R.layout.list_item_main_course) {
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                holder.setText(R.id.tv_course_name, courseBean.getName());
                ImageView ivCourseImg = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(getActivity(),
                        courseBean.getPicture(),
                        ivCourseImg,
                        R.mipmap.picture_null);
            }
        };
        gvnCourse.setAdapter(commonAdapterCourse);
        GetGridViewSelfHigh.init(getActivity(), gvnCourse, 2, 100);
        // The listener reads the courseBeans field rather than the method parameter, because both
        // hold the same rows from getCourse.
        gvnCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 增加成长足迹：课程
                saveHistory(MainFragment.this.courseBeans.get(position).getId());
                // 进入学习
                toStudy(MainFragment.this.courseBeans.get(position));
            }
        });
    }

    /**
     * 轮播图
     */
    private void initRollViewPager(final List<BannerRows> bannerRows) {
        // There are three cases: null or empty hides both banner views, one row shows a single
        // static image, and two or more rows show the rotating carousel.
        if (bannerRows != null && bannerRows.size() > 0) {
            if (bannerRows.size() == 1) {
                rollvpCourse.setVisibility(View.GONE);
                ivCourseBanner.setVisibility(View.VISIBLE);
                String imageUrl = bannerRows.get(0).getPicture();
                GlideUtils.loadRounedCorners(getActivity(), imageUrl, ivCourseBanner);
                ivCourseBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The single image always passes index 0 to onBannerClick.
                        onBannerClick(bannerRows, 0);
                    }
                });
            } else {
                ivCourseBanner.setVisibility(View.GONE);
                rollvpCourse.setVisibility(View.VISIBLE);

                // Side margins from main_banner_margin apply only above two rows. With exactly two
                // rows the carousel keeps its layout margins.
                if (bannerRows.size() > 2) {
                    int dens = (int) getResources().getDimension(R.dimen.main_banner_margin);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rollvpCourse.getLayoutParams();
                    layoutParams.setMargins(dens, 0, dens, 0);
                }
                rollvpCourse.setIndicatorRes(R.drawable.shape_circle_banner_unselect, R.drawable.shape_circle_banner_select);// 设置未选中、选中小圆点
                rollvpCourse.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                    @Override
                    public void onPageClick(View view, int i) {
                        onBannerClick(bannerRows, i);
                    }
                });

                // Pages are set before start() so the carousel has content when rotation begins.
                // onPause pauses it, and the next banner response restarts it.
                rollvpCourse.setPages(bannerRows, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
                // Pages change every 6000 ms, i.e. every 6 seconds.
                rollvpCourse.setDelayedTime(6000);// 设置翻页间隔时间
                rollvpCourse.getViewPager().setPageTransformer(false, new ScaleYTransformer());

                rollvpCourse.start();
            }
        } else {
            rollvpCourse.setVisibility(View.GONE);
            ivCourseBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 轮播图点击
     */
    private void onBannerClick(List<BannerRows> bannerRows, int i) {

        if (bannerRows.get(i).getClick() == 1) {
            if (bannerRows.get(i).getPath() != null && bannerRows.get(i).getPath().startsWith("http")) {// 网页
                Intent intent = new Intent(getActivity(), WebScrollActivity.class);
                intent.putExtra("path", bannerRows.get(i).getPath());
                intent.putExtra("head", "none");
                startActivity(intent);
            } else {
                if (bannerRows.get(i).getPath() != null && bannerRows.get(i).getPath().equals("BANNER_IDIOM")) {// 成语
                    Intent intent3 = new Intent(getActivity(), CYDKMainActivity.class);
                    intent3.putExtra("activityId", bannerRows.get(i).getValue());
                    intent3.putExtra("activityName", bannerRows.get(i).getDescription());
                    startActivity(intent3);
                }
            }
        }
    }

    /**
     * Runs from both onViewCreated and onResume, so a newly shown fragment runs it twice. Each run
     * resets the listeners, the menu and the banner area and sends all three requests again.
     */
    private void initView() {
        // A missing "login" key defaults to "", which counts as not logged in.
        isLogin = "1".equals(userSharedPreferences.getString("login", ""));

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMenu();
                getCourse();
                getBanner();
                getUserMessage();
                // The spinner is stopped right after the requests are sent, not when they finish,
                // so it does not wait for the data.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }

        // Hides both banner views until getBanner delivers rows.
        initRollViewPager(null);
        initMenu();
        getCourse();
        getBanner();
        getUserMessage();

        // The name is shown once the scroll offset reaches titleAnchor's top. For example, with a
        // top of 300, y = 299 hides it and y = 300 shows it. Scrolling back below 300 hides it
        // again.
        sclMain.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
//                1. 当滑动距离不超过阈值时，用户名不显示；
//                2. 当滑动超过阈值，用户名开始显示；
//                3. 当已经在显示的情况下用户滑动到又不超过阈值时，用户名开始隐藏；

                if (y < titleAnchor.getTop()) {// 不显示
                    tvTitleStudentName.setVisibility(View.GONE);
                } else {// 显示
                    tvTitleStudentName.setVisibility(View.VISIBLE);
                    tvTitleStudentName.setText(username);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setClickable(true) makes the root view consume touches on empty areas, so they do not
        // pass through to views beneath the fragment.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        view.setClickable(true);
        // Binding must happen here, before onViewCreated runs initView, because initView uses the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The search screen is opened with type 1. The footprint and message entries also play the
     * activity transition, but the search entry does not.
     */
    @OnClick({R.id.iv_search, R.id.rl_footprint, R.id.rl_message_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Intent intent = new Intent();
                intent.setClass(getActivity(), MySearchMainActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_footprint:// 成长足迹
                startActivity(new Intent(getActivity(), LearningFootprintActivity.class));
                setActivityInAnim();
                break;
            case R.id.rl_message_content:// 消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                setActivityInAnim();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are no longer valid for this view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on each resume and rereads the login flag, so changes made on other
        // screens show up here.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops carousel rotation while the fragment is not visible.
        rollvpCourse.pause();
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        // The component is built from the Application's component instead of the passed argument.
        // inject fills retrofit and userSharedPreferences, which every request and initView need.
        DaggerMainFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .build()
                .inject(this);
    }
}
