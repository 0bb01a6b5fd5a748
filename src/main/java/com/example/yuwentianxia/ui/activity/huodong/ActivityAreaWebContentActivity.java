/*
 * Shows a web page in a WebView and connects it to native features. The page calls in through the
 * "demo" JavaScript interface, or through URLs caught in MyWebViewClient, to take photos, pick
 * images, record video or audio, close the screen or open share dialogs. Photos are compressed
 * with Luban and uploaded as multipart requests through UserService. The server paths that come
 * back reach the page through javascript:files_success. Permission requests go through
 * EasyPermissions, and the request code tells onPermissionsGranted which action to resume. Shared
 * fields carry state between steps: FilePath links upload to sharing, mPhotoFile/mPhotoPath and
 * mLoadVideoFile link capture to result handling, and mRecorder/FileName link starting and
 * stopping a recording.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.Constant;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.huodong.DaggerActivityAreaWebComponent;
import com.example.yuwentianxia.custemview.NullScrollWebView;
import com.example.yuwentianxia.data.user.SaveFileDetailStructure;
import com.example.yuwentianxia.data.user.SaveFilesDetailStructure;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.activity.luyin.Lesson_Share_YunXueActivity;
import com.example.yuwentianxia.ui.fragment.luyin.LessonRecordShareDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.StudyDetailShareDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 活动界面网页显示内容详情页面
 */

