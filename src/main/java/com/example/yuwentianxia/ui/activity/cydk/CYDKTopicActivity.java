/*
 * Shows the grade groups of one activity, whose id and name come from the launching intent, and
 * lets the user pick a grade to open that grade's document. initView fetches the groups, and
 * updateView gives each group a row holding a four-column grid of grades. Tapping a pending grade
 * requests its document and moves the highlight to that cell. If the response carries a file, the
 * bean and grade are stored in fields and the storage permission check runs. load then reads those
 * fields to start the PDF viewer, so they must be set before any permission check, including one
 * whose grant arrives later through EasyPermissions.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CYDKTopicSelectAdapter;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.cydk.CYDKTopicActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKTopicActivityComponent;
import com.example.yuwentianxia.data.cydk.CYDKAccessoryBean;
import com.example.yuwentianxia.data.cydk.CYDKGrades;
import com.example.yuwentianxia.data.cydk.CYDKTopicBean;
import com.example.yuwentianxia.data.cydk.CYDKTopicListStructure;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements EasyPermissions.PermissionCallbacks so the outcome of the storage request comes back
 * through onPermissionsGranted or onPermissionsDenied.
 */
public class CYDKTopicActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_cydk_topic_back)
    ImageView ivCydkTopicBack;
    @BindView(R.id.lv_topic)
    ListView lvTopic;
    @BindView(R.id.lv_test)
    ListView lvTest;
    @Inject
    Context context;
    @Inject
    Retrofit retrofit;
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterXX;
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterCZ;
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterGZ;
    private CommonAdapter<CYDKTopicBean> commonAdapter;
    private CommonAdapter<CYDKAccessoryBean> accessoryBeanCommonAdapter;
    /**
     * Read from the "activityId" extra; sent with both requests and passed on to the viewer.
     */
    private String mActionId;
    private String mActionName;
    /**
     * Grade of the pending document selection; set together with cydkAccessoryBean just before
     * getRequiresPermission and read by load.
     */
    private CYDKGrades cydkGrades;
    private CYDKAccessoryBean cydkAccessoryBean;
    private CYDKTopicActivityComponent activityComponent3;

    /**
     * Left empty; this screen builds its own component in onCreate.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydktopic);
        // Binding must come before initView, which uses lvTest, and injection must come before it
        // too, because initView needs retrofit.
        ButterKnife.bind(this);
        activityComponent3 = DaggerCYDKTopicActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent3.inject(this);
        initView();
        setListener();
    }

    private void setListener() {
        ivCydkTopicBack.setOnClickListener(this);
    }

    private void initView() {
        Intent intent = getIntent();
        mActionId = intent.getStringExtra("activityId");
        mActionName = intent.getStringExtra("activityName");
        // The request runs on the io scheduler and is observed on the main thread because
        // updateView touches views; when the success flag is false, the list stays empty.
        retrofit.create(CYDKApiService.class)
                .idiomGetGrade(mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKTopicListStructure>(this, false) {
                    @Override
                    public void onSuccess(CYDKTopicListStructure cydkTopicListStructure) {
                        if (cydkTopicListStructure.getSuccess()) {
                            updateView(cydkTopicListStructure.getRows());
                        }
                    }
                });
    }

    private void updateView(List<CYDKTopicBean> rows) {
        // convert runs for each row it binds and builds a fresh grid adapter from that group's
        // grades.
        commonAdapter = new CommonAdapter<CYDKTopicBean>(this, rows, R.layout.list_item_topic) {

            @Override
            public void convert(int position, BaseViewHolder viewHolder, CYDKTopicBean item) {
                viewHolder.setText(R.id.tv_grade, item.getName());
                CYDKTopicSelectAdapter cydkTopicSelectAdapter = new CYDKTopicSelectAdapter(CYDKTopicActivity.this, item.getGrades());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(CYDKTopicActivity.this, 4);
                RecyclerView rcyTest = (RecyclerView) viewHolder.getView(R.id.rcy_test);
                rcyTest.setLayoutManager(gridLayoutManager);
                rcyTest.setAdapter(cydkTopicSelectAdapter);
                cydkTopicSelectAdapter.setItemClickListener(new CYDKTopicSelectAdapter.OnSelectCommonClickListener() {
                    @Override
                    public void onDONEItemClick(Object data, int pos) {
                        CYDKGrades cydkGrades = (CYDKGrades) data;
                        Toast.makeText(CYDKTopicActivity.this, "您今日已打卡" + cydkGrades.getName() + "，请选择其他年级", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTODOItemClick(Object data, int pos) {
                        CYDKGrades cydkGrades = (CYDKGrades) data;
                        // The document request is asynchronous, so its result arrives after the
                        // highlight below has already moved.
                        loadTextDoc(cydkGrades);

                        // Clears the highlight in every row the ListView currently has as a child,
                        // then sets it on the tapped cell; reversing the order would wipe the new
                        // highlight.
                        for (int i = 0; i < lvTest.getChildCount(); i++) {
                            RecyclerView recyclerView = lvTest.getChildAt(i).findViewById(R.id.rcy_test);
                            CYDKTopicSelectAdapter adapter = (CYDKTopicSelectAdapter) recyclerView.getAdapter();
                            adapter.setmSelectedItem(-1);
                        }
                        cydkTopicSelectAdapter.setmSelectedItem(pos);

                    }
                });
            }
        };
        lvTest.setAdapter(commonAdapter);
    }

    //加载文档
    private void loadTextDoc(CYDKGrades cydkGrades) {
        // Asks for the document of the chosen grade within this activity; a false success flag is
        // ignored.
        retrofit.create(CYDKApiService.class).idiomQUestionList(cydkGrades.getId(), mActionId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKAccessoryBean>(this, false) {
                    @Override
                    public void onSuccess(CYDKAccessoryBean cydkAccessoryBean) {
                        if (cydkAccessoryBean.getSuccess()) {
                            // With no file, any accessory list already built is emptied and a
                            // "coming soon" toast shows; the stored selection fields keep their
                            // earlier values.
                            if (cydkAccessoryBean.getFile() == null) {
                                if (accessoryBeanCommonAdapter != null) {
                                    accessoryBeanCommonAdapter.clearList();
                                    accessoryBeanCommonAdapter.notifyDataSetChanged();
                                }
                                Toast.makeText(CYDKTopicActivity.this, "敬请期待", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Stored before the permission check because load reads these
                                // fields, possibly after an asynchronous grant.
                                CYDKTopicActivity.this.cydkAccessoryBean = cydkAccessoryBean;
                                CYDKTopicActivity.this.cydkGrades = cydkGrades;
                                getRequiresPermission();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cydk_topic_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key acts; it closes the screen with the exit animation, and false is
        // returned for every key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }


    /**
     * Shows the one accessory in lvTopic; a tap stores that item and this grade, then runs the
     * same permission check.
     */
    private void initAccessory(CYDKAccessoryBean cydkAccessoryBean, CYDKGrades cydkGrades) {

        List<CYDKAccessoryBean> list = new ArrayList<>();
        list.add(cydkAccessoryBean);
        // The adapter is null until this method builds it, which is why loadTextDoc checks it
        // before clearing.
        accessoryBeanCommonAdapter = new CommonAdapter<CYDKAccessoryBean>(this, list,
                R.layout.list_item_cydk_accessory) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, CYDKAccessoryBean item) {
                viewHolder.setText(R.id.iv_cydk_accessory, item.getFilename());
            }
        };
        lvTopic.setAdapter(accessoryBeanCommonAdapter);
        lvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CYDKTopicActivity.this.cydkAccessoryBean = (CYDKAccessoryBean) accessoryBeanCommonAdapter.getItem(position);
                CYDKTopicActivity.this.cydkGrades = cydkGrades;

                getRequiresPermission();
            }
        });

    }

    private void load() {
        // Passes the file path and name, the grade id and name, a fixed "pass" extra and the
        // activity id and name, then finishes so this screen leaves the back stack.
        Intent intent = new Intent(this, PDFViewDyActivity.class);
        intent.putExtra("path", cydkAccessoryBean.getFile());
        intent.putExtra("name", cydkAccessoryBean.getFilename());
        intent.putExtra("gradeId", cydkGrades.getId());
        intent.putExtra("gradeName", cydkGrades.getName());
        intent.putExtra("pass", "pass");
        intent.putExtra("activityId", mActionId);
        intent.putExtra("activityName", mActionName);
        startActivity(intent);
        setActivityInAnim();
        finish();
    }


    //---------------------------------权限设置------------------------------------------

    private void getRequiresPermission() {
        // With the permission already held, load runs at once; otherwise the request uses code 1
        // and shows the rationale text.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的SD卡（没有此权限无法查看文件）",
                    1, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 1 is the only request made here, so this is the grant path of
        // getRequiresPermission.
        if (requestCode == 1)
            load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast; tapping the grade again repeats the request.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

}
