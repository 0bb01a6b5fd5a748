/*
 * Downloads a remote PDF, shows it, and then lets the user make a photo set, a video or an audio
 * recording that is passed on to CYDKMyClockInActivity. onCreate binds views, and initView reads
 * the intent extras, makes sure the name ends in ".pdf" and checks storage permission. Once
 * permission is held, loadMessage and load fetch the file through DownLoadManager, and loadData
 * renders it in the PDFView. The icon opens CYDKSelectDialogFragment; its choice in
 * tabClickComplete goes through a permission gate (request codes 1, 2, 3, 5, with 7 for the file),
 * and each capture path ends in initImgView. Fields such as mPhotoFile, mPhotoPath and
 * mLoadVideoFile hold the target file between launching a capture intent and handling its result.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.manager.DownLoadManager;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.fragment.cydk.CYDKSelectDialogFragment;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKRecordDialogFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends TakePhotoActivity, which supplies getTakePhoto and the takeSuccess hook for picked
 * images, and listens for permission results, clicks and the selection dialog's tab choice.
 */
public class PDFViewDyActivity extends TakePhotoActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, CYDKSelectDialogFragment.tabClickListener {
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
    @BindView(R.id.iv_cydk)
    public ImageView ivCydk;

    public static final int CODE_GALLERY_REQUEST = 2;

    /**
     * Set in initView; loadTuku depends on it being assigned before any pick.
     */
    public TakePhoto takePhoto;

