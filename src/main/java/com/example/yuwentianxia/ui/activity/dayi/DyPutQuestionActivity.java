/*
 * Lets the user compose either a question or, when started with a "source" extra of "class", an
 * answer to a class task, as text plus at most one kind of attachment: up to nine photos, one
 * voice recording or one short video. Each attachment path first asks for its runtime permissions
 * through EasyPermissions, then picks, records or captures, and finally records the attachment
 * kind in mType and shows a preview. Photos pass through Luban compression before they join
 * mPhotoList, whose last entry is a placeholder for the grid's add cell. Tapping the send label
 * validates the input and then builds multipart requests whose endpoint and part names depend on
 * mType and on the source. A success dialog closes the screen, and in answer mode a TaskSuccess
 * event is posted first.
 */
package com.example.yuwentianxia.ui.activity.dayi;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecyclerTakePicAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.apis.DaYiApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.dayi.DaggerDaYiPutQuestionComponent;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.event.TaskSuccess;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKRecordDialogFragment;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKSelectDialogFragment;
import com.example.yuwentianxia.ui.fragment.dayi.DYPublishSuccessDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//大易页面的发布问题
public class DyPutQuestionActivity extends TakePhotoActivity implements BaseRecylerAdapter.ItemClickListener, RecyclerTakePicAdapter.TakePicClickListener, EasyPermissions.PermissionCallbacks {


