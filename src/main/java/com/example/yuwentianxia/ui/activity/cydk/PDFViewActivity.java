/*
 * Takes a remote PDF path and a name from the intent, makes sure the name ends in .pdf and obtains
 * the write-storage permission. It then downloads the file through DownLoadManager and opens the
 * local copy in a PDFView. Control runs onCreate → initView → getRequiresPermission → loadMessage:
 * directly if the permission is held, or through onPermissionsGranted after EasyPermissions relays
 * the system result. The download callbacks switch to the UI thread before they hide the dialog; a
 * failed download or a failed render only shows a toast. Denying the permission closes the screen,
 * and onDestroy recycles the viewer.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.manager.DownLoadManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Downloads the PDF at the "path" extra under the file name of the "name" extra and shows it.
 * Opened by WenZhangShangXiActivity for an article.
 */
public class PDFViewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Code of the storage permission request.
     */
    public static final int CODE_STORAGE = 7;
    // 文件远程地址
    public String path;
    // 文件名称
    public String name;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_pdf_title)
    public TextView tvPdfTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);
        // The back icon is handled by this class's onClick, not by a click annotation.
        back.setOnClickListener(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");
        // The title is fixed, whatever the name extra holds.
        tvPdfTitle.setText("文章赏析");
        // Normalizes the local file name: null or empty becomes file.pdf, "poem" becomes poem.pdf
        // and "poem.pdf" stays the same. The check is case-sensitive, so "poem.PDF" becomes
        // poem.PDF.pdf.
        if (TextUtils.isEmpty(name)) {
            name = "file.pdf";
        } else if (!name.endsWith(".pdf")) {
            name = name + ".pdf";
        }
        getRequiresPermission();
    }

    /**
     * The download is kept on the sd card, which needs the storage permission.
     */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadMessage();
        } else {
            // The answer comes back in onRequestPermissionsResult, which forwards it to
            // EasyPermissions.
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法查看文件~~）", CODE_STORAGE, perms);
        }
    }

    private void loadMessage() {
        // The path is checked only after the permission is granted, so an empty path still asks
        // for the permission first and then just shows a toast.
        if (TextUtils.isEmpty(path)) {
            showToast("资源走丢了");
            return;
        }
        // The download is described by the remote path and the normalized name; the local path
        // comes back in the info that the callback receives.
        DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
        downloadInfo.setRemotePath(path);
        downloadInfo.setFileName(name);
        showProgressDialog("正在解析文件");
        // The callbacks come from the download thread; views are touched on the UI thread.
        DownLoadManager.uploadMp3(downloadInfo, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(DownLoadManager.DownloadInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        // The dialog is hidden before loading so that the viewer can be seen while
                        // it renders.
                        loadData(info);
                    }
                });
            }

            @Override
            public void onFail(int responseCode, String responseMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        showToast("文件解析失败，请检查网络后重试。");
                    }
                });
            }
        });
    }

    private void loadData(DownLoadManager.DownloadInfo info) {
        // The download can finish after the user has left, so a finishing activity or a null view
        // is skipped.
        if (isFinishing() || pdfView == null) {
            return;
        }
        // Opens the downloaded copy at page 0, scrolling vertically, with no password and no
        // scroll handle.
        File file = new File(info.getLocalPath());
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // A render error only shows a toast; the screen stays open.
                        showToast("文件解析失败");
                    }
                })
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions receives the raw result and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Other request codes are ignored here.
        if (requestCode == CODE_STORAGE) {
            loadMessage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial closes the screen, whatever the request code, because the file cannot be
        // shown without the permission.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onDestroy() {
        // Releases what the viewer has loaded; the null check guards against a view that was never
        // set.
        if (pdfView != null) {
            pdfView.recycle();
        }
        super.onDestroy();
    }

    /**
     * No own component: BaseActivity's injection is enough.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
