/*
 * Lets a user compose and submit a check-in post made of typed text, an address, and one kind of
 * attachment at a time: photos, one audio recording or one short video. The address is filled in
 * from the device location or typed by hand. The attachment kind is tracked in mType, which starts
 * from the launching intent and changes as the user captures, picks or deletes media. The photo
 * grid's list keeps a placeholder entry at its end, because new files are inserted at index 0 and
 * photo uploads drop the last entry. Submission validates the form in isTure, then posts multipart
 * data through Retrofit and RxJava; a successful post fetches share data and may show a reward
 * dialog before the page closes. Permission requests go through EasyPermissions, whose request
 * codes route back to the matching capture or location method.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecyclerStudyCommutyFaTieAdapter;
import com.example.yuwentianxia.apis.AddressApiService;
import com.example.yuwentianxia.apis.CYDKApiService;
import com.example.yuwentianxia.component.cydk.CYDKMayClockInActivityComponent;
import com.example.yuwentianxia.component.cydk.DaggerCYDKMayClockInActivityComponent;
import com.example.yuwentianxia.custemview.LoadingDialog;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.IdiomShareMessageStructure;
import com.example.yuwentianxia.data.IdiomShareStructure;
import com.example.yuwentianxia.data.IdiomUserAnswerSaveStructureBean;
import com.example.yuwentianxia.data.user.GetAddressBean;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.fragment.cydk.AwardDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.ClockSuccessDialogFragment;
import com.example.yuwentianxia.ui.fragment.cydk.MyClockInSuccessFragment;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKRecordDialogFragment;
import com.example.yuwentianxia.ui.fragment.dayi.CYDKSelectDialogFragment;
import com.example.yuwentianxia.utils.GlideUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Activity behind the check-in form. It extends TakePhotoActivity for multi-image picking and is
 * registered as the listener for clicks, the media-choice dialog, permission results, share
 * results and the photo grid adapter's callbacks, so most flows re-enter through the overridden
 * methods below.
 */