    // 拍照回调
    public static final int CAMERA_RESULT = 1;
    /**
     * Set in loadCamear just before the camera starts, and read back in onActivityResult on API 24
     * and above.
     */
    public File mPhotoFile;
    /**
     * The same target path as mPhotoFile; onActivityResult reads it below API 24.
     */
    public String mPhotoPath;
    // 录制系统视频回调
    public static final int RECORD_SYSTEM_VIDEO = 3;
    /**
     * Created in loadVideo before capture starts and sent on as the "live" extra once
     * RECORD_SYSTEM_VIDEO returns OK.
     */
    public File mLoadVideoFile;
    /**
     * Built from the path the record dialog reports and sent on as the "record" extra.
     */
    public File mLoadRecordFile;
    public File mLoadPhotoFile;
    /**
     * Holds "相片", "录音" or "视频", which selects the extra that initImgView attaches.
     */
    public String mType;
    /**
     * New photos are inserted at index 0, so the latest batch ends up at the front.
     */
    public List<File> mPhotoList = new ArrayList<>();
    /**
     * These four values are passed unchanged to CYDKMyClockInActivity by initImgView.
     */
    public String gradeId;
    public String gradeName;
    public String mActionName;
    public String mActionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview_dy);
        // Must run before initView and setListener, because both dereference the bound views
        // (tvPdfTitle, back, ivCydk).
        ButterKnife.bind(this);
        //初始化
        initView();
        setListener();
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivCydk.setOnClickListener(this);
    }

    private void initView() {
        takePhoto = getTakePhoto();

        Intent intent = getIntent();
        // The "name" extra must be present, because initView calls endsWith on it without a null
        // check.
        path = intent.getStringExtra("path");
        name = intent.getStringExtra("name");
        gradeId = intent.getStringExtra("gradeId");
        gradeName = intent.getStringExtra("gradeName");
        mActionId = intent.getStringExtra("activityId");
        mActionName = intent.getStringExtra("activityName");

        tvPdfTitle.setText("打卡题目");

        //判断是否带有后缀名
        if (name.endsWith(".pdf")) {
            //申请读取sd卡权限
            getRequiresPermission();
        } else {
            // For example, "lesson" becomes "lesson.pdf"; both branches then go through the same
            // permission check.
            name = name + ".pdf";
            //申请读取sd卡权限
            getRequiresPermission();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_cydk:
                CYDKSelectDialogFragment cydkSelectDialogFragment = new CYDKSelectDialogFragment();
                cydkSelectDialogFragment.show(getSupportFragmentManager(), null);
                // The dialog reports the user's choice back through tabClickComplete on this
                // activity.
                cydkSelectDialogFragment.setListener(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to EasyPermissions so that onPermissionsGranted and onPermissionsDenied
        // receive the request code; without this, those callbacks would not fire after the system
        // prompt.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults , this);
    }

    private void loadMessage() {
        if (!TextUtils.isEmpty(path)) {
            DownLoadManager.DownloadInfo downloadInfo = new DownLoadManager.DownloadInfo();
            downloadInfo.setRemotePath(path);
            downloadInfo.setFileName(name);
            load(downloadInfo);
        }
    }

    private void load(DownLoadManager.DownloadInfo info) {
        // Shown before the asynchronous download and hidden in both the success and failure
        // callbacks.
        showProgressDialog("正在解析文件");
        // The callbacks touch views and so are posted with runOnUiThread; a failure only shows a
        // toast and leaves the screen open.
        DownLoadManager.uploadMp3(info, new DownLoadManager.CallBack() {
            @Override
            public void onSuccess(DownLoadManager.DownloadInfo downloadInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        loadData(downloadInfo);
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
        // Uses the local path filled in by the download; the builder below sets vertical swiping
        // from page 0 with double tap turned off.
        final File file = new File(info.getLocalPath());
        //加载文件
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })//监听页面加载完成
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })//监听页面切换
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // Any render error closes the screen with no message.
                        finish();
                    }
                })//监听加载失败
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the exit animation only on ACTION_DOWN; every key returns false,
        // reporting it as unhandled.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        final List<File> files = new ArrayList<>();
        // Collects the original paths of all picked images before compressing them.
        for (TImage image :result.getImages()) {
            File file = new File(image.getOriginalPath());
            files.add(file);
        }
        compressWithLbs(files, new OnLubanFinishListener() {
            @Override
            public void finish(List<File> finishFiles) {
                for (int i = 0; i < finishFiles.size(); i++) {
                    // Prepends one at a time, so finishFiles [a, b] becomes [b, a] at the front of
                    // mPhotoList.
                    mPhotoList.add(0, finishFiles.get(i));
                }
                mType = "相片";
                initImgView(mType);
            }
        });
    }

    private void initImgView(String type) {
        // A type string that matches no case still launches the screen, but with only the shared
        // extras.
        Intent intent = new Intent(PDFViewDyActivity.this, CYDKMyClockInActivity.class);
        intent.putExtra("type", type);
        switch (type) {
            case "相片":
                // The cast works because mPhotoList is an ArrayList, which is Serializable.
                intent.putExtra("photo", (Serializable) mPhotoList);
                break;
            case "录音":
                intent.putExtra("record", mLoadRecordFile);
                break;
            case "视频":
                intent.putExtra("live", mLoadVideoFile);
                break;
        }
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("gradeName", gradeName);
        intent.putExtra("pass", "pass");
        intent.putExtra("activityId", mActionId);
        intent.putExtra("activityName", mActionName);
        startActivity(intent);
        // Finishing here means pressing back on the next screen does not return to the PDF.
        finish();
    }

    /**
     * Called once, after every file has finished compressing or failing.
     */
    private interface OnLubanFinishListener {
        void finish(List<File> files);
    }

    /**
     * 鲁班压缩
     */
    private void compressWithLbs(List<File> files, final OnLubanFinishListener listener) {
        // An empty list never calls the listener, so an empty pick never leaves this screen.
        if (files.size() > 0) {
            // Pre-sized with nulls so each result lands at its input index whatever order the
            // callbacks arrive in.
            List<File> localFiles = new ArrayList<>(Collections.nCopies(files.size(), (File) null));
            // A one-element array gives the anonymous listeners a mutable shared counter.
            final int[] doneCount = {0};
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                final int index = i;
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File f) {
                                localFiles.set(index, f);
                                doneCount[0]++;
                                // Fires only when the last of the files reports; for example, with
                                // three files where the second fails, the listener gets [c1,
                                // original2, c3].
                                if (doneCount[0] == files.size()) {
                                    listener.finish(localFiles);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the uncompressed original takes the slot, so one bad
                                // image does not block the batch.
                                localFiles.set(index, file);
                                doneCount[0]++;
                                if (doneCount[0] == files.size()) {
                                    listener.finish(localFiles);
                                }
                            }
                        }).launch();
            }
        }
    }

    /**
     * 鲁班压缩
     */
    private void compressWithLs(File file) {
        // Compresses the single camera photo; success and failure both prepend a file (the
        // compressed one or the original) and move on to initImgView.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File f) {
                        mPhotoList.add(0, f);
                        mType = "相片";
                        initImgView(mType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPhotoList.add(0, file);
                        mType = "相片";
                        initImgView(mType);
                    }
                }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so TakePhotoActivity can handle picker results and call
        // takeSuccess; UMShareAPI also receives every result.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on, so a cancelled capture leaves the PDF screen as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case CAMERA_RESULT:
                        // Both branches compress the file at the path chosen in loadCamear.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Uri uri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                            compressWithLs(mPhotoFile);
                        } else {
                            File file = new File(mPhotoPath);
                            compressWithLs(file);
                        }
                        break;
                    case RECORD_SYSTEM_VIDEO:
                        // The video file was already set in loadVideo, so only the type needs to
                        // be chosen here.
                        mType = "视频";
                        initImgView(mType);
                        break;
                }
                break;
        }
    }

    private void initRecord() {
        // The Handler is tied to the looper of the thread that calls it and shows the record
        // dialog after 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CYDKRecordDialogFragment cydkRecordDialogFragment = new CYDKRecordDialogFragment();
                cydkRecordDialogFragment.show(getSupportFragmentManager(), null);
                cydkRecordDialogFragment.setListener(new CYDKRecordDialogFragment.tabRecordClickListener() {
                    @Override
                    public void tabRecordClickComplete(String checkTab, String path, String text) {
                        // Only "yes" continues; storage is checked again before the reported path
                        // is accepted as the recording.
                        if (checkTab != null && checkTab.equals("yes")) {
                            String state = Environment.getExternalStorageState();
                            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                                Toast.makeText(PDFViewDyActivity.this, "请检查SDCard！", Toast
                                        .LENGTH_SHORT).show();
                                return;
                            }
                            mLoadRecordFile = new File(path);
                            mType = "录音";
                            initImgView(mType);
                        }
                    }
                });
            }
        }, 100);
    }

    private void loadCamear() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(PDFViewDyActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The path is the storage root plus a name from getPhotoFileName, built only after the
        // mount check above.
        mPhotoPath = getSDPath() + "/" + getPhotoFileName();
        // 根据版本设置不同的输出Uri
        if (Build.VERSION.SDK_INT >= 24) {
            mPhotoFile = new File(mPhotoPath);
            Uri uri = FileProvider.getUriForFile(PDFViewDyActivity.this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            mPhotoFile = new File(mPhotoPath);
            // On older versions an empty file is created first and passed as a plain file Uri.
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        }
        intentCamera.putExtra("pass", "pass");
        startActivityForResult(intentCamera, CAMERA_RESULT);
    }

    private void loadVideo() {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(PDFViewDyActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is DCIM/示例目录/VID_yyyyMMdd_HHmmss.mp4; the directory is created if it is
        // missing.
        File fileRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File fileDir = new File(fileRoot, "示例目录");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date()) + ".mp4";
        fileDir = new File(fileDir.getPath() + File.separator + fileName);
        mLoadVideoFile = fileDir;
        Uri uri = FileProvider.getUriForFile(PDFViewDyActivity.this, "com.example.yuwentianxia.fileprovider", fileDir);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 限制录像时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        intent.putExtra("pass", "pass");
        startActivityForResult(intent, RECORD_SYSTEM_VIDEO);
    }

    private void loadTuku() {
        // Allows up to 9 images; the results arrive in takeSuccess.
        takePhoto.onPickMultiple(9);
    }

    /**
     * sd卡读权限
     */
    private void getRequiresPermission() {
        // Request code 7 maps back to loadMessage in onPermissionsGranted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadMessage();
        } else {
            EasyPermissions.requestPermissions(this, "获取读取sd卡权限（没有此权限无法查看文件~~）", 7, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Codes are 7 for the file, 2 for picking, 1 for the camera, 3 for video and 5 for
        // recording. The multi-permission cases check the full set again, because EasyPermissions
        // can report a partial grant here.
        switch (requestCode) {
            case 7: {
                loadMessage();
                break;
            }
            case 2: {
                loadTuku();
                break;
            }
            case 3: {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    loadVideo();
                }
                break;
            }
            case 1: {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    loadCamear();
                }
                break;
            }
            case 5: {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    initRecord();
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial for any request code closes the whole screen, including a denial for an
        // optional capture.
        Toast.makeText(this, "权限获取失败~", Toast.LENGTH_SHORT).show();
        finish();
        setActivityOutAnim();
    }

    /**
     * 系统相机文件命名
     * @return String
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is a literal, giving names like IMG_yyyyMMdd_HHmmss.jpg.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * SD卡根目录
     * @return  String
     */
    public String getSDPath() {
        // Returns the external storage root; loadCamear checks that storage is mounted before
        // calling this.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir.toString();

    }

    /**
     * 根据Uri 获取 RealFilePath
     * @param context
     * @param uri
     * @return String
     */
    public static String getRealFilePath( final Context context, final Uri uri ) {
        // A null Uri gives null. A null or file scheme gives the path, and a content Uri gives the
        // DATA column of the first row. Any other scheme, an empty cursor or a missing column
        // gives null.
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void tabClickComplete(String checkTab) {
        // Maps the dialog's tab keys to permission gates; null or unknown keys do nothing.
        if (checkTab != null) {
            switch (checkTab) {
                case "paizhao":
                    getCameraRequiresPermission();
                    break;
                case "tuku":
                    getTuKuRequiresPermission();
                    break;
                case "shipin":
                    getVideoRequiresPermission();
                    break;
                case "yuyin":
                    getRecordRequiresPermission();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 相机权限获取
     */
    private void getCameraRequiresPermission() {
        // Runs at once if both permissions are held; otherwise it asks with code 1 and continues
        // in onPermissionsGranted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", 1, perms);
        }
    }
    /**
     * 图库权限获取
     */
    private void getTuKuRequiresPermission() {
        // Only storage is needed to pick images; code 2 resumes at loadTuku.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadTuku();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的文件夹", 2, perms);
        }
    }
    /**
     * 录音权限获取
     */
    private void getRecordRequiresPermission() {
        // Code 5 resumes at initRecord once both permissions are held.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            initRecord();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的话筒（没有此权限无法录音）", 5, perms);
        }
    }
    /**
     * 录像权限获取
     */
    private void getVideoRequiresPermission() {
        // Video needs camera, microphone and storage; code 3 resumes at loadVideo.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadVideo();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视屏）", 3, perms);
        }
    }
}
