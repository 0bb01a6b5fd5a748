/*
 * Lets a user write an answer text and attach at most one photo, video or voice recording before
 * sending a class check-in. Each kind of attachment starts in a picker dialog and passes a
 * permission check. It then goes to the camera, the gallery, the system video recorder or a record
 * dialog, and the results land in onActivityResult, takeSuccess or a dialog callback. Those
 * handlers store the file in one of three file fields and set mType. Other methods read mType to
 * decide what a preview tap opens, whether sending is allowed and how initImgView lays out the
 * preview. Deleting clears mType and the files, returning the screen to its empty state.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.event.ChallengeFinishEventMessage;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKListenerActivity;
import com.example.yuwentianxia.ui.activity.cydk.CYDKVideoActivity;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKRecordDialogFragment;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKSelectDialogFragment;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 班级开始打卡的界面
 */
public class BanJiBeginChallengeActivity extends TakePhotoActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.edt_context)
    public EditText edtContext;
    @BindView(R.id.iv_pic_bg)
    public ImageView ivPicBg;
    /**
     * Camera output path: set in loadCamear before the camera starts and read back in
     * onActivityResult, so it must not change while a capture is pending.
     */
    public String mPhotoPath;
    /**
     * Used both as the permission request code and as the camera's activity result code, so one
     * constant routes both callbacks to the camera flow.
     */
    public static final int CAMERA_RESULT = 1;
    public File mPhotoFile;
    public static final int CODE_GALLERY_REQUEST = 2;
    /**
     * Like CAMERA_RESULT, this serves as both the permission code and the activity result code for
     * video.
     */
    public static final int RECORD_SYSTEM_VIDEO = 0x3;
    public TakePhoto takePhoto;
    /**
     * Empty means no attachment; otherwise one of "相片", "视频" or "录音", which tells which of
     * mLoadPhotoFile, mLoadVideoFile or mLoadRecordFile holds the current file.
     */
    public String mType;
    public File mLoadVideoFile;
    public File mLoadPhotoFile;
    public File mLoadRecordFile;
    @BindView(R.id.iv_clock_in_bg)
    public ImageView ivClockInBg;
    @BindView(R.id.iv_clock_in_delete)
    public ImageView ivClockInDelete;
    /**
     * Read from the "taskId" intent extra in initView; null if the extra is absent.
     */
    public String mTaskId;

    public BanJiBeginChallengeActivity() {
        // Starts as an empty string rather than null because onClick switches on mType, and a Java
        // switch on a null String throws NullPointerException.
        this.mType = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_ji_begin_challenge);
        // Binding must happen before initView and setListener, which both use the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void setListener() {
        ivBack.setOnClickListener(this);
        ivPicBg.setOnClickListener(this);
        ivClockInBg.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        ivClockInDelete.setOnClickListener(this);
    }

    private void initView() {
        // Kept for load(); gallery picks made through it come back in takeSuccess.
        takePhoto = getTakePhoto();
        mTaskId = getIntent().getStringExtra("taskId");
        edtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Colours the send button by whether any text or attachment is present. initImgView
            // also updates it when the attachment changes.
            @Override
            public void afterTextChanged(Editable s) {
                if (edtContext.getText().length() > 0 || !TextUtils.isEmpty(mType)) {
                    tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvComment.setTextColor(getResources().getColor(R.color.searchtext));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_pic_bg://添加内容
                // With no attachment, a tap opens the picker. With a photo it shows that one file
                // full screen in PhotoActivity. For video or recording nothing happens here,
                // because those open from the ivClockInBg overlay.
                if (TextUtils.isEmpty(mType)) {
                    onItemAdd();
                } else if (!TextUtils.isEmpty(mType)) {
                    if ("相片".equals(mType)) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(mLoadPhotoFile.getPath());
                        Intent intent = new Intent(BanJiBeginChallengeActivity.this, PhotoActivity.class);
                        intent.putExtra("pic", list);
                        intent.putExtra("num", 1);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.tv_comment:
                // Sending goes ahead only when isTiWenTrue finds text or an attachment.
                if (isTiWenTrue()) {
                    createQuestion();
                }
                break;
            case R.id.iv_clock_in_bg://查看
                // Only video and recording are handled; for a photo, initImgView hides this view,
                // so it cannot be tapped.
                switch (mType) {
                    case "视频":
                        Intent intent = new Intent(BanJiBeginChallengeActivity.this, CYDKVideoActivity.class);
                        intent.putExtra("mVideo", mLoadVideoFile.getPath());
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    case "录音":
                        Intent intent1 = new Intent(BanJiBeginChallengeActivity.this, CYDKListenerActivity.class);
                        intent1.putExtra("loadfile", mLoadRecordFile.getPath());
                        startActivity(intent1);
                        setActivityInAnim();
                        break;
                }
                break;
            case R.id.iv_clock_in_delete://删除
                // Clearing all three files with mType keeps them consistent; passing "gone" falls
                // into initImgView's default branch, which restores the empty layout.
                mType = "";
                mLoadVideoFile = null;
                mLoadPhotoFile = null;
                mLoadRecordFile = null;
                initImgView("gone");
                break;
        }
    }

    private void createQuestion() {

    }

    private boolean isTiWenTrue() {
        // Blocks only when both the text and mType are empty; whitespace-only text counts as
        // content because isEmpty does not trim.
        if (TextUtils.isEmpty(edtContext.getText().toString()) && TextUtils.isEmpty(mType)) {
            Toast.makeText(this, "请先输入答案描述或添加文件", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 点击添加内容按钮
     */
    private void onItemAdd() {
        // The dialog reports the choice through tabClickComplete as "paizhao", "tuku", "shipin" or
        // "yuyin"; null or any other value is ignored.
        CYDKSelectDialogFragment tab1TestDialogFragment = new CYDKSelectDialogFragment();
        tab1TestDialogFragment.show(getSupportFragmentManager(), null);
        tab1TestDialogFragment.setListener(new CYDKSelectDialogFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String type) {
                if (type != null) {
                    switch (type) {
                        case "paizhao":
                            getCameraRequiresPermission();
                            break;
                        case "tuku":
                            getRequiresPermission();
                            break;
                        case "shipin":
                            getVideoRequiresPermission();
                            break;
                        case "yuyin":
                            getRecordRequiresPermission();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 设置权限拍照
     */
    private void getCameraRequiresPermission() {
        String[] mPermissions =
                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Each getXRequiresPermission method follows one pattern: act at once if already granted,
        // otherwise request with a code that onPermissionsGranted maps back to the same action.
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            loadCamear();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", CAMERA_RESULT, mPermissions);
        }
    }

    /**
     * 设置权限从相册传东西
     */
    private void getRequiresPermission() {
        String[] mPermissions =
                {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的文件夹", CODE_GALLERY_REQUEST, mPermissions);
        }
    }

    /**
     * 设置权限从摄像头传东西
     */
    private void getVideoRequiresPermission() {
        String[] mPermissions =
                {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            loadVideo();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视频）", RECORD_SYSTEM_VIDEO, mPermissions);
        }
    }

    /**
     * 设置权限从录音传东西
     */
    private void getRecordRequiresPermission() {
        String[] mPermissions =
                {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            initRecord();
        } else {
            // The literal 0x5 must match the case in onPermissionsGranted that starts recording.
            EasyPermissions.requestPermissions(this, "允许将访问您的话筒（没有此权限无法录音）", 0x5, mPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each case reruns the action the matching getXRequiresPermission method would have run
        // had the permissions already been held.
        switch (requestCode) {
            case CAMERA_RESULT:
                loadCamear();//拍照上传
                break;
            case CODE_GALLERY_REQUEST:
                load();
                break;
            case RECORD_SYSTEM_VIDEO:
                loadVideo();
                break;
            case 0x5:
                initRecord();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Every denial shows the same toast whatever the request code, and no capture starts.
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    //******************上传照片*************************
    //打开相机
    private void loadCamear() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断SDK版本是不是7.0
        String sdPath = getSDPath();
        // getSDPath returns null when external storage is not mounted, so the capture is abandoned
        // before any intent is sent.
        if (sdPath == null) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhotoPath = sdPath + "/" + getPhotoFileName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mPhotoFile = new File(mPhotoPath);
            Uri uriForFile = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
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
        // The photo comes back in onActivityResult under CAMERA_RESULT.
        startActivityForResult(intent, CAMERA_RESULT);
    }

    /**
     * 获取SD卡的根目录
     */
    public String getSDPath() {
        File sdDir = null;
        // 判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * 用当前时间给取得的图片命名
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text, giving names like IMG_yyyyMMdd_HHmmss.jpg; names are
        // unique only to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI first, before the result-code filter below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; a cancelled or failed capture returns here and leaves the
        // current attachment untouched.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            //打开相机
            case CAMERA_RESULT:
                // The full-size file is decoded for the preview at once; mType is set only later,
                // when compression succeeds.
                Bitmap bitmap = BitmapFactory.decodeFile(mPhotoPath);
                ivPicBg.setImageBitmap(bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Both branches compress the file at mPhotoPath, because loadCamear built
                    // mPhotoFile from that path.
                    FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                    compressWithLs(mPhotoFile);
                } else {
                    //直接压缩照相后的图片
                    compressWithLs(new File(mPhotoPath));
                }
                break;
            case RECORD_SYSTEM_VIDEO:
                // A frame from the recorded file becomes the thumbnail shown in ivPicBg under the
                // video overlay icon.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(mLoadVideoFile.getPath());
                Bitmap thumbnail = media.getFrameAtTime();
                try {
                    // Release is wrapped so that a failure there still lets the preview and mType
                    // update.
                    media.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ivPicBg.setImageBitmap(thumbnail);
                mType = "视频";
                initImgView(mType);
                break;
        }
    }

    /**
     * 上传相册图片压缩
     */
    private void compressWithLs(File file) {
        // Luban compresses in the background. onSuccess replaces mLoadPhotoFile with the
        // compressed file and marks the type as photo, while onError redraws with whatever mType
        // already holds.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        mLoadPhotoFile = file;
                        mType = "相片";
                        initImgView(mType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        initImgView(mType);
                        Toast.makeText(BanJiBeginChallengeActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();    //启动压缩
    }

    /**
     * 获取本地相册选取照片
     */
    private void load() {
        // Limits the gallery pick to one image; the result arrives in takeSuccess.
        takePhoto.onPickMultiple(1);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uses the picked file's original path, not any output produced by TakePhoto.
        String s = result.getImage().getOriginalPath();
        File file = new File(s);
        Bitmap bm = BitmapFactory.decodeFile(s);
        ivPicBg.setImageBitmap(bm);
        // The original file is attached at once, so the photo can be sent before compression
        // finishes; compressWithLs later swaps in the compressed file.
        mLoadPhotoFile = file;
        mType = "相片";
        initImgView(mType);
        compressWithLs(file);
    }

    /**
     * 保存到sdcard
     *
     * @param b
     */
    public String saveBitmapToSDCard(Bitmap b) {
        // Writes a quality-90 JPEG to the external storage root under a timestamped name and
        // returns that path, or null on any exception.
        String jpegName = getSDPath() + "/" + getPhotoFileName();
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(jpegName);
            b.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            // Closed here on success; the catch block closes again only when writing failed.
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
        return jpegName;
    }
    /*************录制视频****************/

    /**
     * 点击拍摄视频按钮
     */
    private void loadVideo() {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {  // 检测sd是否可用
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
        } else {
            //指定视频存储目录
            File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "示范课堂");
            // Creates the DCIM subfolder on first use so the recorder has a place to write.
            if (!fileDir.exists()) {    //fileDir不存在则新建
                fileDir.mkdirs();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String nowDate = dateFormat.format(new Date());
            // 指定录制的视频文件路径和文件名
            mLoadVideoFile = new File(fileDir.getPath() + File.separator + "VID_" + nowDate + ".mp4");
            // Unlike loadCamear, this always uses a FileProvider Uri, whatever the SDK version.
            Uri mDestinationUri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mLoadVideoFile);
            // 打开系统提供的录像功能
            Intent intentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intentVideo.putExtra(MediaStore.EXTRA_OUTPUT, mDestinationUri);
            intentVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 限制录制时长
            intentVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            // EXTRA_DURATION_LIMIT is in seconds, so recording stops at 10 seconds;
            // onActivityResult then reads mLoadVideoFile, which is set just above.
            startActivityForResult(intentVideo, RECORD_SYSTEM_VIDEO);
        }
    }

    /****************录制语音（录音）****************/
    private void initRecord() {
        // The Handler posts to this thread's looper, so the record dialog appears 100 ms after
        // permission is confirmed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CYDKRecordDialogFragment tab3TestDialogFragment = new CYDKRecordDialogFragment();
                tab3TestDialogFragment.show(getSupportFragmentManager(), null);
                tab3TestDialogFragment.setListener(new CYDKRecordDialogFragment.tabRecordClickListener() {
                    @Override
                    public void tabRecordClickComplete(String type, String time, String timess) {
                        // Only "yes" accepts the recording. The second argument is taken as the
                        // recording's file path, and the third is not used.
                        if (type != null && type.equals("yes")) {
                            String sdStatus = Environment.getExternalStorageState();
                            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {  // 检测sd是否可用
                                Toast.makeText(BanJiBeginChallengeActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
                            } else {
                                mLoadRecordFile = new File(time);
                                mType = "录音";
                                initImgView(mType);
                            }
                        }

                    }
                });
            }
        }, 100);
    }

    /**
     * 添加文件后更新页面ImageView的显示
     */
    private void initImgView(String type) {
        // A photo hides the overlay because the image sits in ivPicBg itself. A video shows the
        // video icon over its thumbnail. A recording hides ivPicBg with INVISIBLE, which keeps its
        // space, and shows the record icon. Any other value, including "" or "gone", restores the
        // camera placeholder and colours the send button by the text alone.
        switch (type) {
            case "相片":
                tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.VISIBLE);
                break;
            case "视频":
                tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                ivClockInBg.setVisibility(View.VISIBLE);
                ivPicBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_video_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                break;
            case "录音":
                tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_record_bg);
                ivPicBg.setVisibility(View.INVISIBLE);
                ivClockInDelete.setVisibility(View.VISIBLE);
                break;
            default:
                if (edtContext.getText().length() > 0) {
                    tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvComment.setTextColor(getResources().getColor(R.color.searchtext));
                }
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.GONE);
                ivPicBg.setVisibility(View.VISIBLE);
                ivPicBg.setImageResource(R.mipmap.post_camera);
                break;
        }
    }

    private void closeChallenge(boolean isSuccess) {
        // Posts a ChallengeFinishEventMessage carrying the success flag on the default EventBus
        // before closing with the exit animation.
        EventBus.getDefault().post(new ChallengeFinishEventMessage(39, isSuccess));
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 清空ImageView
     *
     * @param imageView
     */
    public static void cleanImageView(ImageView imageView) {
        // Only a BitmapDrawable is recycled; the drawable is removed right after, since a recycled
        // bitmap can no longer be drawn.
        if (imageView != null && imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            bitmapDrawable.getBitmap().recycle();
            imageView.setImageDrawable(null);
        }
    }


}
