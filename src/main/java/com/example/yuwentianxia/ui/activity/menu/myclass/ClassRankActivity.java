/*
 * Shows the signed-in user's standing in a class task ranking and hosts the full ranking list in a
 * fragment. onCreate binds the views and runs initView. initView reads the user's name and picture
 * from shared preferences and requests the user's rank, coin count and task count for the class id
 * passed in the intent. It also places a MyClassRankFragment, given the same id, in the content
 * frame. When a share result arrives, or when the user returns to the screen while isShareWeiXin
 * is set, the activity opens a share dialog fragment. Those share callbacks depend on
 * onActivityResult forwarding results to UMShareAPI.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassRankComponent;
import com.example.yuwentianxia.data.group.ClassTaskRankStructure;
import com.example.yuwentianxia.ui.fragment.menu.ClassRankShareDialogFragment;
import com.example.yuwentianxia.ui.fragment.menu.MyClassRankFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassRankActivity extends BaseActivity implements UMShareListener, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_task_num)
    TextView tvTaskNum;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    /**
     * Query map for the rank request, filled once in initView with page 0, the class id and limit
     * 1.
     */
    Map<String, Object> mapFiled = new HashMap<>();
    /**
     * When true, the next onRestart shows the share dialog once and then resets the flag.
     */
    private boolean isShareWeiXin;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassRankComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_rank);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        // Both lookups return null when the key is not stored, and those nulls go straight to the
        // name view and the image loader.
        String name = getAppComponent().getSharedPreferences().getString("name", null);
        String picture = getAppComponent().getSharedPreferences().getString("picture", null);
        tvName.setText(name);
        GlideUtils.loadCircleImagePlaceholder(this, picture, ivIcon, R.mipmap.user_head);
        mapFiled.put("page", 0);
        mapFiled.put("classId", id);
        // Only the user's own fields in the reply are read here. The list itself is handed to the
        // fragment below.
        mapFiled.put("limit", 1);

        retrofit.create(ClassService.class)
                .getClassTaskRank(mapFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassTaskRankStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassTaskRankStructure classTaskRankStructure) {
                        tvNum.setText(classTaskRankStructure.getMyRank());
                        // A null or empty count leaves the coin view unchanged.
                        if (!TextUtils.isEmpty(classTaskRankStructure.getMyAwareCount())) {
                            // Counts above 9999 are capped on screen, so 12000 shows as "9999+"
                            // while 9999 shows as it is. Integer.valueOf throws
                            // NumberFormatException on anything other than a plain integer.
                            if (9999 < Integer.valueOf(classTaskRankStructure.getMyAwareCount())) {
                                tvGoldNum.setText("9999+");
                            } else {
                                tvGoldNum.setText(classTaskRankStructure.getMyAwareCount());
                            }
                        }
                        tvTaskNum.setText("完成任务数：" + classTaskRankStructure.getMyTaskCount());
                    }
                });
        // The request above is asynchronous, so the fragment is added without waiting for it.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment myClassRankFragment = new MyClassRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        myClassRankFragment.setArguments(bundle);
        // replace, rather than add, first removes any fragment already in fl_content.
        fragmentTransaction.replace(R.id.fl_content, myClassRankFragment);
        fragmentTransaction.commit();
    }

    private void setListener() {
        // Both views report to this activity's onClick, which switches on the view id.
        ivBack.setOnClickListener(this);
        rlShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * A share result opens the dialog. onStart, onError and onCancel have empty bodies.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ClassRankShareDialogFragment classRankShareDialogFragment = new ClassRankShareDialogFragment();
        classRankShareDialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sharing library gets results only through this forwarding, so removing it stops
        // share callbacks from arriving.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back after the activity was stopped, such as on
        // returning from another app. Resetting the flag limits the dialog to one showing per time
        // it is set.
        if (isShareWeiXin) {
            ClassRankShareDialogFragment classRankShareDialogFragment = new ClassRankShareDialogFragment();
            classRankShareDialogFragment.show(getSupportFragmentManager(), null);
            isShareWeiXin = false;
        }
    }
}
