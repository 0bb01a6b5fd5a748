/*
 * Shows one class's home screen. The class id arrives as the "id" intent extra, and getData sends
 * two Retrofit requests: one for the class summary and one for the task list. Both run on the IO
 * scheduler and deliver on the main thread. A successful summary fills the header and counters
 * through loadData, which then fetches a notice and may show a welcome dialog and a notice dialog,
 * each tracked in userSharedPreferences so it is shown only once. Pull-to-refresh, a return from a
 * child screen with result code 1, and the menu clicks all work from mId.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.RollViewClassLoopAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassMainComponent;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.group.FindClassTaskBean;
import com.example.yuwentianxia.data.group.FindClassTaskStructure;
import com.example.yuwentianxia.data.group.NoticeListStructure;
import com.example.yuwentianxia.data.group.WoDeBanJiData;
import com.example.yuwentianxia.ui.fragment.menu.ClassMessageDialogFragment;
import com.example.yuwentianxia.ui.fragment.menu.ClassWelcomeDialogFragment;
import com.example.yuwentianxia.ui.fragment.menu.DeleteClassDialogFragment;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.FastJsonUtils;
import com.example.yuwentianxia.utils.GlideUtils;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   我的班级
 */
public class ClassMainActivity extends BaseActivity {

    @BindView(R.id.iv_wdbj_back_1)
    public ImageView backImage;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_my_class_banjigonggao)
    public TextView tvMyClassBanjigonggao;
    @BindView(R.id.tv_my_class_zuoye)
    public TextView tvMyClassZuoye;
    @BindView(R.id.tv_my_class_wendangguanli)
    public TextView tvMyClassWendangguanli;
    @BindView(R.id.tv_my_class_zhiboke)
    public TextView tvMyClassZhiboke;
    @BindView(R.id.rollviewpager_course)
    public RollPagerView rollviewpagerCourse;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.swipe_target)
    public GradationScrollView gradationScrollView;
    @BindView(R.id.swipetoloadlayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    public Map<String, Object> pageFiled = new HashMap<>();
    /**
     * Query parameters for the notice-list request. loadMessage reuses this map and overwrites the
     * same three keys on each call, so older values never linger.
     */
    public Map<String, Object> messageFiled = new HashMap<>();

    /**
     * Class id taken from the launching intent. It is sent with every request and passed on to
     * each child screen, so it stays null if the extra is missing.
     */
    public String mId;

    /**
     * Copied from getFlagEva on each successful summary load. A value of 0 means the class has not
     * been evaluated yet and decides what tv_class_content does.
     */
    public int flagEvaluate;

    /**
     * Notice ids whose dialog has already been shown, mirrored as a JSON array under the
     * "classIdList" preference. When a stored list exists, showMessageDialog replaces this list
     * with the stored one.
     */
    public List<String> mIdList = new ArrayList<>();

    public String mStudyNum;
    /**
     * Class name from the last summary load, passed to the notice and showcase screens. It is null
     * until that load succeeds.
     */
    public String mClassName;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassMainComponent.builder().appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, because initView uses the bound views
        // straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_main);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // This back image finishes without the out-animation that the iv_wdbj_back click handler
        // plays.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //二级刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns both requests, and only the task-list path ever stops the
                // spinner, so a failed summary request alone leaves it to that path.
                getData(ClassMainActivity.this);
            }
        });

        // Read before getData because every request uses it.
        mId = getIntent().getStringExtra("id");

        //获取描绘我的班级数据
        getData();

    }

    /**
     * 获取班级信息
     */
    public static void getData(ClassMainActivity activity) {
        activity.getData();
    }

    /**
     * Sends the two requests independently, with no order between them, so the header and the task
     * pager can fill in either order.
     */
    private void getData() {
        //获取班级数据
        retrofit.create(ClassService.class)
                .getBanJiData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<WoDeBanJiData>>(ClassMainActivity.this, false) {
                               @Override
                               public void onSuccess(BaseBean<WoDeBanJiData> woDeBanJiData) {
                                   // An unsuccessful summary response leaves the header exactly as
                                   // it was.
                                   if (woDeBanJiData.getSuccess()) {
                                       dispatchLoadData(ClassMainActivity.this, woDeBanJiData.getRows());
                                   }
                               }
                           }
                );

        //获取任务信息
        retrofit.create(ClassService.class)
                .getClassTaskList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindClassTaskStructure>(ClassMainActivity.this, false) {
                    @Override
                    public void onSuccess(FindClassTaskStructure woDeBanJiData) {
                        if (woDeBanJiData.getSuccess()) {
                            dispatchLoadTask(ClassMainActivity.this, woDeBanJiData.getRows());
                        } else if (swipeToLoadLayout.isRefreshing()) {
                            swipeToLoadLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeToLoadLayout.isRefreshing()) {
                            swipeToLoadLayout.setRefreshing(false);
                        }
                    }
                });
    }


    /**
     * 加载班级数据
     *
     * @param woDeBanJiData
     */

    public static void dispatchLoadData(ClassMainActivity activity, WoDeBanJiData woDeBanJiData) {
        activity.loadData(woDeBanJiData);
    }

    /**
     * Renders each counter as Html with the number in colour, e.g. a notice count of 3 shows as
     * 班级公告(3) with the 3 in blue. It then records the evaluation flag, member count and name, and
     * chains the notice lookup.
     */
    private void loadData(WoDeBanJiData woDeBanJiData) {
        tvClassName.setText(woDeBanJiData.getName());
        tvTeacherName.setText(woDeBanJiData.getTeacherName());
        GlideUtils.loadCircleImagePlaceholder(ClassMainActivity.this, woDeBanJiData.getTeacherPicture(), ivIcon, R.mipmap.user_head);
        tvMyClassBanjigonggao.setText(Html.fromHtml("班级公告(" + "<font color='#44BDFF'>" + woDeBanJiData.getNoticeCount() + "</font>" + ")"));
        tvMyClassZuoye.setText(Html.fromHtml("作业(" + "<font color='#44BDFF'>" + woDeBanJiData.getWorkCount() + "</font>" + ")"));
        tvMyClassWendangguanli.setText(Html.fromHtml("文档管理(" + "<font color='#44BDFF'>" + woDeBanJiData.getFileCount() + "</font>" + ")"));
        tvMyClassZhiboke.setText(Html.fromHtml("直播课(" + "<font color='#44BDFF'>" + woDeBanJiData.getLiveCount() + "</font>" + ")"));

        flagEvaluate = woDeBanJiData.getFlagEva();

        mStudyNum = woDeBanJiData.getUsers();
        //班级名字
        mClassName = woDeBanJiData.getName();

        //获取公告列表
        loadMessage();

        // The flag is written before the dialog is shown and is not keyed by class, so the welcome
        // dialog appears only the first time any class screen loads for this preference store.
        if (userSharedPreferences.getString("class_show", "0").equals("0")) {
            userSharedPreferences.edit().putString("class_show", "1").apply();
            //弹窗界面
            new ClassWelcomeDialogFragment().show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Asks for page 0 with a limit of 1, so at most one notice comes back; that notice's id and
     * name feed the notice dialog.
     */
    private void loadMessage() {

        messageFiled.put("page", 0);
        messageFiled.put("limit", 1);
        messageFiled.put("classId", mId);

        retrofit.create(ClassService.class)
                .getNoticeList(messageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeListStructure>(ClassMainActivity.this, false) {
                    @Override
                    public void onSuccess(NoticeListStructure noticeListStructure) {
                        // An empty row list or a failed response shows no dialog.
                        if (noticeListStructure.getSuccess() && noticeListStructure.getRows().size() > 0) {
                            dispatchMessageDialog(ClassMainActivity.this, noticeListStructure.getRows().get(0).getId(), noticeListStructure.getRows().get(0).getName());
                        }
                    }
                });
    }

    public static void dispatchMessageDialog(ClassMainActivity activity, String id, String name) {
        activity.showMessageDialog(id, name);
    }

    /**
     * @param id
     * @param content 首次登录进班级的时候 提示一份班级公告
     */
    private void showMessageDialog(final String id, String content) {
        // Shows the notice dialog only if this notice id has not been recorded. The id is added
        // and saved before the dialog appears, so simply dismissing it still counts as seen. For
        // example, with ["a","b"] stored, id "b" shows nothing, while id "c" stores ["a","b","c"]
        // and shows the dialog.
        SharedPreferences.Editor editor;

        String idlist = userSharedPreferences.getString("classIdList", null);

        // With no stored list, the id is appended to the in-memory list rather than to a freshly
        // read one.
        if (TextUtils.isEmpty(idlist)) {
            mIdList.add(id);
            editor = userSharedPreferences.edit();
            editor.putString("classIdList", JSON.toJSONString(mIdList));
            editor.apply();
            ClassMessageDialogFragment classMessageDialogFragment = new ClassMessageDialogFragment();
            classMessageDialogFragment.setContent(content);
            classMessageDialogFragment.show(getSupportFragmentManager(), null);
            classMessageDialogFragment.setClassMessageCallBack(new ClassMessageDialogFragment.ClassMessageCallBack() {
                @Override
                public void classMassageCallBack(String content) {
                    // The dialog calls back with non-empty content to ask for the notice detail,
                    // and isFastDoubleClick keeps rapid taps from opening it twice.
                    if (!TextUtils.isEmpty(content)) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            Intent intent = new Intent(ClassMainActivity.this, ClassNoticeDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            setActivityInAnim();
                        }
                    }
                }
            });
        } else {
            // The stored JSON list replaces the in-memory list, so the duplicate check covers ids
            // saved on earlier visits.
            mIdList = FastJsonUtils.toList(idlist, String.class);
            if (!mIdList.contains(id)) {
                mIdList.add(id);
                editor = userSharedPreferences.edit();
                editor.putString("classIdList", JSON.toJSONString(mIdList));
                editor.apply();
                ClassMessageDialogFragment classMessageDialogFragment = new ClassMessageDialogFragment();
                classMessageDialogFragment.setContent(content);
                classMessageDialogFragment.show(getSupportFragmentManager(), null);
                classMessageDialogFragment.setClassMessageCallBack(new ClassMessageDialogFragment.ClassMessageCallBack() {
                    @Override
                    public void classMassageCallBack(String content) {
                        if (!TextUtils.isEmpty(content)) {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                Intent intent = new Intent(ClassMainActivity.this, ClassNoticeDetailActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                                setActivityInAnim();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 加载任务信息
     */
    public static void dispatchLoadTask(ClassMainActivity activity, List<FindClassTaskBean> data) {
        activity.loadTask(data);
    }

    private void loadTask(List<FindClassTaskBean> data) {
        // A refresh ends here when a task-list response arrives with success set; getData also
        // ends it when that request fails.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        // A null or empty list hides the pager and shows the empty image instead.
        if (data != null && data.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rollviewpagerCourse.setVisibility(View.VISIBLE);

            // Looks up the same view again and reassigns the bound field before the adapter is
            // built on it.
            rollviewpagerCourse = findViewById(R.id.rollviewpager_course);
            // The adapter receives pages of up to two tasks built by groupList.
            RollViewClassLoopAdapter rollViewClassLoopAdapter = new RollViewClassLoopAdapter(ClassMainActivity.this, rollviewpagerCourse, groupList(data));
            rollviewpagerCourse.setAnimationDurtion(4000);
            rollviewpagerCourse.setAdapter(rollViewClassLoopAdapter);
            rollViewClassLoopAdapter.setCallBack(new RollViewClassLoopAdapter.onClickCallBack() {
                @Override
                public void callBack(FindClassTaskBean itemd) {
                    Intent intent = new Intent(ClassMainActivity.this, BanjiChellageWebActivity.class);
                    intent.putExtra("taskId", itemd.getId());
                    // Request code 1 is passed, but onActivityResult checks only the result code.
                    startActivityForResult(intent, 1);
                    setActivityInAnim();
                }
            });
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rollviewpagerCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the list into consecutive pages of two with a shorter last page, e.g. 5 tasks become
     * [0,2), [2,4) and [4,5). The bound check uses a literal 2, so it has to change together with
     * pageSize. An empty list gives an empty outer list. Each page is a subList view backed by the
     * input list, so later structural changes to the input invalidate the pages.
     */
    public static List<List<FindClassTaskBean>> groupList(List<FindClassTaskBean> list) {
        int pageSize = 2;

        List<List<FindClassTaskBean>> listGroup;

        int listSize = list.size();

        listGroup = new ArrayList<List<FindClassTaskBean>>();

        for (int i = 0; i < list.size(); ) {
            int size = 0;
            if (i + 2 > listSize) {
                size = list.size() - i;
            }else{
                size = pageSize;
            }
            listGroup.add(list.subList(i, i + size));
            i = i + size;
        }
        return listGroup;
    }

    /**
     * Ignores requestCode, and only result code 1 reloads the summary and tasks as getData does.
     * Here a failed task request does not touch the refresh spinner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == 1) {
            //获取班级数据
            retrofit.create(ClassService.class)
                    .getBanJiData(mId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean<WoDeBanJiData>>(ClassMainActivity.this, false) {
                                   @Override
                                   public void onSuccess(BaseBean<WoDeBanJiData> woDeBanJiData) {
                                       if (woDeBanJiData.getSuccess()) {
                                           dispatchLoadData(ClassMainActivity.this, woDeBanJiData.getRows());
                                       }
                                   }
                               }
                    );

            //获取任务信息
            retrofit.create(ClassService.class)
                    .getClassTaskList(mId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<FindClassTaskStructure>(ClassMainActivity.this, false) {
                        @Override
                        public void onSuccess(FindClassTaskStructure woDeBanJiData) {
                            if (woDeBanJiData.getSuccess()) {
                                dispatchLoadTask(ClassMainActivity.this, woDeBanJiData.getRows());
                            }
                        }
                    });
        }

    }

    /**
     * Routes menu clicks by view id; ids without a matching case fall through to default and do
     * nothing.
     */
    @OnClick({R.id.iv_wdbj_back, R.id.tv_my_class_banjigonggao, R.id.tv_my_class_zuoye, R.id.tv_my_class_wendangguanli, R.id.rl_xuexifenxiang, R.id.rl_zhanguozhanshi, R.id.tv_class_content, R.id.tv_class_delete, 2131297396, 2131297526})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wdbj_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_my_class_banjigonggao:
                Intent intent = new Intent(ClassMainActivity.this, ClassNoticeActivity.class);
                intent.putExtra("mclName", mClassName);
                intent.putExtra("classId", mId);
                // The notice and homework screens are started for a result, so returning from them
                // with result code 1 reloads this page.
                startActivityForResult(intent, 1);
                setActivityInAnim();
                break;
            case R.id.tv_my_class_zuoye:
                Intent intents = new Intent(ClassMainActivity.this,ClassOperationActivity.class);
                intents.putExtra("id",mId);
                startActivityForResult(intents,1);
                setActivityInAnim();
                break;
            case R.id.tv_my_class_wendangguanli:
                Intent intents1 = new Intent(ClassMainActivity.this, ClassWenDangGuanLiActivity.class);
                intents1.putExtra("classId", mId);
                startActivity(intents1);
                setActivityInAnim();
                break;
            case R.id.rl_xuexifenxiang:
                //学习分享进入
                Intent intent1 = new Intent(ClassMainActivity.this, ClassFenXiangActivity.class);
                intent1.putExtra("classId", mId);
                startActivity(intent1);
                setActivityInAnim();
                break;
            case R.id.rl_zhanguozhanshi:
                Intent intent2 = new Intent(ClassMainActivity.this, ClassZhanGuoActivity.class);
                intent2.putExtra("classId", mId);
                intent2.putExtra("className", mClassName);
                startActivity(intent2);
                setActivityInAnim();
                break;
            case R.id.tv_class_content:
                // With flag 0 the evaluation screen opens with type "BanJi"; any other value shows
                // a toast instead.
                if (flagEvaluate == 0) {
                    //未评价
                    Intent intent3 = new Intent(ClassMainActivity.this, ClassPingJiaActivity.class);
                    intent3.putExtra("id", mId);
                    intent3.putExtra("type", "BanJi");
                    startActivity(intent3);
                    setActivityInAnim();
                } else {
                    showToast("您已评价过该班级");
                }
                break;

            //退出班级
            case R.id.tv_class_delete:
                final DeleteClassDialogFragment deleteClassDialogFragment = new DeleteClassDialogFragment();
                deleteClassDialogFragment.show(getSupportFragmentManager(), null);
                deleteClassDialogFragment.setStudyPlantDeleteCallBack(new DeleteClassDialogFragment.ClassDeleteCallBack() {
                    @Override
                    public void classdeletecallback(String content) {
                        // Only the exact string "delete" from the dialog triggers leaving the
                        // class.
                        if (!TextUtils.isEmpty(content) && "delete".equals(content)) {
                            dispatchDeleteClass(ClassMainActivity.this);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public static void dispatchDeleteClass(ClassMainActivity activity) {
        activity.deleteClass();
    }

    /**
     * Leaves the class on the server behind a progress dialog. On a successful response it returns
     * result code 1 to the launching activity and finishes. An unsuccessful response only hides
     * the progress dialog and keeps the screen open.
     */
    private void deleteClass() {
        showProgressDialog("退出中");
        retrofit.create(ClassService.class)
                .deleteClass(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(ClassMainActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgressDialog();
                        if (baseBean.getSuccess()) {
                            showSuccess("退出成功");
                            ClassMainActivity.this.setResult(1);
                            ClassMainActivity.this.finish();
                            setActivityOutAnim();
                        }
                    }
                });
    }
}
