/*
 * Lets the user write an unboxing review for an ordered gift, attach up to three photos from the
 * camera or the gallery, and post it all as one multipart upload. onCreate reads the gift and
 * order ids from the intent, then initView requests the order's gift rows and seeds mPhotoList
 * with one placeholder file. Photos flow from the picker dialog through a permission check to
 * either the camera or TakePhoto's multi-pick. Luban then compresses them, and each result is
 * inserted at index 0 so the placeholder always stays last. On submit, every file except that last
 * one is uploaded along with the text, gift id and order id.
 */
package com.example.yuwentianxia.ui.activity.mine.gift;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.adapter.RecyclerStudyCommutyFaTieAdapter;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gift.DaggerGiftUnFoxCompontent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.gift.GiftGoCommentStructure;
import com.example.yuwentianxia.data.gift.model.GiftGoCommentBean;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.fragment.self.SelfSelectIconFragment;
import com.example.yuwentianxia.ui.fragment.self.SelfUnboxingLeaveFragment;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.File;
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

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 礼物开箱界面
 */
public class GiftUnboxingActivity extends TakePhotoActivity implements View.OnClickListener,
        SelfUnboxingLeaveFragment.UnboxingCancelListener, EasyPermissions.PermissionCallbacks,
        BaseRecylerAdapter.ItemClickListener, RecyclerStudyCommutyFaTieAdapter.FaTieDeleteClickListener, SelfSelectIconFragment.tabClickListener {

    @BindView(R.id.title_view)
    public View titleView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.gift_img_one)
    public ImageView giftImgOne;
    @BindView(R.id.gift_img_two)
    public ImageView giftImgTwo;
    @BindView(R.id.gift_img_three)
    public ImageView giftImgThree;
    @BindView(R.id.rl_photo)
    public RelativeLayout ivPhotoAdd;
    @BindView(R.id.tiele)
    public LinearLayout tiele;
    @BindView(R.id.tv_unboxing_submit)
    public TextView tvUnboxingSubmit;
    @BindView(R.id.edt_unboxing_context)
    public TextView edtUnboxingContext;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    public CommonAdapter<GiftGoCommentBean> commentBeanCommonAdapter;
    public String mOrderId;
    public String mGiftPic;
    public String mGiftName;
    public String mGiftId;
    /**
     * Path of the camera output file, set in loadCamear and read back in onActivityResult, so a
     * capture must be started before its result is handled.
     */
    public String mPhotoPath;
    public File mPhotoFile;

    /**
     * Used both as the EasyPermissions request code for the gallery path and as the key that
     * onPermissionsGranted matches on.
     */
    public static final int CODE_GALLERY_REQUEST = 2;
    /**
     * Serves as the camera permission request code and also as the startActivityForResult request
     * code, which onActivityResult checks.
     */
    public static final int CAMERA_RESULT = 1;
    /**
     * Always ends with the placeholder added in initView, so its size is one more than the number
     * of real photos.
     */
    public List<File> mPhotoList = new ArrayList<>();
    public RecyclerStudyCommutyFaTieAdapter recyclerStudyCommutyFaTieAdapter;
    /**
     * Photo slots still free, computed as 4 minus mPhotoList.size(); the 4 counts the placeholder,
     * so only the placeholder gives 4 - 1 = 3 and three photos give 0.
     */
    public int PhotoNum;
    public TakePhoto takePhoto;
    public String mUnboxingContext;

    @Override
    public void injectAppComponent(AppComponent mAppComponent) {
        // Building the component and injecting fills okHttpClient, retrofit, context and
        // userSharedPreferences, which initView and upUnboxing use through retrofit and context.
        DaggerGiftUnFoxCompontent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_unboxing);
        ButterKnife.bind(this);
        // Below API 19 the title spacer view is hidden.
        if (Build.VERSION.SDK_INT < 19)
            titleView.setVisibility(View.GONE);
        takePhoto = getTakePhoto();

        // The extras must be read before initView, because its request sends mOrderId and
        // upUnboxing later sends both ids.
        Intent intent = getIntent();
        mGiftId = intent.getStringExtra("giftId");
        mOrderId = intent.getStringExtra("orderId");


        initView();
        setListener();




    }

    private void initView() {
        // The request runs on the io scheduler and its result is delivered on the main thread;
        // initListView is only called when the response reports success.
        GiftShoppingApiService reportApi = retrofit.create(GiftShoppingApiService.class);
        reportApi.giftGoComment(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftGoCommentStructure>(this, false) {
                    @Override
                    public void onSuccess(GiftGoCommentStructure giftGoCommentStructure) {
                        if (giftGoCommentStructure.getSuccess()){
                        initListView(giftGoCommentStructure.getRows());
                        }
                    }
                });

        // 末尾的占位文件，上传时不会被提交
        String name = getPhotoFileName();
        String fileName = getSDPath() + "/" + name;
        File file = new File(fileName);
        // The placeholder is only a File object and is not created on disk. Later photos go in at
        // index 0 so it stays the final element, which filesToMultipartBodyParts drops.
        mPhotoList.add(file);

        recyclerStudyCommutyFaTieAdapter = new RecyclerStudyCommutyFaTieAdapter(context, mPhotoList, 0, 3, this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        imageList.setLayoutManager(gridLayoutManager);
        imageList.setAdapter(recyclerStudyCommutyFaTieAdapter);

    }

    private void initListView(List<GiftGoCommentBean> rows) {
        // Each row is bound to the list item layout with its picture loaded through GlideUtils,
        // plus its name and price text.
        commentBeanCommonAdapter = new CommonAdapter<GiftGoCommentBean>(context, rows, R.layout.list_item_gift_unboxing) {
            @Override
            public void convert(int position, BaseViewHolder holder, GiftGoCommentBean bean) {
                ImageView imageView = (ImageView) holder.getView(R.id.unboxing_gift_img);
                GlideUtils.loadImage(GiftUnboxingActivity.this.context, bean.getPicture(), imageView);
                holder.setText(R.id.unboxing_gift_name, bean.getName());
                holder.setText(R.id.unboxing_gift_price, bean.getPrice());
            }
        };
    }

    private void setListener() {
        back.setOnClickListener(this);
        ivPhotoAdd.setOnClickListener(this);
        tiele.setOnClickListener(this);
        tvUnboxingSubmit.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {


            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                SelfUnboxingLeaveFragment leaveFragment = new SelfUnboxingLeaveFragment();
                leaveFragment.show(getSupportFragmentManager(), null);

            }
        }
        return false;

    }

    @Override
    public void onClick(View v) {
        // Only back, the photo area, tiele and the submit button are registered in setListener, so
        // the default branch handles taps on tiele and hides the keyboard.
        switch (v.getId()) {
            case R.id.back:
                SelfUnboxingLeaveFragment leaveFragment = new SelfUnboxingLeaveFragment();
                leaveFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.rl_photo:
                new SelfSelectIconFragment().show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_unboxing_submit:
                upUnboxing();
                break;
            default:
                hideSoftInput();
                break;
        }
    }

    //发表
    private void upUnboxing() {
        // The text is read at submit time and stored in mUnboxingContext, because isTrue checks
        // that field rather than the view.
        mUnboxingContext = edtUnboxingContext.getText().toString();
        if (isTrue()) {
            // Each plain text field is sent as its own multipart body; the photo parts come from
            // mPhotoList with the placeholder left out.
            RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), mUnboxingContext);
            RequestBody giftId = RequestBody.create(MediaType.parse("multipart/form-data"), mGiftId);
            RequestBody orderId = RequestBody.create(MediaType.parse("multipart/form-data"), mOrderId);
            GiftShoppingApiService uploadFileService = retrofit.create(GiftShoppingApiService.class);
            uploadFileService.uploadFiles(giftId,description,orderId, filesToMultipartBodyParts(mPhotoList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // The screen is only closed when the server reports success; a false
                            // result leaves the user on the page with their input intact.
                            if (baseBean.getSuccess()) {
                                Toast.makeText(GiftUnboxingActivity.this.context, "晒单成功 ", Toast.LENGTH_SHORT).show();
                                System.gc();
                                System.runFinalization();
                                GiftUnboxingActivity.this.finish();
                                GiftUnboxingActivity.this.setActivityOutAnim();
                            }
                        }
                    });
        }

    }

    //判断是否合法
    private boolean isTrue() {

        // Only null or the empty string is rejected, so text made only of spaces still passes.
        if (mUnboxingContext != null && !mUnboxingContext.equals("")) {
            return true;
        } else {
            Toast.makeText(context, "请写点评价吧  ～(￣▽￣～)  ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    //用户赋予权限回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The grant callback routes to the same methods that the already-granted branches call
        // directly, chosen by the request code used when asking.
        if (requestCode == CAMERA_RESULT) {
            loadCamear();
        } else if (requestCode == CODE_GALLERY_REQUEST) {
            load();
        }
    }

    //拒绝请求权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(context, "权限获取失败~", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to EasyPermissions, which in turn calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    //从相册选择图片
    private void load() {
        // With one real photo plus the placeholder, size is 2, so 4 - 2 = 2 more can be picked;
        // the picker is capped to that count.
        PhotoNum = 4 - mPhotoList.size();
        if (PhotoNum > 0) {
            takePhoto.onPickMultiple(PhotoNum);
        } else {
            Toast.makeText(this, "最多上传三张图片呦", Toast.LENGTH_SHORT).show();
        }

    }

    private void loadCamear() {
        PhotoNum = 4 - mPhotoList.size();
        if (PhotoNum > 0) {
            // The camera writes its full image into the file named by EXTRA_OUTPUT rather than
            // returning it in the result intent.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            mPhotoPath = getSDPath() + "/" + getPhotoFileName();
// 激活相机
            if (Build.VERSION.SDK_INT >= 24) { //判断安卓版本
                // On API 24 and above, a content URI from FileProvider under the given authority
                // is passed, and the read and write grant flags let the camera app write through
                // it.
                mPhotoFile = new File(mPhotoPath);
                Uri uriForFile = FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // Below API 24 a plain file URI is used, and the file is created first if missing;
                // a creation failure is only printed.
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
            intent.putExtra("pass", "pass");
// 开启一个带有返回值的Activity，请求码为CAMERA_RESULT
            startActivityForResult(intent, CAMERA_RESULT);

        } else {
            Toast.makeText(this, "最多上传三张图片呦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored, so nothing is added to the list.
        if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(this, "com.example.yuwentianxia.fileprovider", mPhotoFile);
                compressWithLs(mPhotoFile);
            } else {
                compressWithLs(new File(mPhotoPath));
            }
        }
    }

    //照片存储路径
    public String getSDPath() {
        File sdDir = null;
        // The external storage root is used when it is mounted; otherwise the app's internal files
        // directory is used.
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir != null ? sdDir.toString() : getFilesDir().toString();
    }

    //照片文件名
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Names follow IMG_yyyyMMdd_HHmmss.jpg with second precision, so two calls in the same
        // second produce the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Picked images are taken by their original paths, then compressed as one batch so the
        // list is updated only once.
        List<File> selectFiles = new ArrayList<>();
        for (TImage image : result.getImages()) {
            File file = new File(image.getOriginalPath());
            selectFiles.add(file);
        }

        compressWithLbs(selectFiles, new OnLubanFinishListener() {
            @Override
            public void finish(List<File> outFiles) {
                for (int i = 0; i < outFiles.size(); i++) {
                    // Each file is inserted at index 0 in turn, which reverses the batch:
                    // compressed [a, b] on a list [placeholder] gives [b, a, placeholder].
                    mPhotoList.add(0, outFiles.get(i));

                }
                recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
            }
        });
    }

    private void compressWithLbs(List<File> selectFiles, OnLubanFinishListener listener) {
        if (selectFiles.size() > 0) {
            // Pre-filled with one null per input so that each async result can be stored at its
            // source's index; an empty selection never calls the listener.
            List<File> outFiles = new ArrayList<>(Collections.nCopies(selectFiles.size(), (File) null));
            for (int i = 0; i < selectFiles.size(); i++) {
                File file = selectFiles.get(i);
                // A per-iteration copy of i, captured by the anonymous listener so each callback
                // writes to its own slot.
                int index = i;

                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Results are placed by the index of their source file. finish
                                // fires only once every input has produced a file, and an error
                                // callback keeps the original file in its place.
                                outFiles.set(index, file);
                                if (!outFiles.contains(null)){
                                    listener.finish(outFiles);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Here file is the uncompressed source from the loop, not a
                                // callback parameter, so a failed compression keeps the original
                                // image.
                                outFiles.set(index, file);
                                if (!outFiles.contains(null)){
                                    listener.finish(outFiles);
                                }
                            }
                        }).launch();
            }
        }
    }


    /**
     * Receives all compressed files at once, in the same order as the selected inputs.
     */
    private interface OnLubanFinishListener {
        void finish(List<File> outFiles);
    }

    /**
     * A single camera photo is compressed and put at index 0, ahead of earlier photos and the
     * placeholder.
     */
    private void compressWithLs(File file) {

        Luban.with(this)
                .load(file)                  //传入要压缩的图片
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        mPhotoList.add(0, file);
                        recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError has no file parameter, so this adds the method's argument, the
                        // uncompressed original.
                        mPhotoList.add(0, file);
                        recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
                    }
                }).launch();

    }

    @Override
    public void onItemClick(Object bean) {

    }

    @Override
    public void onItemAdd(Object o, int postion) {
        // Tapping the adapter's add item opens the same camera or gallery chooser as the photo
        // area.
        new SelfSelectIconFragment().show(getSupportFragmentManager(), null);


    }

    //获取系统摄像头
    private void getCameraRequiresPermission() {
        // The camera path also needs storage write access because the capture is saved under
        // getSDPath.
        String[] permis = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permis)) {
            loadCamear();
        } else {
            // On refusal EasyPermissions calls onPermissionsDenied; on grant it calls
            // onPermissionsGranted with CAMERA_RESULT.
            EasyPermissions.requestPermissions(this, "允许将访问您的相机（没有此权限无法发图片）", CAMERA_RESULT, permis);

        }
    }

    //从相册选择图片
    private void getRequiresPermission() {
        // The gallery path asks only for storage write access before opening the multi-picker.
        String[] permis = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permis)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的相册（没有此权限无法发图片）", CODE_GALLERY_REQUEST, permis);

        }
    }

    @Override
    public void tabClickComplete(String ac) {
        // The chooser returns one of two tags: "paizhao" starts the camera path and "xiangce" the
        // gallery path; null or any other value does nothing.
        if (ac != null && ac.equals("paizhao")) {
            getCameraRequiresPermission();
        } else if (ac != null && ac.equals("xiangce")) {
            getRequiresPermission();
        }
    }

    @Override
    public void onItemDelete(Object o, int postion) {

    }

    @Override
    public void onItemCancel(Object o, int postion) {

    }

    @Override
    public void onItemShanchu(Object o, int postion) {
        // The position is passed as the double-click key, so repeated fast taps on the same
        // position remove only one photo.
        if (!ButtonUtils.isFastDoubleClick(postion)) {
            mPhotoList.remove(postion);
            recyclerStudyCommutyFaTieAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void unboxingCancelComplete(String ac) {
        // Only the "unboxingFinish" answer from the leave dialog closes the screen; any other
        // answer keeps the user here.
        if (ac != null && ac.equals("unboxingFinish")) {
            System.gc();
            System.runFinalization();
            finish();
            setActivityOutAnim();
        }
    }


    /**
     * 根据Uri获取文件路径
     *
     * @param context 上下文对象
     * @param uri     图片对应Uri
     * @return 文件绝对路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // A null URI gives null, as does any scheme other than file or content.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A URI with no scheme is treated as a bare path.
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content URIs the path comes from the media store's DATA column of the first row;
            // a null cursor, an empty result or a missing column leaves the result null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    //压缩图片
    public static Bitmap getImage(String srcPath) {
        // Decodes the image at reduced size and returns null if decoding fails or throws.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = null;

        // Android rounds the sample size down to a power of two, so 10 acts as 8 and a
        // 4000-pixel-wide image decodes about 500 pixels wide.
        newOpts.inSampleSize = 10;   //设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        newOpts.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bitmap;
    }

    /**
     * Description：将文件列表转换为上传用的 MultipartBody.Part 列表，最后一个文件（占位文件）不包含在内。
     *
     * @param files 文件数组
     * @return List<MultipartBody.Part>
     */

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Every part uses the form field name "pictures" with the file's own name and an image/png
        // content type.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());

        // One file or fewer means only the placeholder or nothing, so an empty list is returned;
        // with [a, b, placeholder] the loop stops at index 1 and gives two parts.
        if (1 < files.size()) {
            for (int i = 0; i < files.size() - 1; i++) {
                File file = files.get(i);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("pictures", files.get(i).getName(), fileBody);
                parts.add(filePart);
            }

        }
        return parts;
    }

}
