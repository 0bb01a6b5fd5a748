/*
 * Shows the files of one class as a paged list loaded from ClassService, and downloads a tapped
 * file once write-storage permission is confirmed. A tap saves the file's name and path in
 * mFileName and mFileUrl, which are read again after the asynchronous permission answer arrives.
 * If the permission is already held, the download starts at once; otherwise EasyPermissions asks
 * with request code 1, and onPermissionsGranted resumes the same path. Both paths check that
 * external storage is mounted before calling checkWritePermission and refreshing the adapter.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseListActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ClassFileListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassWenDangGuanLiComponent;
import com.example.yuwentianxia.data.group.ClassFileListBean;
import com.example.yuwentianxia.data.group.ClassFileListStructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级 : 文档管理页面
 */
public class ClassWenDangGuanLiActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Set by onChildItemClick and read in onPermissionsGranted, so they carry the tapped file
     * across the permission request; a second tap before the answer arrives overwrites them.
     */
    public String mFileName;
    public String mFileUrl;

    @Override
    public void setAdapter() {
        // Starts with an empty list, which loadData fills through onLoadSuccess.
        adapter = new ClassFileListAdapter(this, new ArrayList<>(), 0, this);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerClassWenDangGuanLiComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // classId is written into the shared paging map on every load, so refresh and next-page
        // requests both carry it; if the intent has no such extra, null is stored.
        pageFiled.put("classId", getIntent().getStringExtra("classId"));
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onLoadSuccess can update the adapter directly.
        retrofit.create(ClassService.class)
                .getClassFileList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassFileListStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassFileListStructure structure) {
                        // A response whose success flag is false is dropped without feedback, and
                        // the list stays as it was.
                        if (structure.getSuccess()) {
                            total = structure.getTotal();
                            // records is also taken from getTotal, not from the number of rows,
                            // and it is the count passed to onLoadSuccess.
                            records = structure.getTotal();
                            onLoadSuccess(structure.getRows(), isRefresh, records);
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object model) {
        ClassFileListBean item = (ClassFileListBean) model;
        this.mFileName = item.getFileName();
        this.mFileUrl = item.getFilePath();
        // If either the name or the path is null, no permission is requested and only a toast is
        // shown.
        if (mFileName != null && mFileUrl != null) {
            getRequiresPermission();
        } else {
            Toast.makeText(this, "文件资源已丢失~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setAdapter runs before super.onCreate, so the adapter already exists when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_class_wen_dang_guan_li);
        ButterKnife.bind(this);
        setAdapter();
        setOnDownTypeCallBack(new BaseActivity.onDownTypeCallBack() {
            @Override
            public void onDownTypeCallBack(boolean result) {
                // A false result leaves the list unchanged.
                if (result) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_wdgg_back)
    public void onViewClicked() {
        finish();
        this.setActivityOutAnim();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 1 is the request code that getRequiresPermission uses.
        if (requestCode == 1) {
            String sdStatus = Environment.getExternalStorageState();
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(this, "需要SD卡。", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // This is the same step as the already-granted branch in getRequiresPermission.
                checkWritePermission(mFileName, "", mFileUrl, false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial shows this toast, whatever the request code.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取手机权限去写文档文件
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission already held, the download path runs at once and no callback is
        // involved.
        if (EasyPermissions.hasPermissions(this, perms)) {
            String sdStatus = Environment.getExternalStorageState();
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(this, "需要SD卡。", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                checkWritePermission(mFileName, "", mFileUrl, false);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Shows the rationale text if needed; the answer returns through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "获取文件读取的权限", 1, perms);
        }
    }
}