    public static final int CODE_GALLERY_REQUEST = 2;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title_content)
    public TextView titleContent;
    @BindView(R.id.edt_context)
    public EditText edtContext;
    @BindView(R.id.list_item)
    public RelativeLayout listItem;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_clock_in_bg)
    public ImageView ivClockInBg;
    @BindView(R.id.iv_clock_in_delete)
    public ImageView ivClockInDelete;
    @BindView(R.id.iv_pic_bg)
    public ImageView ivPicBg;
    @BindView(R.id.image_list)
    public RecyclerView imageList;

    /**
     * TakePhoto helper from the base activity; load() opens its multi-select picker, and the
     * picked images come back through takeSuccess.
     */
    public TakePhoto takePhoto;
    /**
     * Grid data in display order: it starts with one placeholder file for the add cell, and new
     * photos are inserted at index 0 so the placeholder stays last; load(), loadCamear(),
     * onItemRemove and filesToMultipartBodyParts all count it in or skip it.
     */
    public List<File> mPhotoList = new ArrayList<>();
    /**
     * Attachment kind: "" for none, "相片" for photos, "录音" for voice, "视频" for video. Video and
     * voice are only offered while it is empty, and createQuestion/createAnswer choose their
     * upload route from it.
     */
    public String mType = "";
    public List<GradeBean> gradeList = new ArrayList<>();

    /**
     * Activity-result codes for the camera and video intents, matched in onActivityResult; they
     * are separate from the EasyPermissions request codes 1, 2, 3 and 5 handled in
     * onPermissionsGranted.
     */
    public static final int CAMERA_RESULT = 1;
    public static final int RECORD_SYSTEM_VIDEO = 3;

    /**
     * Kept as a field because the camera writes to it in another activity, and the result is only
     * read back later in onActivityResult.
     */
    public File mPhotoFile;              //拍照文件
    public File mLoadPhotoFile;          //上传的照片文件
    /**
     * Set from the record dialog callback through setRecordFile; it is uploaded as the "voice"
     * part for a question or under "files" for an answer.
     */
    public File mLoadRecordFile;         //上传的录音文件
    /**
     * Named before the capture intent starts, so that onActivityResult can read the same path to
     * extract a cover frame and the upload can send it.
     */
    public File mLoadVideoFile;          //上传的视频文件
    /**
     * JPEG written by saveBitmapToSDCard from a frame of the captured video and sent as the
     * "videoCover" part of a video question.
     */
    public File mLoadVideoFileCover;          //上传的视频封面文件

    //录音时间
    public String mLoadRecordFileTime;

    //拍照文件路径
    public String mPhotoPath;
    /**
     * Free photo slots, computed as 10 minus the list size; the extra 1 accounts for the
     * placeholder entry.
     */
    public int PhotoNum;

    public RecyclerTakePicAdapter adapter;
    /**
     * Raw "source" intent extra; only the value "class" changes behaviour, both in onCreate and in
     * the send click.
     */
    public String sourceType;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen on top of the application component and
        // injects this activity's dependencies.
        DaggerDaYiPutQuestionComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dy_put_question);
        ButterKnife.bind(this);
        // In "class" mode the screen answers a task: the label reads 提交, the title is blanked, the
        // back icon and hint change, and the send click calls createAnswer instead of
        // createQuestion.
        sourceType = getIntent().getStringExtra("source");
        //region 设置来源
        if (sourceType != null && sourceType.equals("class")) {
            tvComment.setText("提交");
            tvComment.setTextColor(this.getResources().getColor(R.color.searchtext));
            titleContent.setText("");
            ivBack.setImageResource(R.mipmap.study_group_delete);
            edtContext.setHint("我的答案是..");
        }
        //endregion

        initView();
    }

    private void initView() {
        takePhoto = getTakePhoto();
        // The placeholder only gives the add cell an entry in the list; it gets a timestamped name
        // under getSDPath() but nothing writes the file here.
        String s = getSDPath() + "/" + getPhotoFileName();
        File file = new File(s);
        mPhotoList.add(file);
        //region 初始化adapter
        adapter = new RecyclerTakePicAdapter<File>(context, mPhotoList, 0, 9, this, this);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        imageList.setLayoutManager(manager);
        imageList.setAdapter(adapter);
        //endregion

        //region 设置文本监听
        edtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the colour of the send label changes here, from black to the app colour;
                // the text is checked again in isTiWenTrue when the label is tapped.
                if (edtContext.getText().length()>0){
                    tvComment.setTextColor(getResources().getColor(R.color.appColor));
                }else {
                    tvComment.setTextColor(getResources().getColor(R.color.text_color_black));
                }
            }
        });
        //endregion
    }


    //region 图片处理和Adapter回调
    @Override
    public void onItemClick(Object value) {

    }

    /**
     * 添加图片
     *
     * @param value
     * @param position
     */
    @Override
    public void onItemAdd(Object value, int position) {
        // Opens the source picker; the dialog calls back with a string flag, and each flag starts
        // the permission chain for one attachment kind.
        CYDKSelectDialogFragment cydkSelectDialogFragment = new CYDKSelectDialogFragment();
        cydkSelectDialogFragment.show(getSupportFragmentManager(), null);
        cydkSelectDialogFragment.setListener(new CYDKSelectDialogFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String flag) {
                if (flag != null) {
                    switch (flag) {
                        // The two photo branches first hide any voice or video preview by passing
                        // "gone", which falls into initImgView's default branch. Unlike the video
                        // and voice branches, they do not test mType.
                        case "paizhao":
                            DyPutQuestionActivity.setImgViewType(DyPutQuestionActivity.this, "gone");
                            //拍照事件
                            DyPutQuestionActivity.requestCameraPermission(DyPutQuestionActivity.this);
                            break;
                        case "tuku":
                            DyPutQuestionActivity.setImgViewType(DyPutQuestionActivity.this, "gone");
                            //图库事件
                            DyPutQuestionActivity.requestStoragePermission(DyPutQuestionActivity.this);
                            break;
                        case "shipin":
                            //视频事件
                            if ("".equals(getType(DyPutQuestionActivity.this))) {
                                DyPutQuestionActivity.requestVideoPermission(DyPutQuestionActivity.this);
                            } else {
                                showToast("视频和照片/语音只能选择一种!");
                            }
                            break;
                        case "yuyin":

                            //语音事件
                            if ("".equals(getType(DyPutQuestionActivity.this))) {
                                DyPutQuestionActivity.requestRecordPermission(DyPutQuestionActivity.this);
                            } else {
                                showToast("语音和照片/视频只能选择一种!");
                            }
                            break;
                    }
                }
            }
        });

    }


    @Override
    public void onItemRemove(Object value, int position) {
        // Position comes straight from the adapter, and the list is refreshed right after so the
        // grid and the list stay in step.
        mPhotoList.remove(position);
        adapter.notifyDataSetChanged();
        // A size of 1 means only the placeholder is left, so the attachment kind is cleared and
        // the label turns black, which makes video and voice available again.
        if (1 == mPhotoList.size()) {
            mType = "";
            tvComment.setTextColor(this.getResources().getColor(R.color.text_color_black));
        }
    }

    @Override
    public void onItemDelete(Object value, int position) {

    }

    @Override
    public void onItemCancel(Object value, int position) {

    }



    private void getRequiresPermission() {


        // Request code 2 routes a later grant back to load() through onPermissionsGranted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            load();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许将访问您的文件夹", 2, perms);
        }

    }

    private void load() {

        // Example: with two photos plus the placeholder, the size is 3, so PhotoNum = 7 and the
        // picker allows seven more, for at most nine photos. A size of 10 gives 0 and shows the
        // limit toast.
        PhotoNum = 10 - mPhotoList.size();
        if (PhotoNum > 0) {
            takePhoto.onPickMultiple(PhotoNum);
        } else {
            showToast("最多上传九张图片呦");
        }

    }
    @Override
    public void takeSuccess(TResult result) {
        // Picked images are wrapped as files from their original paths and compressed together;
        // the grid only changes once compressWithLbs reports back.
        super.takeSuccess(result);
        List<File> fileList = new ArrayList<>();
        for (TImage image : result.getImages()) {
            File file = new File(image.getOriginalPath());
            fileList.add(file);
        }
        // Each compressed file is inserted at index 0 in turn, so their order is reversed in the
        // grid. For example, results [a, b] added to [p] give [a, p] and then [b, a, p], with the
        // placeholder p still last.
        compressWithLbs(fileList,(files)->{for (int i = 0; i < files.size(); i++) {
            mPhotoList.add(0, files.get(i));
        }
            adapter.notifyDataSetChanged();});
    }

    private void getRecordRequiresPermission() {
        // Request code 5 routes a later grant back to initRecord() through onPermissionsGranted.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            initRecord();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许将访问您的话筒（没有此权限无法录音）",
                    5, perms);
        }

    }

    private void initRecord() {
        //录音
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CYDKRecordDialogFragment cydkRecordDialog = new CYDKRecordDialogFragment();

                cydkRecordDialog.show(getSupportFragmentManager(), null);
                cydkRecordDialog.setListener(new CYDKRecordDialogFragment.tabRecordClickListener() {
                    @Override
                    public void tabRecordClickComplete(String str, String path, String time) {
                        if (str != null) {
                            // Only a "yes" result with a path is taken; any other string or null
                            // closes the dialog without changing state.
                            if (str.equals("yes")) {
                                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                    showToast("请检查SDCard！");
                                } else {
                                    // The photo grid is hidden and the file, the duration string
                                    // and the kind "录音" are stored before initImgView shows the
                                    // voice preview and the delete button.
                                    imageList.setVisibility(View.GONE);
                                    setRecordFile(DyPutQuestionActivity.this, new File(path));
                                    setRecordFileTime(DyPutQuestionActivity.this, time);
                                    setType(DyPutQuestionActivity.this, "录音");
                                    setImgViewType(DyPutQuestionActivity.this, getType(DyPutQuestionActivity.this));

                                }
                            }
                        }
                    }
                });
            }
        }, 100);
    }

    private void getVideoRequiresPermission() {

        // Video capture needs the camera, the microphone and storage; request code 3 routes a
        // later grant back to loadVideo().
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing

            loadVideo();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视频）", 3, perms);
        }

    }

    private void loadVideo() {


        // Without mounted external storage the public DCIM directory cannot be written, so the
        // capture is not started.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            showToast("请检查SDCard！");
        } else {
            //DCIM文件夹下保存视频
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "云学社");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //视频命名为：VID_yyyyMMdd_HHmmss.mp4
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The file name has a resolution of one second, for example VID_ followed by
            // yyyyMMdd_HHmmss and .mp4, so two captures in the same second would share one path.
            mLoadVideoFile = new File(dir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");

            // A FileProvider content Uri lets the camera app write the file; the authority string
            // must match the provider declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(DyPutQuestionActivity.this, "com.example.yuwentianxia.fileprovider", mLoadVideoFile);//这里进行替换uri的获取方式

            //启动VIDEO_CAPTURE
            Intent VideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            VideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            VideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //添加这一句表示有写权限
            VideoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


            // EXTRA_DURATION_LIMIT is in seconds, so the recording is capped at 10 seconds.
            VideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            this.startActivityForResult(VideoIntent, RECORD_SYSTEM_VIDEO);
        }

    }

    /**
     * 拿到存储卡根目录路径
     */
    public String getSDPath() {
        // Returns the external storage root when it is mounted, and otherwise the app's internal
        // files directory, so callers always get a usable base path.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断是否插入sdCard
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();   //获取根目录
        }
        return sdDir != null ? sdDir.toString() : getFilesDir().toString();
    }

    private void getCameraRequiresPermission() {


        // Request code 1 routes a later grant back to loadCamear() through onPermissionsGranted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            loadCamear();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", 1, perms);
        }

    }

    private void loadCamear() {
        // The same slot count as load(): the placeholder is included in the list size, so nine
        // photos is the cap.
        PhotoNum = 10 - mPhotoList.size();

        if (PhotoNum > 0) {
            //原图
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            //指定拍摄出的图片的存储路径
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mPhotoPath = getSDPath() + "/" + getPhotoFileName();
                mPhotoFile = new File(mPhotoPath);

                Uri uri = FileProvider.getUriForFile(DyPutQuestionActivity.this, "com.example.yuwentianxia.fileprovider", mPhotoFile);//这里进行替换uri的获取方式
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //添加这一句表示有写权限
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            } else {
                // Before API 24 a plain file Uri is accepted; the empty file is created first so
                // the path exists when the camera writes to it.
                mPhotoPath = getSDPath() + "/" + getPhotoFileName();
                mPhotoFile = new File(mPhotoPath);
                if (!mPhotoFile.exists()) {
                    try {
                        mPhotoFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            }
            //执行相机
            startActivityForResult(intent, CAMERA_RESULT);
        } else {
            showToast("最多上传九张图片呦");
        }
    }

    private String getPhotoFileName() {

        // Names have a resolution of one second ('IMG'_yyyyMMdd_HHmmss.jpg), so calls made in the
        // same second return the same name.
        Date date = new Date(System.currentTimeMillis());

        //定义想要的格式：IMG_存储时间.jpg
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        //将date 格式化成字符串
        return dateFormat.format(date) + ".jpg";

    }


    /**
     * Compresses all files at once and calls the listener once, after every input has reported
     * success or error. An empty list starts nothing and never calls the listener.
     */
    private void compressWithLbs(List<File> files, OnLubanFinishListener listener) {
        if (files.size() > 0) {
            // One slot per input, filled by index, so the output keeps the input order however the
            // compressions finish; slots of failed inputs stay null.
            List<File> compressed = new ArrayList<>(Collections.nCopies(files.size(), (File) null));
            // A one-element array, because locals captured by the anonymous callbacks must be
            // effectively final while the count still has to change.
            final int[] done = {0};
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                final int index = i;

                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                //压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Each result goes into the slot of its source index. The listener
                                // fires only once, when every input has succeeded or failed.
                                compressed.set(index, file);
                                //压缩成功后调用，返回压缩后的图片文件
                                done[0]++;
                                if (done[0] == files.size()) {
                                    finishCompress(compressed, listener);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                //当压缩过程出现问题时调用
                                done[0]++;
                                if (done[0] == files.size()) {
                                    finishCompress(compressed, listener);
                                }
                            }
                        }).launch();    //启动压缩
            }
        }
    }

    private void finishCompress(List<File> compressed, OnLubanFinishListener listener) {
        // Drops the null slots left by failed compressions. If every input failed, the list is
        // empty, and neither mType nor the listener is touched.
        compressed.removeAll(Collections.singleton(null));
        if (compressed.size() > 0) {
            mType = "相片";
            tvComment.setTextColor(DyPutQuestionActivity.this.getResources().getColor(R.color.appColor));
            listener.finish(compressed);
        }
    }

    /**
     * Called with the successfully compressed files only, in input order.
     */
    private interface OnLubanFinishListener {
        /**
         * 鲁班压缩完成后出发，回调图片压缩后的文件List.
         */
        void finish(List<File> files);
    }

    /**
     * Single-file path for a camera shot: on success the file goes in front of the placeholder,
     * and mType becomes "相片".
     */
    private void compressWithLs(File file) {
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        mPhotoList.add(0, file);
                        adapter.notifyDataSetChanged();
                        tvComment.setTextColor(DyPutQuestionActivity.this.getResources().getColor(R.color.appColor));
                        mType = "相片";
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                    }
                }).launch();
    }

    //动态权限回调

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        //成功后调用对应方法
        switch (requestCode) {
            // The codes mirror those passed to requestPermissions: 1 camera, 2 gallery, 3 video, 5
            // voice. On a grant the action that was waiting for permission is started again.
            case 1:
                loadCamear();
                break;
            case 2:
                load();
                break;
            case 3:
                loadVideo();
                break;
            case 5:
                initRecord();
                break;
        }
    }

    /**
     * Denial is not handled, so the requested action is simply not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the video cover bitmap when the screen is destroyed, if one is still shown.
        cleanImageView(ivPicBg);
    }

    /**
     * 拍照和录像的结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture changes nothing; the temp photo path or video file name is
        // just left unused.
        if (resultCode != RESULT_OK)
            return;
        //拍照回调
        if (requestCode == CAMERA_RESULT) {
            // Both branches compress the same file that loadCamear named, since mPhotoFile and
            // mPhotoPath point to one path.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Uri uri = FileProvider.getUriForFile(DyPutQuestionActivity.this, "com.example.yuwentianxia.fileprovider", mPhotoFile);//这里进行替换uri的获取方式
                compressWithLs(mPhotoFile);
            }else {
                compressWithLs(new File(mPhotoPath));
            }


        } else if (requestCode == RECORD_SYSTEM_VIDEO) { //用户录像完毕后，系统将播放控制交还给应用

            // The grid is hidden before processing; it is shown again if the cover cannot be
            // saved.
            imageList.setVisibility(View.GONE);

            //录制视频完成后取首帧作为封面
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();   //创建MediaMetadataRetriever对象
            retriever.setDataSource(mLoadVideoFile.getPath());                      //设置数据源
            Bitmap bitmap = retriever.getFrameAtTime();
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same bitmap serves as the preview and as the source of the saved cover;
            // cleanImageView recycles it later.
            ivPicBg.setImageBitmap(bitmap);
            String coverPath = saveBitmapToSDCard(bitmap);
            // Without a cover file the upload cannot be built, so the screen goes back to the
            // photo grid and mType stays unset.
            if (coverPath == null) {
                imageList.setVisibility(View.VISIBLE);
                showToast("视频封面保存失败");
                return;
            }
            mLoadVideoFileCover = new File(coverPath);

            // The cover file normally exists already after saveBitmapToSDCard; this only creates
            // an empty file if it is missing.
            if (!mLoadVideoFileCover.exists()) {
                try {
                    mLoadVideoFileCover.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The kind is set only after the cover is saved, so the video branch of createQuestion
            // can rely on both files being present.
            mType = "视频";


            setImgViewType(DyPutQuestionActivity.this, mType);
        }
    }

    /**
     * 把Bitmap保存到存储卡，返回文件路径，失败时返回null
     */
    public String saveBitmapToSDCard(Bitmap bitmap) {
        String photoname = getSDPath() + "/" + getPhotoFileName();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(photoname);
            // Written as JPEG at quality 90 under a timestamped .jpg name, in the same folder as
            // camera photos.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception e) {
            // A null path tells the caller the save failed; the stream is closed on a best-effort
            // basis, and a second close error is ignored.
            photoname = null;
            e.printStackTrace();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return photoname;
    }

    public static void cleanImageView(ImageView imageView) {
        // Only BitmapDrawables are recycled; a resource image or an empty view is left untouched.
        if (imageView != null && imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            bitmapDrawable.getBitmap().recycle();
            // The drawable is cleared right after recycle, because drawing a recycled bitmap
            // throws.
            imageView.setImageDrawable(null);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_comment, R.id.iv_clock_in_delete, R.id.tv_title_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_content:
                break;
            // Clears the voice or video selection and its files, hides the preview through the
            // default branch of initImgView, frees the cover and shows the photo grid again.
            case R.id.iv_clock_in_delete:
                //清空一切已选择的数据
                mType = "";
                mLoadVideoFile = null;
                mLoadPhotoFile = null;
                mLoadRecordFile = null;
                initImgView("gone");
                cleanImageView(ivPicBg);
                imageList.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_back:
                finish();
                // The exit animation is applied after finish() so that it plays for this
                // transition.
                this.setActivityOutAnim();
                break;
            case R.id.tv_comment:

                // Both modes need text or an attachment before sending; only the endpoint and the
                // success handling differ.
                if (sourceType != null && sourceType.equals("class")) {
                    if (isTiWenTrue()) {
                        createAnswer();
                    }
                } else {
                    if (isTiWenTrue()) {
                        createQuestion();
                    }
                }


                break;
        }
    }

    //region 创建问题
    private void createQuestion() {


        // The text is sent as a form part even when it is empty, so a media-only question still
        // carries a content field.
        RequestBody questionContent = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(edtContext.getText().toString()) ? "" : edtContext.getText().toString());
        RequestBody requestFile;
        MultipartBody.Part file;
        RequestBody requestFileImage;
        MultipartBody.Part fileImage;
        // An empty mType means plain text, which goes to createQuestion on the API alone.
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "视频":
                    //region 视频
                    //视频文件
                    //RequestBody
                    requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mLoadVideoFile);
                    //MultipartBody.Part
                    file = MultipartBody.Part.createFormData("video", mLoadVideoFile.getName(), requestFile);
                    //视频封面
                    requestFileImage = RequestBody.create(MediaType.parse("image/png"), mLoadVideoFileCover);
                    fileImage = MultipartBody.Part.createFormData("videoCover", mLoadVideoFileCover.getName(), requestFileImage);
                    retrofit.create(DaYiApiService.class).createVideoQuestion(questionContent, fileImage, file)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    // The success dialog closes the screen only when its callback
                                    // gives a non-empty flag; a failed result leaves the screen
                                    // open so the user can try again. The other branches repeat
                                    // this handling.
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = new DYPublishSuccessDialogFragment();
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)) {
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
                case "相片":
                    //region 相片
                    retrofit.create(DaYiApiService.class).createPicsQuestion(questionContent, filesToMultipartBodyParts("image/png", mPhotoList, "pictures"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = new DYPublishSuccessDialogFragment();
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)) {
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
                case "录音":
                    //region 录音
                    RequestBody requestFileVoice = RequestBody.create(MediaType.parse("multipart/form-data"), mLoadRecordFile);
                    MultipartBody.Part voiceFile = MultipartBody.Part.createFormData("voice", mLoadRecordFile.getName(), requestFileVoice);
                    RequestBody voiceFileTime = RequestBody.create(MediaType.parse("multipart/form-data"), mLoadRecordFileTime);
                    retrofit.create(DaYiApiService.class).createVoiceQuestion(questionContent, voiceFileTime, voiceFile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = new DYPublishSuccessDialogFragment();
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)) {
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
            }
        } else {
            //发送问题
            retrofit.create(DaYiApiService.class).createQuestion(questionContent).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Text-only questions use the same success flow as the media branches.
                            if (baseBean.getSuccess()) {
                                DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = new DYPublishSuccessDialogFragment();
                                dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                    @Override
                                    public void callBack(String flag) {
                                        if (!TextUtils.isEmpty(flag)) {
                                            finish();
                                            DyPutQuestionActivity.this.setActivityOutAnim();
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
    }
    //endregion

    //region 创建署名解答
    private void createAnswer() {
        // The task id comes from the "taskId" intent extra that the class screen passes in.
        RequestBody requestTaskId = RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("taskId"));
        RequestBody questionContent = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(edtContext.getText().toString()) ? "" : edtContext.getText().toString());
        // Single-file kinds are wrapped in a list so that every answer kind can go through
        // filesToMultipartBodyParts under the part name "files".
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "视频":
                    //region 视频
                    files.add(mLoadVideoFile);
                    // "mp4" does not contain "image", so every item in the list is sent, which
                    // here is just the video file; no cover is sent for an answer.
                    retrofit.create(ClassService.class).createTaskAnswer(requestTaskId, questionContent, filesToMultipartBodyParts("mp4", files, "files"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = DYPublishSuccessDialogFragment.newInstance("挑战发送成功,等待老师批阅");
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)){
                                                    // A TaskSuccess with "ok" is posted on the default
                                                    // EventBus before the screen closes, so listeners
                                                    // can react to the submitted answer.
                                                    TaskSuccess taskSuccess = new TaskSuccess();
                                                    taskSuccess.setSuccess("ok");
                                                    EventBus.getDefault().post(taskSuccess);
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
                // Photos for an answer also go under "files"; the "image/png" format makes the
                // helper leave out the placeholder.
                case "相片":
                    //region 相片
                    retrofit.create(ClassService.class).createTaskAnswer(requestTaskId, questionContent, filesToMultipartBodyParts("image/png", mPhotoList, "files"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = DYPublishSuccessDialogFragment.newInstance("挑战发送成功,等待老师批阅");
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)){
                                                    TaskSuccess taskSuccess = new TaskSuccess();
                                                    taskSuccess.setSuccess("ok");
                                                    EventBus.getDefault().post(taskSuccess);
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
                case "录音":
                    //region 录音
                    files.add(mLoadRecordFile);
                    // "mp3" is not an image format, so the single voice file is sent; the duration
                    // string is not part of an answer.
                    retrofit.create(ClassService.class).createTaskAnswer(requestTaskId, questionContent, filesToMultipartBodyParts("mp3", files, "files"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = DYPublishSuccessDialogFragment.newInstance("挑战发送成功,等待老师批阅");
                                        dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                        dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                            @Override
                                            public void callBack(String flag) {
                                                if (!TextUtils.isEmpty(flag)){
                                                    TaskSuccess taskSuccess = new TaskSuccess();
                                                    taskSuccess.setSuccess("ok");
                                                    EventBus.getDefault().post(taskSuccess);
                                                    finish();
                                                    DyPutQuestionActivity.this.setActivityOutAnim();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                    //endregion
                    break;
            }
        } else {
            //region 无文件直接发送
            retrofit.create(ClassService.class).createTaskAnswerNoFile(requestTaskId, questionContent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                        // Text-only answers use the task endpoint without file parts, with the
                        // same success flow.
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.getSuccess()) {
                                DYPublishSuccessDialogFragment dyPublishSuccessDialogFragment = DYPublishSuccessDialogFragment.newInstance("挑战发送成功,等待老师批阅");
                                dyPublishSuccessDialogFragment.show(getSupportFragmentManager(), null);
                                dyPublishSuccessDialogFragment.setCallBack(new DYPublishSuccessDialogFragment.DYPublishSuccessCallBack() {
                                    @Override
                                    public void callBack(String flag) {
                                        if (!TextUtils.isEmpty(flag)){
                                            TaskSuccess taskSuccess = new TaskSuccess();
                                            taskSuccess.setSuccess("ok");
                                            EventBus.getDefault().post(taskSuccess);
                                            finish();
                                            DyPutQuestionActivity.this.setActivityOutAnim();
                                        }
                                    }
                                });
                            }
                        }
                    });

            //endregion
        }
    }
    //endregion

    //region Multipart Union
    public static List<MultipartBody.Part> filesToMultipartBodyParts(String format, List<File> files, String fileType) {
        // Builds one form part per file, with the given field name and media type, named after the
        // file.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        // Image lists come from mPhotoList, so the last item is the add-cell placeholder and is
        // not sent.
        if (format.contains("image")) {
            //最后一项是添加按钮的占位文件，不上传
            if (1 < files.size()) {
                for (int i = 0; i < files.size() - 1; i++) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse(format), files.get(i));
                    MultipartBody.Part file = MultipartBody.Part.createFormData(fileType, files.get(i).getName(), requestBody);
                    parts.add(file);
                }
            }
        } else {
            // For any other format every file is sent, so callers must not pass the placeholder
            // list here.
            if (files.size() > 0) {
                for (int i = 0; i < files.size(); i++) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse(format), files.get(i));
                    MultipartBody.Part file = MultipartBody.Part.createFormData(fileType, files.get(i).getName(), requestBody);
                    parts.add(file);
                }
            }
        }
        return parts;
    }
    //endregion

    //检测是否可以发布
    private boolean isTiWenTrue() {
        // Sending is allowed when there is text or an attachment; only when both are empty is it
        // refused, with a toast.
        String title = edtContext.getText().toString();
        if (TextUtils.isEmpty(mType) && TextUtils.isEmpty(title)) {
            showToast("请输入问题描述。");
            return false;
        } else {
            return true;
        }
    }

    private boolean isDaAnTrue() {
        // The same check as isTiWenTrue, with a different message and shown through Toast
        // directly.
        String title = edtContext.getText().toString();
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(mType)) {
            Toast.makeText(this, "请先输入答案描述或添加文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

//region 私有方法

    private void initImgView(String flag) {
        // Switches the preview area between the voice and video looks; any other flag, such as
        // "gone", "相片" or "", falls to the default branch and hides all of it.
        switch (flag) {
            case "录音":
                tvComment.setTextColor(getResources().getColor(R.color.appColor));
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_video_bg);
                // Voice uses the background image only, and the video cover view stays hidden.
                ivPicBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.VISIBLE);
                break;
            case "视频":
                tvComment.setTextColor(getResources().getColor(R.color.appColor));
                ivClockInBg.setVisibility(View.VISIBLE);
                // Video shows the cover bitmap set in onActivityResult over the same background
                // image.
                ivPicBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_video_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                break;
            default:
                // The default also turns the send label black, even if text has been typed.
                tvComment.setTextColor(getResources().getColor(R.color.text_color_black));
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.GONE);
                ivPicBg.setVisibility(View.GONE);
                break;
        }
    }