public class ActivityAreaWebContentActivity extends TakePhotoActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, UMShareListener {
    /**
     * Set in init from getTakePhoto(); load uses it for multi-image picking, and the picked images
     * come back through takeSuccess.
     */
    public TakePhoto takePhoto;
    @BindView(R.id.rel_head)
    public RelativeLayout head;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_activity_area_content)
    public NullScrollWebView webActivityAreaContent;
    @BindView(R.id.back)
    public ImageView back;
    /**
     * Absolute path of the recording output. record sets it and finishRecord reads it to build the
     * file it uploads.
     */
    public String FileName = null;//录音文件名称
    /**
     * Set only by setFilePath after a single-file upload succeeds. shareWX does nothing while it
     * is null, and shareYunXue passes it on as the "path" extra.
     */
    public String FilePath = null;//上传后的文件路径
    public MediaRecorder mRecorder = null;//录音
    /**
     * The URL loaded at start: the "path" extra, or the "id" extra when that is empty. onKeyDown
     * also compares the current URL against it to decide whether back closes the screen.
     */
    public String path;
    public File mLoadPhotoFile;//要上传的图片
    public File mLoadVideoFile;//要上传的视频
    public File mLoadRecordFile;//要上传的音频
    public File mPhotoFile;//拍摄照片 保存的文件
    public String mPhotoPath;//拍摄照片保存的文件路径
    /**
     * CAMERA_RESULT is both the camera permission request code and the camera's
     * startActivityForResult code, so the same value is matched in onPermissionsGranted and
     * onActivityResult.
     */
    public static final int CAMERA_RESULT = 1;
    /**
     * Used only as a permission request code; gallery results come back through takeSuccess, not
     * onActivityResult.
     */
    public static final int CODE_GALLERY_REQUEST = 2;
    public List<File> mPhotoFileList;//要上传的照片集合
    /**
     * Used both for the video permission request and for the video capture result.
     */
    public static final int RECORD_SYSTEM_VIDEO = 3;
    /**
     * Remembers the image count from takePhotoToAlbum, so the pick can be repeated once permission
     * is granted later in the asynchronous callback.
     */
    public int PhotoNum;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_web_content);
        // Binding must come before the lines below, because head, tvTitle, back and the web view
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // The header is hidden only when the "head" extra is exactly "none"; any other value, or
        // no extra, leaves it visible.
        if(getIntent().getStringExtra("head")!=null && getIntent().getStringExtra("head").equals("none"))
        {
            head.setVisibility(View.GONE);
        }
        // The title is replaced only for a non-empty "name"; otherwise the layout's own text
        // stays.
        if(getIntent().getStringExtra("name")!=null &&!getIntent().getStringExtra("name").equals("")) {
            tvTitle.setText(getIntent().getStringExtra("name"));
        }
        init();

        setListener();
    }

    /**
     * 方法介绍:监听事件
     */

    private void setListener() {
        back.setOnClickListener(this);
    }



    /**
     * 方法介绍:初始化
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        // getTakePhoto is called here so the picker exists before the page can call
        // takePhotoToAlbum.
        takePhoto = getTakePhoto();
        Intent intent=getIntent();
        path=intent.getStringExtra("path");
        // TextUtils.isEmpty covers both a missing and an empty "path" extra, so either one falls
        // back to "id".
        if (TextUtils.isEmpty(path)) {
            path = intent.getStringExtra("id");
        }
        WebSettings webSetting = webActivityAreaContent.getSettings();
        // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21, so it is set only on those versions.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        //启用DOM存储
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        //设置字符集
        webSetting.setDefaultTextEncodingName("UTF-8");
        //设置允许访问文件数据
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        // File access stays on for the WebView itself, but scripts running from file: URLs cannot
        // read other files or other origins.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        //设置支持js脚本
        webSetting.setJavaScriptEnabled(true);
        // This later call wins over the setSupportZoom(false) above, so zoom support ends up
        // enabled while the built-in controls stay off.
        webSetting.setSupportZoom(true);

        // MyWebViewClient cancels pages with certificate errors and turns special URLs into native
        // actions. The download listener hands files to another app.
        webActivityAreaContent.setWebViewClient(new MyWebViewClient());
        webActivityAreaContent.setDownloadListener(new MyWebViewDownLoadListener());
        //设置自适应屏幕，两者合用
        webSetting.setLoadWithOverviewMode(true);
        //JS调用Android本地方法
        webActivityAreaContent.addJavascriptInterface(this, "demo");
        // Cookies are copied before loadUrl, so the first request already carries the app's stored
        // session cookies.
        syncCookie(path);//同步cookie
        webActivityAreaContent.loadUrl(path);
    }

    /**
     * A different setup from init: single-column layout, zoom controls on, a touch listener that
     * eats drag moves, and a client that sends every navigation back to path.
     */
    private void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            path = intent.getStringExtra("id");
        }
        WebSettings settings = webActivityAreaContent.getSettings();
        // 使页面支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true); // 支持缩放(适配到当前屏幕)
        settings.setBuiltInZoomControls(true); // 显示放大缩小 会出现一个没用的按钮
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件 不显示按钮
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);//关键点
        // 缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//关键点
        settings.setLoadWithOverviewMode(true);
        webActivityAreaContent.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Whatever link is followed, the start URL is loaded instead and true tells the
                // WebView not to load the requested one, so the view stays on that page.
                view.loadUrl(path);
                return true;
            }
        });
        webActivityAreaContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true for ACTION_MOVE consumes drags, so the page cannot be scrolled by
                // touch; taps and other events pass through because false is returned.
                if (motionEvent.getAction() ==  MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        webActivityAreaContent.loadUrl(path);
    }

    /**
     * Static read access to the current start URL of the given activity.
     */
    public static String getPath(ActivityAreaWebContentActivity activity) {
        return activity.path;
    }

    /**
     * 方法介绍:自定义Web下载
     */

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads need mounted external storage. Without it a centered long toast is shown
            // and nothing else happens.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(ActivityAreaWebContentActivity.this, "需要SD卡。", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // The download URL is handed to whatever app handles ACTION_VIEW for it; this activity
            // never writes the file itself.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("pass","pass");
            startActivity(intent);
        }
    }

    /**
     * 方法介绍:对Web显示进行设置
     */

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        //证书错误时取消加载
        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // cancel() aborts the load, so a page whose certificate fails never shows.
            handler.cancel();
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }


        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        //页面中所有请求路径都会走这里 可以拦截到url
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching is by substring, checked in order, so a URL holding both "goBack" and
            // "record_start" only closes the screen. Returning true keeps the WebView from loading
            // the three special URLs; any other URL returns false and loads normally.
            boolean flag = false;
            if (url.contains("goBack")) {
                finish();
                setActivityOutAnim();
                flag = true;
            } else if (url.contains("record_start")) {
                requestRecordPermission(ActivityAreaWebContentActivity.this);
                flag = true;
            } else if (url.contains("record_end")) {
                // true means the finished recording is uploaded, unlike onDestroy, which stops
                // without uploading.
                finishRecording(ActivityAreaWebContentActivity.this, true);
                flag = true;
            }
            return flag;
        }

    }

    /**
     * 请求录音权限
     */
    public static void requestRecordPermission(ActivityAreaWebContentActivity activity) {
        // Static forwarder; the permission check runs record() directly or after the grant under
        // request code 5.
        activity.getRequiresPermission();
    }

    /**
     * 结束录音
     */
    public static void finishRecording(ActivityAreaWebContentActivity activity , boolean isStartNew) {
        // Static forwarder to finishRecord; isStartNew decides whether the recorded file is
        // uploaded.
        activity.finishRecord(isStartNew);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a completed share reports back to the page; start, error and cancel do nothing.
        ShareSuccess(share_media.toString());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    //分享结果
    private void ShareSuccess(String type)
    {
        // The platform's string form is placed between single quotes in the script, so the page's
        // shareSuccess receives it as a string argument.
        webActivityAreaContent.loadUrl("javascript:shareSuccess('" + type + "')");
    }

    /**
     * 通知页面返回
     */
    private void back() {
        // Asks the page's own goBack function to handle going back, rather than closing the
        // activity.
        webActivityAreaContent.loadUrl("javascript:goBack('')");
    }

    //分享微信 QQ 空间 朋友圈 微博
    private void shareWX(String url,String name){
        // Sharing needs a server path from an earlier single-file upload. The link is
        // Constant.SHARE_RECORD followed by FilePath, with a fixed title, description and the
        // launcher icon as thumbnail.
        if(FilePath!=null){
            UMWeb web = new UMWeb(Constant.SHARE_RECORD+FilePath);
            UMImage image = new UMImage(context, R.mipmap.ic_launcher);
            web.setTitle("邀请你来云学社一起学习");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("云学社致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈");//描述
            // Keys are case-sensitive: "shareweixin", "sharepengyouquan", "shareWeiBo",
            // "sharekongjian" and "shareQQ". Any other key builds the link but shares nothing.
            if (url.equals("shareweixin")) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }else if(url.equals("sharepengyouquan")){
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }else if(url.equals("shareWeiBo")){
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }else if(url.equals("sharekongjian")){
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }else if(url.equals("shareQQ")) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(this)
                        .share();
            }
        }

    }

    /**
     * 分享到云学
     */
    public static void startShareYunXue(ActivityAreaWebContentActivity activity ,String courseId, String name){
            // Static forwarder that opens the share-to-course screen for the given course.
            activity.shareYunXue(courseId,name);
    }

    /**
     * 方法介绍:分享到云学
     */

    private void shareYunXue(String courseId, String name) {
        // FilePath is passed as "path", so it is null if no single-file upload has succeeded yet;
        // type "Web" marks the source of the share.
        Intent intent = new Intent(this, Lesson_Share_YunXueActivity.class);
        intent.putExtra("path",FilePath);
        intent.putExtra("CourseId",courseId);
        intent.putExtra("CourseName",name);
        intent.putExtra("type","Web");
        intent.putExtra("pass","pass");
        startActivity(intent);
        setActivityInAnim();
    }

    /**
     * 方法介绍:分享语音点评到第三方
     */
    @JavascriptInterface
    public void syntext_share(final String courseId, final String courseName) {
        LessonRecordShareDialogFragment fragment = new LessonRecordShareDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
        fragment.setListener(new LessonRecordShareDialogFragment.lessonRecordShareListener() {
            @Override
            public void lessonRecordShareListener(String url) {
                if (url != null && url.equals("shareweixin")) {
                    shareWithPlatform(ActivityAreaWebContentActivity.this,url,courseName);
                } else if (url != null && url.equals("sharepengyouquan")) {
                    shareWithPlatform(ActivityAreaWebContentActivity.this,url,courseName);
                } else if (url != null && url.equals("shareWeiBo")) {
                    shareWithPlatform(ActivityAreaWebContentActivity.this,url,courseName);
                } else if (url != null && url.equals("sharekongjian")) {
                    shareWithPlatform(ActivityAreaWebContentActivity.this,url,courseName);
                } else if (url != null && url.equals("shareQQ")) {
                    shareWithPlatform(ActivityAreaWebContentActivity.this,url,courseName);
                } else if(url != null && url.equals("shareYunXue")) {
                    startShareYunXue(ActivityAreaWebContentActivity.this,courseId,courseName);
                }
            }
        });

    }

    /**
     * 分享到第三方平台
     */
    public static void shareWithPlatform(ActivityAreaWebContentActivity activity, String url, String courseName){
        // Static forwarder to shareWX, which needs FilePath to be set.
        activity.shareWX(url,courseName);
    }

    /**
     * 方法介绍:返回
     */
    @JavascriptInterface
    public void goBack() {
        // Same effect as the "goBack" URL and the back button: close the screen with the exit
        // animation.
        ActivityAreaWebContentActivity.this.finish();
        ActivityAreaWebContentActivity.this.setActivityOutAnim();

    }

    /**
    *方法介绍:拍照
    */
    @JavascriptInterface
    public void takePhoto() {
        // Starts the camera right away if permission is held; otherwise after the grant arrives
        // under CAMERA_RESULT.
        getCameraRequiresPermission();
    }

    /**
    *方法介绍:拍视频
    */
    @JavascriptInterface
    public void takeVideo() {
        // Starts video capture right away if permission is held; otherwise after the grant arrives
        // under RECORD_SYSTEM_VIDEO.
        getVideoRequiresPermission();
    }

    /**
    *方法介绍:分享朋友圈、微信好友、空间
    */
    @JavascriptInterface
    public void commentShare(final String info1, final String info2,final String info3) {
        StudyDetailShareDialogFragment fragment = new StudyDetailShareDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
        fragment.setCallBack(new StudyDetailShareDialogFragment.StudyDetailShareListener() {
            @Override
            public void studydetailsharelistener(String url, String extra) {
                UMWeb web = new UMWeb(info1);
                UMImage image = new UMImage(ActivityAreaWebContentActivity.this, R.mipmap.ic_launcher);
                web.setTitle(info3);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(info2);//描述
                if (url!=null&&url.equals("shareweixin")) {
                    new ShareAction(ActivityAreaWebContentActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(ActivityAreaWebContentActivity.this)
                            .share();
                }else if(url!=null&&url.equals("sharepengyouquan")){
                    new ShareAction(ActivityAreaWebContentActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(ActivityAreaWebContentActivity.this)
                            .share();
                }else if(url!=null&&url.equals("shareQQ")){
                    new ShareAction(ActivityAreaWebContentActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(ActivityAreaWebContentActivity.this)
                            .share();
                }else if(url!=null&&url.equals("shareweibo")){
                    new ShareAction(ActivityAreaWebContentActivity.this).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(ActivityAreaWebContentActivity.this)
                            .share();
                }else if(url!=null&&url.equals("sharekongjian")){
                    new ShareAction(ActivityAreaWebContentActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(ActivityAreaWebContentActivity.this)
                            .share();
                }
            }
        });

    }

    /**
     * 方法介绍:跳转至相册
     */
    @JavascriptInterface
    public void takePhotoToAlbum(int num) {
        // num is the largest number of images the picker may return.
        getFileRequiresPermission(num);
    }

    /**
     * 请求文件权限
     */
    private void getFileRequiresPermission(int num) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Stored before the check so onPermissionsGranted can rerun load with the same count.
        PhotoNum = num;
        if (EasyPermissions.hasPermissions(this, perms)) {
            load(num);
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的文件夹", CODE_GALLERY_REQUEST, perms);
        }
    }
    private void load(int num) {
        // A count of 0 opens nothing.
        if (num != 0) {
            takePhoto.onPickMultiple(num);
        }
    }

    /**
     * 压缩文件 再上传
     */
    @Override
    public void takeSuccess(TResult result) {
        // Picked images go in by original path, are all compressed, then go up in one multi-file
        // request. The page gets the returned path list through files_success.
        super.takeSuccess(result);
        mPhotoFileList = new ArrayList<>();
        for (TImage image : result.getImages()) {
            File file = new File(image.getOriginalPath());
            mPhotoFileList.add(file);
        }
        compressWithLbs(mPhotoFileList, new OnLubanFinishListener() {
            @Override
            public void finish(List<File> files) {
                uploadCommentFiles(ActivityAreaWebContentActivity.this, files);
            }
        });
    }
    private interface OnLubanFinishListener {
        void finish(List<File> files);
    }
    /**
     * 压缩多个文件
     */
    private void compressWithLbs(final List<File> files, final OnLubanFinishListener listener) {
        // An empty list returns at once and never calls the listener.
        if (files.size() > 0) {
            // Pre-filled with nulls to the input size so each result lands at its own index
            // whatever order compressions finish in. Every index is set, by the compressed file or
            // the original, before the listener runs, so no null is passed on.
            final List<File> compressedFiles = new ArrayList<>(Collections.nCopies(files.size(), (File) null));
            // A one-element array so the anonymous callbacks can increment a shared counter.
            final int[] doneCount = {0};
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                final int index = i;
                Luban.with(context).load(file).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        compressedFiles.set(index, file);
                        doneCount[0]++;
                        // The listener fires once, when the count reaches the list size. Example:
                        // three files where the second fails give [compressed0, original1,
                        // compressed2].
                        if (doneCount[0] == files.size()) {
                            listener.finish(compressedFiles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression falls back to the original file, so one bad image
                        // does not block the upload.
                        compressedFiles.set(index, files.get(index));
                        doneCount[0]++;
                        if (doneCount[0] == files.size()) {
                            listener.finish(compressedFiles);
                        }
                    }
                }).launch();
            }
        }
    }
    /**
     * 方法介绍:上传文件
     */
    private void commentFile(File file) {
        if (file != null) {
            // Single uploads use the part name "file"; multi uploads use "files".
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            retrofit.create(UserService.class).saveFile(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<SaveFileDetailStructure>(this, true) {
                @Override
                public void onSuccess(SaveFileDetailStructure saveFileDetailStructure) {
                    // On success the path is stored in FilePath, which enables sharing, and
                    // wrapped in a one-element JSON array so the page gets the same shape as a
                    // multi upload. Example: path a/b gives ["a/b"]. If the server reports
                    // failure, the page is not told.
                    if (saveFileDetailStructure.getSuccess()) {
                        setFilePath(ActivityAreaWebContentActivity.this,saveFileDetailStructure.getPath());
                        List<String> path = new ArrayList<>();
                        path.add(saveFileDetailStructure.getPath());
                        notifyCommentSuccess(ActivityAreaWebContentActivity.this,JSON.toJSONString(path));
                    }

                }
            });
        }

    }

    /**
     * 方法介绍:通知页面上传成功
     */
    public static void notifyCommentSuccess(ActivityAreaWebContentActivity activity,String paths){
        activity.commentSuccess(paths);
    }
    /**
     * Stores the path on the activity and returns the same value.
     */
    public static String setFilePath(ActivityAreaWebContentActivity activity,String path){
        activity.FilePath=path;
        return path;
    }
    /**
     * 方法介绍:上传多文件
     */
    private void commentFiles(List<File> files) {
        // Unlike commentFile, a multi upload does not change FilePath, so it does not enable
        // shareWX or shareYunXue.
        if (files != null) {
            retrofit.create(UserService.class).saveFiles(filesToMultipartBodyParts(files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<SaveFilesDetailStructure>(this, true) {
                @Override
                public void onSuccess(SaveFilesDetailStructure saveFilesDetailStructure) {
                    if (saveFilesDetailStructure.getSuccess()) {
                        notifyCommentSuccess(ActivityAreaWebContentActivity.this,JSON.toJSONString(saveFilesDetailStructure.getPaths()));
                    }

                }
            });
        }
    }
    public static void uploadCommentFiles(ActivityAreaWebContentActivity activity,List files){
        activity.commentFiles(files);
    }
    public static void uploadCommentFile(ActivityAreaWebContentActivity activity,File file){
        activity.commentFile(file);
    }
    private void commentSuccess(String paths){
        // The JSON text goes between single quotes; fastjson quotes strings with double quotes, so
        // an array of plain paths fits inside.
        webActivityAreaContent.loadUrl("javascript:files_success('" + paths + "')");
    }

    /**
     * Builds one part per file, in list order, with the file's own name; an empty list gives an
     * empty part list.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }


    /**
     * 获取相机权限
     */
    private void getCameraRequiresPermission() {


        // Storage permission is asked together with the camera because the photo is written to
        // external storage.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", CAMERA_RESULT, perms);
        }
    }
    /**
     * 方法介绍:拍照
     */

    private void loadCamear() {
        // Without mounted external storage the camera is not opened.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes in the external storage root under a name with a timestamp to the second.
        mPhotoPath = getSDPath() + "/" + getPhotoFileName();  //照片命名
        //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            mPhotoFile = new File(mPhotoPath);
            Uri contentUri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);// 给目标应用一个临时授权
        } else {
            mPhotoFile = new File(mPhotoPath);
            if (!mPhotoFile.exists()) {
                try {
                    // Below API 24 an empty file is created first and passed as a plain file Uri;
                    // a creation failure is only logged.
                    mPhotoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Uri uri = Uri.fromFile(mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        intent.putExtra("pass","pass");
        // The result returns to onActivityResult with CAMERA_RESULT, which then compresses the
        // same file.
        startActivityForResult(intent, CAMERA_RESULT);
    }

    /**
     * 方法介绍:创建照片名称
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is a literal, giving names of the form IMG_yyyyMMdd_HHmmss.jpg; two
        // shots in the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String photo = dateFormat.format(date) + ".jpg";
        return photo;
    }

    /**
     * 方法介绍:根据Uri获取文件的真实路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        // A null Uri gives null. A Uri with no scheme, or a file: Uri, gives its path. A content:
        // Uri gives the _data column of the first row. Other schemes, an empty cursor or a missing
        // column give null.
        String data = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            data = uri.getPath();
        } else if ("file".equals(scheme)) {
            data = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed on every path where it was opened.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 方法介绍:获取路径
     */
    public String getSDPath() {
        File sdDir = null;
        // Returns the external storage root as a string when storage is mounted.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    /**
     * 方法介绍:压缩并上传拍摄文件
     */
    private void compressWithLs(File file) {
        // One photo is compressed, stored in mLoadPhotoFile, then uploaded through the single-file
        // path. If compression fails, nothing is uploaded and the page is not told.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        setLoadPhotoFile(ActivityAreaWebContentActivity.this, file);
                        uploadCommentFile(ActivityAreaWebContentActivity.this, getLoadPhotoFile(ActivityAreaWebContentActivity.this));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }
    public static File setLoadPhotoFile(ActivityAreaWebContentActivity activity ,File file){
        activity.mLoadPhotoFile = file;
        return file;
    }
    public static File getLoadPhotoFile(ActivityAreaWebContentActivity activity) {
        return activity.mLoadPhotoFile;
    }

    /**
     * 获取拍摄视频权限
     */
    private void getVideoRequiresPermission() {
        // Camera and microphone are both needed for video with sound, and storage for writing the
        // file.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadVideo();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视屏）", RECORD_SYSTEM_VIDEO, perms);
        }
    }

    /**
    *方法介绍:拍摄视频
    */
    private void loadVideo() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Videos go in a folder under the public DCIM directory, created on first use.
        File dirVideo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "语文天下");
        if (!dirVideo.exists()) {
            dirVideo.mkdirs();
        }
        SimpleDateFormat sdfVideo = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = sdfVideo.format(new Date());
        mLoadVideoFile = new File(dirVideo.getPath() + File.separator + "VID_" + time + ".mp4");
        // A FileProvider content Uri is used on every version here, with temporary read and write
        // grants for the recording app.
        Uri uri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mLoadVideoFile);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //限制时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        intent.putExtra("pass","pass");
        // On RESULT_OK, onActivityResult uploads mLoadVideoFile as it is, without compression.
        startActivityForResult(intent, RECORD_SYSTEM_VIDEO);
    }


    /**
    *方法介绍:获取录音权限
    */
    private void getRequiresPermission() {
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            record();
        } else {
            // Request code 5 is the recording request; onPermissionsGranted maps it back to
            // record().
            EasyPermissions.requestPermissions(this, "获取录音权限（没有此权限将无法录音~）", 5, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each request code resumes the action that asked; the gallery case reuses the count saved
        // in PhotoNum. Codes not listed do nothing.
        switch (requestCode) {
            case CAMERA_RESULT:
                loadCamear();
                break;
            case CODE_GALLERY_REQUEST:
                load(PhotoNum);
                break;
            case RECORD_SYSTEM_VIDEO:
                loadVideo();
                break;
            case 5:
                record();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, for any request code, only shows this toast.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result so it can complete share callbacks. This class acts only
        // on RESULT_OK for its own camera and video codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_RESULT) {
                //适配安卓7.0的拍照保存文件
                if (Build.VERSION.SDK_INT >= 24) {
                    // Both branches compress the same file, because loadCamear built mPhotoFile
                    // from mPhotoPath.
                    FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                    compressWithLs(mPhotoFile);
                } else {
                    compressWithLs(new File(mPhotoPath));
                }
            }  else if (requestCode == RECORD_SYSTEM_VIDEO) {
                commentFile(mLoadVideoFile);
            }


        }


    }

    /**
     * 方法介绍:开始录音
     */
    private void record() {
        try {
            // Any earlier recorder is stopped and released first. An IllegalStateException from
            // stopping it is caught so a new recording can still start.
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The output path is fixed, so each new recording overwrites the previous file.
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/sitdiarecordtest.mp3";
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The output format must be set before the output file and encoder, and all three
            // before prepare(); MediaRecorder throws IllegalStateException for a wrong order.
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setOutputFile(FileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            try {
                // If prepare fails, the recorder is released and cleared and the page is never
                // told a recording started.
                mRecorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                return;
            }
            mRecorder.start();
            //通知页面开始录音
            recordStart();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * 方法介绍:结束录音,参数为true时上传录音文件
     */
    private void finishRecord(boolean isStartNew) {
        // Does nothing when no recorder is active. With isStartNew true, the file at FileName is
        // uploaded through commentFile; with false it stays on disk but is not sent.
        try {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                if (isStartNew) {
                    mLoadRecordFile = new File(FileName);
                    commentFile(mLoadRecordFile);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法介绍:录音开始通知
     */
    private void recordStart() {
        // Calls the page's file_start function with an empty argument.
        webActivityAreaContent.loadUrl("javascript:file_start('')");
    }


    @Override
    public void onClick(View view) {
        // Only the back view is handled; it closes the screen with the exit animation.
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    /**
     * 方法介绍:同步Cookie
     */
    private void syncCookie(String url){
        // Each cookie in the app's persistent cookie store is written into the WebView's
        // CookieManager for the given URL. Example: name sid, value x, domain d gives
        // "sid=x;domain=d;path=/;". Every cookie gets path "/" whatever its own path was.
        try{
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            persistentCookieStore = getAppComponent().getPersistentCookieStore();
            List<Cookie> cookies = persistentCookieStore.getCookies();
            if (cookies!=null) {
                for (Cookie cookie :
                        cookies) {
                    String builder = cookie.name() +
                            "=" +
                            cookie.value() +
                            ";" +
                            "domain=" +
                            cookie.domain() +
                            ";" +
                            "path=/" +
                            ";";
                    cookieManager.setCookie(url, builder);
                }
                // sync() pushes the cookies to the WebView's store; it runs only when the store
                // returned a list.
                CookieSyncManager.getInstance().sync();
            }
        }catch(Exception e) {
            // Any exception is logged and the page still loads, just without copied cookies.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key press the screen closes when the current URL is one of two fixed addresses
        // or the start path; otherwise the WebView steps back in its history. Every key returns
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN&&event.getKeyCode() == KeyEvent.KEYCODE_BACK )
        {
            String path=webActivityAreaContent.getUrl();
            if(path.equals("http://203.0.113.10/userAgreement/"))
            {
                finish();
            }
            else if(path.equals(this.path))
            {
                finish();
            }
            else if(path.equals("http://203.0.113.10/qwxx/"))
            {
                finish();
            }
            else
            {
                webActivityAreaContent.goBack();
            }
        }
        return false;
    }
    @Override
    public void onDestroy() {
        //如果整个页面关闭了,录音结束,不保存文件
        finishRecord(false);
        super.onDestroy();
        if (webActivityAreaContent != null) {
            // Clients are cleared and an empty page loaded before destroy(), so no callback
            // reaches the closing activity. The field is then nulled.
            webActivityAreaContent.setWebViewClient(null);
            webActivityAreaContent.setWebChromeClient(null);
            webActivityAreaContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webActivityAreaContent.destroy();
            webActivityAreaContent = null;
        }

    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component from getAppComponent() and injects this activity's fields.
        DaggerActivityAreaWebComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }


}