public class CYDKMyClockInActivity extends TakePhotoActivity implements View.OnClickListener, CYDKSelectDialogFragment.tabClickListener, EasyPermissions.PermissionCallbacks
    , UMShareListener,RecyclerStudyCommutyFaTieAdapter.FaTieDeleteClickListener, BaseRecylerAdapter.ItemClickListener {

    @BindView(R.id.iv_cydk_clock_in_back)
    public ImageView ivBack;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.tv_clock_in_address)
    public EditText tvClockInAddress;
    @BindView(R.id.iv_clock_in)
    public ImageView ivClockIn;
    @BindView(R.id.rel_head)
    public RelativeLayout relHead;
    @BindView(R.id.tv_cydk_grade_more)
    public TextView tvCydkGradeMore;
    @BindView(R.id.rl_clock_in_grade)
    public RelativeLayout rlClockInGrade;
    @BindView(R.id.rl_clock_in_address)
    public RelativeLayout rlClockInAddress;
    @BindView(R.id.iv_clock_in_bg)
    public ImageView ivClockInBg;
    @BindView(R.id.iv_clock_in_delete)
    public ImageView ivClockInDelete;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.list_item)
    public RelativeLayout listItem;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    @BindView(R.id.tv_cydk_join_in_submit)
    public TextView tvCydkJoinInSubmit;
    @BindView(R.id.tv_cydk_join_in_title)
    public TextView tvCydkJoinInTitle;

    /**
     * Dagger component built in onCreate; injecting through it fills retrofit and context, which
     * must happen before any network call or adapter creation.
     */
    public CYDKMayClockInActivityComponent component;
    @Inject
    public Retrofit retrofit;
    @Inject
    public Context context;
    /**
     * Holds the current attachment kind: "gone" means none, and the other three literals mark a
     * recording, photos or a video. Submission, preview clicks and the submit button colour all
     * switch on this value, so it must be kept in step with the attachment fields below.
     */
    public String mType = "gone";//"gone"、录音、相片、视频
    public File mLoadRecordFile;//录音文件
    /**
     * Grade id from the launching intent; sent as the first text part of the upload.
     */
    public String mSelectId = null;
    /**
     * Filled from the address field by isTure just before submitData reads it.
     */
    public String mAddress = null;
    /**
     * Filled from the content field by isTure; submitData sends it as the comment part.
     */
    public String mContent = null;
    public File mLoadPhotoFile;//拍摄照片后显示的路径（布局中显示）
    /**
     * Absolute path of the file the camera app is asked to write; onActivityResult reads it back
     * on devices below API 24.
     */
    public String mPhotoPath;//拍照文件路径
    /**
     * How many more images the gallery picker may return, recomputed in load from the list size.
     */
    public int PhotoNum;

    /**
     * Request codes for startActivityForResult; onActivityResult handles CAMERA_RESULT and
     * RECORD_SYSTEM_VIDEO.
     */
    public static final int RECORD_SYSTEM_VIDEO = 3;//直接录制视频
    public static final int CODE_GALLERY_REQUEST = 2;//从相册选择文件
    public static final int CAMERA_RESULT = 1;//调用系统相机

    /**
     * Grid adapter over mPhotoList, created in loadAdapter, so every notifyDataSetChanged call
     * assumes loadAdapter has already run.
     */
    public RecyclerStudyCommutyFaTieAdapter adapter;
    /**
     * Photo files to upload, followed by the one placeholder file that loadAdapter appends. New
     * photos are inserted at index 0 so the placeholder stays last, which
     * imgFilesToMultipartBodyParts and onItemShanchu depend on.
     */
    public List<File> mPhotoList = new ArrayList<>();
    /**
     * Target file handed to the camera app; compressed once the capture returns.
     */
    public File mPhotoFile;

    public File mLoadVideoFile;//视频文件
    /**
     * JPEG of a frame of the recorded video, written by saveBitmapToSDCard; null if that save
     * returned no path.
     */
    public File mLoadVideoFileCover;//视频保存封面
    /**
     * Multi-image picker from the base class; its results arrive in takeSuccess.
     */
    public TakePhoto takePhoto;//多图片

    /**
     * Blocking loading dialog shown while the upload runs and dismissed in either branch of the
     * server answer.
     */
    public Dialog dialog;
    /**
     * User id passed with mActionId when requesting share data.
     */
    public String username;//用户ID
    public String mActionId;
    public String mActionName;

    /**
     * Set in onResult once a share completes; onRestart compares it with isShare to decide whether
     * to close the page.
     */
    public boolean isShareSuccess;
    public boolean isShare;
    /**
     * Share card inflated and filled in getShareMessage; it is not attached to this activity's
     * layout here.
     */
    public View shareView;
    public LocationManager locationManager;   // 声明一个LocationManager对象
    public boolean ture;

    /**
     * Receives network-provider updates registered in initAddress. Every callback funnels into
     * updateView, which turns a location into an address or, for null, shows a hint toast.
     */
    public LocationListener locationListener=new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //位置信息发生改变后回调这个方法
            updateView(location);
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        @Override
        public void onProviderEnabled(String provider) {
            // getLastKnownLocation needs a location permission, so the call is guarded by either
            // the fine or the coarse grant.
            if (ContextCompat.checkSelfPermission(CYDKMyClockInActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(CYDKMyClockInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // May be null when the provider has no cached fix; updateView then shows the
                // enable-location toast instead of sending a request.
                Location location = locationManager.getLastKnownLocation(provider);
                updateView(location);
            }
        }
        @Override
        public void onProviderDisabled(String provider) {

            // Passing null makes updateView prompt the user rather than clear the address field,
            // so a typed or earlier address stays.
            updateView(null);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkmy_clock_in);
        // ButterKnife must bind before initView touches any view field, and injection must finish
        // before initView, because loadAdapter uses the injected context and the location flow can
        // reach retrofit.
        ButterKnife.bind(this);
        component = DaggerCYDKMayClockInActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);

        initView();
        setListener();
    }
    private void setListener() {
        ivBack.setOnClickListener(this);
        tvCydkJoinInSubmit.setOnClickListener(this);
        relHead.setOnClickListener(this);
        rlClockInGrade.setOnClickListener(this);
        rlClockInAddress.setOnClickListener(this);
        ivClockInBg.setOnClickListener(this);
        ivClockIn.setOnClickListener(this);
        ivClockInDelete.setOnClickListener(this);

        // Recolours the submit button on every edit: white only when there is text and a kind
        // other than "gone", otherwise the grey search-text colour. The colour is only a cue;
        // isTure still validates on tap.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(edtContent.getText().length()>0 && !mType.equals("gone")) {
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                }else{
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                }
            }
        });

    }

    /**
     * Reads the launch intent and prepares state. The location request starts first, then the
     * grade and activity extras fill the header. The type extra decides which attachment field is
     * restored before initImgView draws the matching views, and only the three known types create
     * the photo adapter here.
     */
    private void initView() {
        takePhoto = this.getTakePhoto();

        // Stays null when no "userId" entry is stored.
        username=userSharedPreferences.getString("userId",null);
        dialog= LoadingDialog.createLoadingDialog(this,"正在上传附件中,请耐心等待~~~");
        getGPSRequiresPermission();

        Intent intent=getIntent();
        mSelectId=intent.getStringExtra("gradeId");
        tvCydkGradeMore.setText(intent.getStringExtra("gradeName"));

        mActionId=intent.getStringExtra("activityId");
        mActionName=intent.getStringExtra("activityName");
        // Falls back to the literal title when the activity name extra is missing or empty.
        tvCydkJoinInTitle.setText(TextUtils.isEmpty(mActionName)?"活动":mActionName);

        // Callers must supply the type extra, since a switch on a null String throws
        // NullPointerException.
        mType = intent.getStringExtra("type");
        switch (mType){
            case "录音":
                mLoadRecordFile=(File)intent.getSerializableExtra("record");
                loadAdapter();
                break;
            case "相片":
                // The passed list replaces the field, then loadAdapter appends its placeholder to
                // that same list.
                mPhotoList= (List<File>)intent.getSerializableExtra("photo");
                loadAdapter();
                break;
            case "视频":
                mLoadVideoFile=(File)intent.getSerializableExtra("live");
                loadAdapter();
                break;
        }
        initImgView(mType);
    }
    /**
     * Central click handler for the bound views registered in setListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cydk_clock_in_back:
                finish();
                setActivityOutAnim();
                break;

            case R.id.rel_head:
                hideSoftInput();
                break;

            case R.id.tv_cydk_join_in_submit:
                // isTure both validates and copies the content and address into mContent and
                // mAddress, which submitData then reads, so it must run first.
                if (isTure()) {
                    switch (mType) {
                        case "录音":
                            // Recording and video go as one-element lists with statue 1, so the
                            // entry becomes an upload part; photos use statue 0 so the trailing
                            // placeholder is dropped.
                            List<File> list = new ArrayList<>();
                            list.add(mLoadRecordFile);
                            submitData(list, 1);
                            break;
                        case "相片":
                            submitData(mPhotoList, 0);

                            break;
                        case "视频":
                            List<File> list2 = new ArrayList<>();
                            list2.add(mLoadVideoFile);
                            submitData(list2, 1);
                            break;
                    }
                }
                break;

            // The thumbnail and its background both open a full-screen viewer for the current
            // attachment kind; each intent carries the extra "pass".
            case R.id.iv_clock_in:
            case R.id.iv_clock_in_bg:
                switch (mType){
                    case "录音":
                        Intent listener=new Intent(this,CYDKListenerActivity.class);
                        listener.putExtra("loadfile",mLoadRecordFile.getPath());
                        listener.putExtra("pass","pass");
                        startActivity(listener);
                        setActivityInAnim();
                        break;
                    case "相片":
                        ArrayList<String> list=new ArrayList<>();
                        list.add(mLoadPhotoFile.getPath());

                        Intent photo=new Intent(this, PhotoActivity.class);
                        photo.putExtra("pic",list);
                        photo.putExtra("num",1);
                        photo.putExtra("pass","pass");
                        startActivity(photo);
                        setActivityInAnim();
                        break;
                    case "视频":
                        Intent live=new Intent(this, CYDKVideoActivity.class);
                        live.putExtra("mVideo",mLoadVideoFile.getPath());
                        live.putExtra("pass","pass");
                        startActivity(live);
                        setActivityInAnim();
                        break;
                }
                break;

            // Clears the single attachment: the kind returns to "gone", the file fields are
            // nulled, the preview bitmap is recycled and the photo grid is shown again. mPhotoList
            // itself is left as it is.
            case R.id.iv_clock_in_delete:
                mType="gone";
                mLoadVideoFile=null;
                mLoadPhotoFile=null;
                mLoadRecordFile=null;
                initImgView(mType);
                cleanImageView(ivClockIn);
                imageList.setVisibility(View.VISIBLE);
                break;
        }
    }
    //清除ImageView
    public static void cleanImageView(ImageView iv) {
        // Recycles the bitmap behind an ImageView and detaches it. Only a BitmapDrawable is
        // touched; any other drawable, including none, returns early. The view is cleared right
        // after recycling because drawing a recycled bitmap throws.
        if (!(iv.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        BitmapDrawable bd = (BitmapDrawable) iv.getDrawable();
        Bitmap bitmap = bd.getBitmap();
        bitmap.recycle();
        iv.setImageDrawable(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are only registered if initAddress ran, so the manager may still be null here.
        if(locationManager != null){
            locationManager.removeUpdates(locationListener);//停止定位更新
        }
        // Frees the video thumbnail bitmap set in onActivityResult.
        cleanImageView(ivClockIn);
    }

    //填充照片/视频/语音/默认图片
    private void initImgView(String type){
        // Video shows the themed background, the delete button and the frame thumbnail, and hides
        // the grid. Recording shows the background and delete button but no thumbnail. Any other
        // value, including "gone" and the photo kind, hides the single-file views and leaves the
        // grid visibility as it was. In each case the submit colour follows only whether text is
        // present.
        switch (type){
            case "视频":
                if (edtContent.getText().length()>0){
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                }else{
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                }
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_video_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                ivClockIn.setVisibility(View.VISIBLE);
                imageList.setVisibility(View.GONE);
                break;
            case "录音":
                if (edtContent.getText().length()>0){
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                }else{
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                }
                ivClockInBg.setVisibility(View.VISIBLE);
                ivClockInBg.setImageResource(R.mipmap.cydk_record_bg);
                ivClockInDelete.setVisibility(View.VISIBLE);
                ivClockIn.setVisibility(View.GONE);
                imageList.setVisibility(View.GONE);
                break;
            default:
                if (edtContent.getText().length()>0){
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                }else{
                    tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                }
                ivClockInBg.setVisibility(View.GONE);
                ivClockInDelete.setVisibility(View.GONE);
                ivClockIn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 调用拍照
     */
    private void loadCamear() {
        // Starts the system camera with an output file named by getPhotoFileName under getSDPath;
        // the result comes back to onActivityResult as CAMERA_RESULT.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mPhotoPath = getSDPath() + "/" + getPhotoFileName();
        // From API 24 a file Uri handed to another app throws FileUriExposedException, so a
        // FileProvider content Uri with read and write grants is used; the authority string must
        // match the provider declared in the manifest.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            mPhotoFile = new File(mPhotoPath);
            Uri fileUri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);//设置URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授权读取uri指定的uri
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }else{
            // Older versions take a plain file Uri. The empty file is created ahead as the
            // camera's target, and an IOException is only logged.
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
        intent.putExtra("pass","pass");
        this.startActivityForResult(intent,CAMERA_RESULT);

    }
    /**
     * 直接录制视频
     */
    private void loadVideo() {
        // Records a video with the system recorder into a DCIM subfolder. It returns early with a
        // toast when external storage is not mounted, since both the folder and the output file
        // live there.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return;
        }
        //使用公有目录保存视频，参数代表存储类型和目录名
        File downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "云学社");
        // The folder is created on first use. The file is named VID_ plus a yyyyMMdd_HHmmss
        // timestamp and .mp4, and mLoadVideoFile is set before recording so onActivityResult can
        // read the frame from that path.
        if (!downloadPath.exists()) {
            downloadPath.mkdirs();
        }
        //当前时间
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        //名字前缀：
        String testfile = "VID_" + date;
        //名字从目录开始
        mLoadVideoFile = new File(downloadPath.getPath() + File.separator + testfile + ".mp4");



        //通过FileProvider创建一个content类型的Uri
        Uri videoUri = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mLoadVideoFile);
        // The content Uri with read and write grants lets the recorder app write into this app's
        // chosen file.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //设置视频输出Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授权读取uri指定的uri
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Asks the recorder to stop after 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,10);
        //录制视频时长，以秒为单位

        intent.putExtra("pass","pass");


        // The result is handled under RECORD_SYSTEM_VIDEO in onActivityResult.
        this.startActivityForResult(intent,RECORD_SYSTEM_VIDEO);

    }
    /**
     * 从相册选择
     */
    private void load() {
        // The limit is 10 minus the list size because the list also holds the placeholder. With
        // only the placeholder, size 1 gives 9 picks; with nine photos plus the placeholder, size
        // 10 gives 0 and the nine-picture toast shows instead.
        PhotoNum = 10 - mPhotoList.size();
        if (PhotoNum > 0) {
            takePhoto.onPickMultiple(PhotoNum);
        }else{
            Toast.makeText(this, "最多上传九张图片呦", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Appends the placeholder file to mPhotoList and binds a three-column grid adapter over it.
     * The placeholder path is a timestamped name under getSDPath with no file written, and the
     * local mPhotoFile shadows the field, which stays unchanged. This activity is passed twice,
     * once for each adapter listener interface it implements.
     */
    private void loadAdapter() {
        /**发帖*/
        String path = getSDPath() + "/" + getPhotoFileName();
        /**发帖*/
        File mPhotoFile = new File(path);
        mPhotoList.add(mPhotoFile);
        adapter = new RecyclerStudyCommutyFaTieAdapter(context,mPhotoList, 0,9,this,this);
        /**发帖*/
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        imageList.setLayoutManager(gridLayoutManager);
        imageList.setAdapter(adapter);//动态添加适配器
    }

    /**
     * Forwards every result to the Umeng share API first so share callbacks such as onResult
     * arrive. It then handles only results equal to -1, Activity.RESULT_OK, so a cancelled capture
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
        if (resultCode == -1){
            switch (requestCode){
                case CAMERA_RESULT://调用照相机相片
                    // Both branches compress the same captured file; compressWithLs then adds it
                    // to the grid and sets the photo kind.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                        compressWithLs(mPhotoFile);
                    }else{
                        compressWithLs(new File(mPhotoPath));
                    }
                    break;
                case RECORD_SYSTEM_VIDEO:
                    // Pulls a frame from the recorded file, shows it as the preview, saves it as
                    // the cover JPEG and switches the kind to video. The retriever is released
                    // straight after the frame is read, and a failing release is only logged.
                    MediaMetadataRetriever media=new MediaMetadataRetriever();
                    media.setDataSource(mLoadVideoFile.getPath());
                    Bitmap bitmap=media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ivClockIn.setImageBitmap(bitmap);
                    String coverPath=saveBitmapToSDCard(bitmap);
                    mLoadVideoFileCover=coverPath==null?null:new File(coverPath);

                    // Runs only when saving returned a path but no file is there; a null cover
                    // skips it.
                    if (mLoadVideoFileCover!=null && !mLoadVideoFileCover.exists()) {
                        try {
                            mLoadVideoFileCover.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mType="视频";
                    initImgView(mType);
                    break;

            }
        }
    }

    /**
     * 上传数据
     * @param list
     * @param statue 0-相片，1-其它
     */
    private void submitData(List<File> list,int statue){
        // Uploads the form. The four text fields become form-data parts in the fixed order grade,
        // address, content, activity. statue 0 sends the list through the photo converter, which
        // drops the trailing placeholder, while any other value sends every file. The loading
        // dialog covers the request.
        dialog.show();
        RequestBody schoolBody = RequestBody.create(MediaType.parse("multipart/form-data"), mSelectId);
        RequestBody addressBody = RequestBody.create(MediaType.parse("multipart/form-data"), mAddress);
        RequestBody commentBody = RequestBody.create(MediaType.parse("multipart/form-data"), mContent);
        RequestBody actionBody = RequestBody.create(MediaType.parse("multipart/form-data"), mActionId);


        CYDKApiService cydkApiService=retrofit.create(CYDKApiService.class);
        // Work runs on the IO scheduler and results come back on the main thread, where the views
        // and dialogs are touched.
        cydkApiService.idiomUserAnswerSave(schoolBody,addressBody,commentBody,actionBody,statue==0? imgFilesToMultipartBodyParts(list):filesToMultipartBodyParts(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomUserAnswerSaveStructureBean>(this,false) {
                    @Override
                    public void onSuccess(IdiomUserAnswerSaveStructureBean data) {
                        // On success the share data is fetched in the background while the loading
                        // dialog closes.
                        if(data.getSuccess()){
                            getShareMessage();
                            CYDKMyClockInActivity.this.dialog.dismiss();
                            // A non-zero coin count shows the non-cancellable success dialog, and
                            // the page closes only when that dialog reports "dismiss". A zero
                            // count closes the page right after the toast.
                            if(data.getCount()!=0){
                                MyClockInSuccessFragment myClockInSuccessFragment=new MyClockInSuccessFragment();
                                myClockInSuccessFragment.setmDayCount(data.getDayCount());
                                myClockInSuccessFragment.setmGoldCount(data.getCount());
                                myClockInSuccessFragment.show(getSupportFragmentManager(),null);
                                myClockInSuccessFragment.setCancelable(false);
                                myClockInSuccessFragment.setListener(new MyClockInSuccessFragment.ClockInSuccess() {
                                    @Override
                                    public void ClockInSuccess(String statue) {
                                        if (statue!=null){
                                            switch (statue){
                                                case "dismiss":
                                                    finish();
                                                    break;
                                            }
                                        }
                                    }
                                });
                            }
                            Toast.makeText(CYDKMyClockInActivity.this,"打卡成功",Toast.LENGTH_SHORT).show();
                            if(data.getCount()==0){
                                finish();
                            }
                        }else{
                            // A failed answer with a message shows it and closes the page; with an
                            // empty message the user stays on the form and can submit again.
                            CYDKMyClockInActivity.this.dialog.dismiss();
                            if(!TextUtils.isEmpty(data.getError())){
                                Toast.makeText(CYDKMyClockInActivity.this,data.getError(),Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                });
    }


    /**
     * 获取文件名称
     * @return
     */
    private String getPhotoFileName() {
        // Builds a name of IMG_ followed by yyyyMMdd_HHmmss and .jpg; the quoted 'IMG' is literal
        // text in SimpleDateFormat. Names only differ per second, so two calls in the same second
        // return the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }
    /**
     * 获取SD卡路径
     * @return
     */
    public String getSDPath(){
        // Returns the external storage root when it is mounted, else the app's internal files
        // directory, so the result is never null.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
        }
        return sdDir != null ? sdDir.toString() : getFilesDir().toString();
    }
    // 从Uri获取文件真实路径
    public static String getRealFilePath(Context context, Uri uri) {
        // Resolves a Uri to a file path. Null yields null, and scheme-less and file Uris use their
        // path part. Content Uris query the _data column, giving null when the cursor is null,
        // empty or lacks that column; other schemes give null. The cursor is closed once read.
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
    // 对指定的bitmap 进行質量压缩并保存
    public String saveBitmapToSDCard(Bitmap bitmap) {
        // 首先保存圖片
        String path = getSDPath() + "/" + getPhotoFileName();
        // Writes the bitmap as JPEG at quality 90 to a fresh IMG_ name under getSDPath and returns
        // that path. Any exception is logged, the stream closed if it was opened, and null
        // returned, which onActivityResult treats as no cover.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();

            return path;
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
    /**
     * Maps choices from the media dialog: "shipin" to video, "paizhao" to camera, "tuku" to
     * gallery and "yuyin" to recording, each going through its permission check first. Null or any
     * other value does nothing.
     */
    @Override
    public void tabClickComplete(String statue) {
        if (statue!=null){
            switch (statue){
                case "shipin":
                    getVideoRequiresPermission();
                    break;
                case "paizhao":
                    getCameraRequiresPermission();
                    break;
                case "tuku":
                    getRequiresPermission();
                    break;
                case "yuyin":
                    getRecordRequiresPermission();
                    break;
            }
        }
    }
    /**
     * 拍摄照片
     */
    private void getCameraRequiresPermission()
    {
        // Opens the camera directly when camera and storage are granted; otherwise it requests
        // them and resumes in onPermissionsGranted under REQUEST_CAMERE_CODE.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms))
        {
            loadCamear();
        }
        else
        {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", REQUEST_CAMERE_CODE, perms);
        }
    }

    /**
     * 拍摄视频
     */
    private void getVideoRequiresPermission()
    {
        // Video needs the microphone as well as camera and storage; a grant resumes loadVideo
        // through REQUEST_LIVE_CODE.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms))
        {
            loadVideo();
        }
        else
        {
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法录制视屏）", REQUEST_LIVE_CODE, perms);
        }
    }

    /**
     * 拍摄文件夹选择
     */
    private void getRequiresPermission()
    {
        // Gallery picking only needs storage; a grant resumes load through REQUEST_GALLERY_CODE.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms))
        {
            load();
        }
        else
        {
            EasyPermissions.requestPermissions(this, "允许将访问您的文件夹", REQUEST_GALLERY_CODE, perms);
        }
    }

    /**
     * 录音
     */
    private void getRecordRequiresPermission()
    {
        // Recording needs the microphone and storage; a grant resumes initRecord through
        // REQUEST_RECORD_CODE.
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms))
        {
            initRecord();
        }
        else
        {
            EasyPermissions.requestPermissions(this, "允许将访问您的话筒（没有此权限无法录音）", REQUEST_RECORD_CODE, perms);
        }
    }
    /**
     * These values must stay equal to the literal cases 1 to 5 in onPermissionsGranted, which
     * routes a grant back to the method that asked. REQUEST_CAMERE_CODE equals CAMERA_RESULT, but
     * the two travel through different callbacks.
     */
    private static final int REQUEST_CAMERE_CODE=1;
    private static final int REQUEST_LIVE_CODE=3;
    private static final int REQUEST_RECORD_CODE=5;
    private static final int REQUEST_GALLERY_CODE=2;
    private static final int REQUEST_LOCATION_CODE=4;
    /**
     * 请求定位
     */
    private void getGPSRequiresPermission()
    {
        // Only coarse location is requested; initAddress accepts either coarse or fine when it
        // registers for updates.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};

        if (EasyPermissions.hasPermissions(this, perms))
        {
            initAddress();
        }
        else
        {
            EasyPermissions.requestPermissions(this, "允许将访问您的定位（没有此权限无法定位）", REQUEST_LOCATION_CODE, perms);
        }
    }
    //录音功能
    private void initRecord(){

        // Shows the recording dialog through a Handler on the current thread's looper, 100 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CYDKRecordDialogFragment rda = new CYDKRecordDialogFragment();
                rda.show(getSupportFragmentManager(),null);
                rda.setListener(new CYDKRecordDialogFragment.tabRecordClickListener() {
                    @Override
                    public void tabRecordClickComplete(String statue, String loadfile, String data) {
                        // Only the "yes" answer with mounted external storage takes the recorded
                        // file and switches the kind to recording; other answers leave the form
                        // unchanged.
                        if (statue!=null){
                            if (statue.equals("yes")){
                                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                    Toast.makeText(CYDKMyClockInActivity.this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
                                    return;
                                }else{
                                    mLoadRecordFile=new File(loadfile);
                                    mType="录音";
                                    initImgView(mType);
                                }
                            }
                        }
                    }
                });
            }
        },100);
    }
    //选择功能
    @Override
    public void onItemAdd(Object item, int position) {

        // Called by the grid's add cell. Video and recording are offered only while no attachment
        // is set, but camera and gallery are always allowed. Those two reset the single-file views
        // through initImgView without changing mType, so the photo kind is set later by the
        // compression callbacks.
        CYDKSelectDialogFragment faTieSelectDialogFragment=new CYDKSelectDialogFragment();
        faTieSelectDialogFragment.show(getSupportFragmentManager(),null);
        faTieSelectDialogFragment.setListener(new CYDKSelectDialogFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String statue) {
                if (statue!=null){
                    switch (statue){
                        case "shipin":
                            if("gone".equals(mType)){
                                getVideoRequiresPermission();
                            }else{
                                Toast.makeText(CYDKMyClockInActivity.this,"视频和照片/语音只能选择一种!",Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "paizhao":
                            initImgView("gone");
                            getCameraRequiresPermission();
                            break;
                        case "tuku":
                            initImgView("gone");
                            getRequiresPermission();
                            break;
                        case "yuyin":
                            if("gone".equals(mType)){
                                getRecordRequiresPermission();
                            }else{
                                Toast.makeText(CYDKMyClockInActivity.this,"语音和照片/视频只能选择一种!",Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * No action here for cancel, plain item clicks or this delete callback; photo removal is
     * handled in onItemShanchu.
     */
    @Override
    public void onItemCancel(Object item, int position) {

    }

    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    /**
     * Deletes the photo at the tapped position. Once the size is back to 1, only the placeholder
     * remains, so the kind returns to "gone" and the submit button turns grey.
     */
    @Override
    public void onItemShanchu(Object item, int position) {
        mPhotoList.remove(position);
        adapter.notifyDataSetChanged();
        if (1==mPhotoList.size()){
            mType="gone";
            tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
        }
    }

    /**
     * Handles Back on its key-down event by closing with the exit animation. It returns false in
     * every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    finish();
                    setActivityOutAnim();
                }
                break;
        }
        return false;
    }

    /**
     * Validates the form in a fixed order: content text, then address, then attachment kind; the
     * first failure shows its toast and returns false. It also stores the raw field text in
     * mContent and mAddress for submitData. Whitespace-only content passes the length check.
     */
    public boolean isTure() {

        mContent=edtContent.getText().toString();
        mAddress=tvClockInAddress.getText().toString();
        if (mContent.length()<1){
            Toast.makeText(context,"请输入今日的打卡内容！",Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(mAddress)){
            Toast.makeText(context,"请打开手机定位或者手动填写位置！",Toast.LENGTH_SHORT).show();
            return false;
        }else if(mType.equals("gone")){
            Toast.makeText(context,"请上传文件！",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Turns the photo list into upload parts named "filePath", each with its file name and an
     * image/png type, skipping the last entry because it is the placeholder. A list of size 0 or 1
     * gives no parts; four entries give parts for the first three.
     */
    public static List<MultipartBody.Part> imgFilesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        if(1<files.size()){
            // 去除末尾的添加占位项
            for (int i = 0; i < files.size() - 1; i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("filePath", files.get(i).getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }
    /**
     * Turns every file into a "filePath" part with a multipart/form-data type, and an empty list
     * gives an empty result. Used for the single recording or video.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        if (0<files.size()){
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                MultipartBody.Part part = MultipartBody.Part.createFormData("filePath", files.get(i).getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }
    /**
     * 压缩文件(鲁班)
     */
    private void compressWithLs(final File file) {
        // Compresses one camera photo with Luban. On success the result is inserted at index 0, so
        // the placeholder stays last, the adapter refreshes and the kind becomes photos. On
        // failure only a toast shows and the list is unchanged.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                    }
                    @Override
                    public void onSuccess(File file) {
                        mPhotoList.add(0,file);
                        adapter.notifyDataSetChanged();
                        if (edtContent.getText().length()>0 ){
                            tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                        }else {
                            tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                        }
                        mType="相片";

                    }
                    @Override
                    public void onError(Throwable e) {
                        // TODO 当压缩过程出现问题时调用
                        Toast.makeText(CYDKMyClockInActivity.this,"图片压缩失败，请重新拍摄",Toast.LENGTH_SHORT).show();
                    }
                }).launch();
        //启动压缩
    }
    /**
     * 压缩文件(TakePhoto)
     */
    private void compressWithLbs(final List<File> files, final CYDKMyClockInActivity.OnLubanFinishListener onLubanFinishListener){
        // Compresses each picked file with its own Luban job and collects results in done. A
        // failed job substitutes the original file by calling onSuccess, so every input is counted
        // and the listener fires once, when done reaches the input size. done fills in completion
        // order, and an empty input never calls the listener.
        final List<File> done = new ArrayList<>();
        if (files.size()>0){
            for (int i=0;i<files.size();i++){
                final int index = i;
                Luban.with(context)
                        .load(files.get(i))
                        .setCompressListener(new OnCompressListener() {

                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                            }
                            @Override
                            public void onSuccess(File file) {
                                done.add(file);
                                if(done.size()==files.size()){
                                    mType="相片";
                                    if (edtContent.getText().length()>0 ){
                                        tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.color_white));
                                    }else {
                                        tvCydkJoinInSubmit.setTextColor(getResources().getColor(R.color.searchtext));
                                    }
                                    // TODO 压缩成功之后调用
                                    onLubanFinishListener.finish(done);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                onSuccess(files.get(index));
                            }
                        }).launch();
                //启动压缩
            }
        }
    }
    /**
     * Callback for compressWithLbs, handed the full list of compressed or fallback files.
     */
    private interface OnLubanFinishListener {
        void finish(List<File> compressFile);
    }
    /**
     * Receives gallery picks from TakePhoto, compresses the original files and inserts each result
     * at index 0. Inserting in order reverses the batch: results A, B, C leave the list starting
     * C, B, A, with the placeholder still last.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        List<File> files=new ArrayList<>();
        for(TImage image:result.getImages()){
            files.add(new File(image.getOriginalPath()));
        }
        compressWithLbs(files, new CYDKMyClockInActivity.OnLubanFinishListener() {
            @Override
            public void finish(List<File> compressFile) {
                for (int i = 0; i< compressFile.size(); i++){
                    mPhotoList.add(0,compressFile.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Runs when the user returns from another app, such as after a share. After 800 ms, a share
     * that started without reporting success closes the page, so a success reported in the
     * meantime keeps it open.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShare==true&&isShareSuccess==false){//分享中且未成功时直接退出
                    finish();
                }
            }
        },800);
    }

    /**
     * Nothing is done when a share starts, fails or is cancelled; only onResult acts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The flag is set before the request so onRestart does not close the page, then the share is
     * reported to the server. A zero gold flag closes the page at once. Otherwise, 500 ms later, a
     * non-cancellable award dialog shows the gold count and closes the page when it returns a
     * non-empty value. An exception while showing it, or an unsuccessful answer, also closes the
     * page.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        isShareSuccess=true;
        CYDKApiService cydkApiService=retrofit.create(CYDKApiService.class);
        cydkApiService.idiomShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareStructure>(this,false) {
                    @Override
                    public void onSuccess(final IdiomShareStructure data) {
                        if (data.getSuccess()){
                            if(data.getGoldFlag()==0){
                                finish();
                                setActivityOutAnim();
                            }else {
                                getWindow().getDecorView().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            AwardDialogFragment dialogFragment=new AwardDialogFragment();
                                            dialogFragment.setmType("share");
                                            dialogFragment.setmContent(data.getGoldCount()+"");
                                            dialogFragment.show(getSupportFragmentManager(),null);
                                            dialogFragment.setCancelable(false);
                                            dialogFragment.setAwardCallBack(new AwardDialogFragment.AwardCallBack() {
                                                @Override
                                                public void awardCallBack(String awardData) {
                                                    if(!TextUtils.isEmpty(awardData)){//奖励弹窗关闭后退出页面
                                                            finish();
                                                            setActivityOutAnim();

                                                    }
                                                }
                                            });

                                        }catch (Exception e){
                                            finish();
                                            setActivityOutAnim();
                                        }
                                    }
                                },500);

                            }
                        }else{
                            finish();
                        }
                    }
                });

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
    /**
     * Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);

    }
    /**
     * Routes a grant back by request code: 1 camera, 2 gallery, 3 video, 4 location, 5 recording.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode){
            case 1:
                loadCamear();
                break;
            case 2:
                load();
                break;
            case 3:
                loadVideo();
                break;
            case 4:
                initAddress();
                break;
            case 5:
                initRecord();
                break;
        }

    }
    /**
     * The same toast shows for every request code, and the blocked action is not started.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(context,"权限获取失败~",Toast.LENGTH_SHORT).show();

    }
    /**
     * Registers for network-provider location updates, at most every 100 ms and only after moving
     * 100 m, when that provider is on and a location grant exists. With the provider off it shows
     * a toast and opens the system location settings.
     */
    private void initAddress() {

        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);// 获取LocationManager系统服务
        //判断网络定位是否开启
        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){//网络开启判断NETWORK_PROVIDER
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 100, locationListener);
            }
        }else {
                Toast.makeText(CYDKMyClockInActivity.this, "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
        }

    }
    //从经纬度获取地址
    private void updateView(Location location) {
        // Reverse-geocodes a fix through an HTTP geocoder request built from latitude and
        // longitude. It fills the address field with province, city and district joined without
        // separators. A status other than 0 shows a retry toast, and a null location shows the
        // enable-location toast and leaves the field as it is.
        if(location!=null){
            AddressApiService addressApiService=retrofit.create(AddressApiService.class);
            addressApiService.address("http://api.map.baidu.com/geocoder/v2/?location="+
                    location.getLatitude()+","+location.getLongitude()+"&output=json&ret_coordtype=gcj02ll&pois=0&ak=YOUR_BAIDU_MAP_AK")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<GetAddressBean>(this,true) {
                        @Override
                        public void onSuccess(GetAddressBean data) {
                            if (data.getStatus()==0){
                                tvClockInAddress.setText(data.getResult().getAddressComponent().getProvince()
                                        +data.getResult().getAddressComponent().getCity()
                                        +data.getResult().getAddressComponent().getDistrict());
                            }else{
                                Toast.makeText(CYDKMyClockInActivity.this,"定位失败，请从新定位",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else{
            Toast.makeText(context,"请打开定位权限，否则将无法获取定位信息~~",Toast.LENGTH_SHORT).show();
        }
    }
    //获取分享信息
    private void getShareMessage() {
        // Requests share data for this user and activity, then fills a share card with avatar,
        // name, date and day count. The card is kept in shareView, and an unsuccessful answer
        // leaves it unchanged.
        CYDKApiService cydkApiService= retrofit.create(CYDKApiService.class);
        cydkApiService.idiomShareMessage(username,mActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IdiomShareMessageStructure>(this,false) {
                    @Override
                    public void onSuccess(IdiomShareMessageStructure data) {
                        if (data.getSuccess()==true){
                            shareView=getLayoutInflater().inflate(R.layout.item_share_message,null);
                            ImageView iv_user_icon=shareView.findViewById(R.id.iv_user_icon);
                            GlideUtils.loadCircleImage(CYDKMyClockInActivity.this,data.getRows().getPicture(),iv_user_icon);
                            TextView tv_user_name=shareView.findViewById(R.id.tv_user_name);
                            TextView tv_user_time=shareView.findViewById(R.id.tv_user_time);
                            TextView tv_user_day=shareView.findViewById(R.id.tv_user_day);
                            tv_user_name.setText(data.getRows().getName());
                            tv_user_time.setText(data.getRows().getDate());
                            tv_user_day.setText(""+data.getRows().getDays());

                        }
                    }
                });


    }

}