//endregion


    //region 映射
    public static String setType(DyPutQuestionActivity dyPutQuestionActivity, String text) {
        // These static helpers take the activity explicitly, so the anonymous dialog listeners can
        // reach its fields and private methods; each setter returns the value it stored.
        dyPutQuestionActivity.mType = text;
        return text;
    }

    public static String setRecordFileTime(DyPutQuestionActivity dyPutQuestionActivity, String text) {
        dyPutQuestionActivity.mLoadRecordFileTime = text;
        return text;
    }

    public static File setRecordFile(DyPutQuestionActivity dyPutQuestionActivity, File file) {
        dyPutQuestionActivity.mLoadRecordFile = file;
        return file;
    }

    public static void setImgViewType(DyPutQuestionActivity dyPutQuestionActivity, String flag) {
        // Routes to the private initImgView; callers pass either the current mType or "gone".
        dyPutQuestionActivity.initImgView(flag);
    }

    public static String getType(DyPutQuestionActivity dyPutQuestionActivity) {
        return dyPutQuestionActivity.mType;
    }

    public static void requestCameraPermission(DyPutQuestionActivity dyPutQuestionActivity) {
        // Starts the camera permission chain; once granted it ends in loadCamear.
        dyPutQuestionActivity.getCameraRequiresPermission();
    }

    public static void requestStoragePermission(DyPutQuestionActivity dyPutQuestionActivity) {
        // Starts the storage permission chain; once granted it ends in load().
        dyPutQuestionActivity.getRequiresPermission();
    }

    public static void requestVideoPermission(DyPutQuestionActivity dyPutQuestionActivity) {
        // Starts the video permission chain; once granted it ends in loadVideo.
        dyPutQuestionActivity.getVideoRequiresPermission();
    }

    public static void requestRecordPermission(DyPutQuestionActivity dyPutQuestionActivity) {
        // Starts the voice permission chain; once granted it ends in initRecord.
        dyPutQuestionActivity.getRecordRequiresPermission();
    }
    public static List getPhotoList(DyPutQuestionActivity dyPutQuestionActivity){
        // Returns the activity's own list object, placeholder included, so changes made through it
        // show up in the grid after a notifyDataSetChanged.
        return  dyPutQuestionActivity.mPhotoList;
    }
    //endregion
}
