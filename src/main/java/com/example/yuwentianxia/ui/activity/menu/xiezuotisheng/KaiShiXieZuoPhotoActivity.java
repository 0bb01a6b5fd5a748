/*
 * Lets the user write an essay, attach up to nine images from the camera or the gallery, and
 * upload the text, the topic id and the images as one multipart request. mPhotoList is the shared
 * state. initView seeds it with a single placeholder file, and every new image is inserted at
 * index 0, so the placeholder stays last; the nine-image limit and the upload both count on that.
 * Camera shots come back through CameraUtil's listener, while gallery picks come back through
 * takeSuccess and are compressed before being added. The send label's color shows whether the text
 * box is empty.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.BaseRecylerAdapter;
import com.example.yuwentianxia.adapter.RecyclerTakePicAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerKaiShiXieZuoPhotoComponent;
import com.example.yuwentianxia.custemview.LoadingDialog;
import com.example.yuwentianxia.custemview.SelectImgOrFileDialogFragment;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.utils.CameraUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 开始写作拍照
 */
public class KaiShiXieZuoPhotoActivity extends TakePhotoActivity implements BaseRecylerAdapter.ItemClickListener, RecyclerTakePicAdapter.TakePicClickListener {
    public RecyclerTakePicAdapter adapter;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.edt_context)
    public EditText edtContext;

    /**
     * Number of images that can still be added, worked out just before the camera or gallery is
     * opened.
     */
    public int PhotoNum;
    public Dialog dialog;
    public TakePhoto takePhoto;
    /**
     * 拍照图片集合
     **/
    public List<File> mPhotoList = new ArrayList<>();
    public CameraUtil cameraUtil;

    private void initView() {
        takePhoto = getTakePhoto();
        dialog = LoadingDialog.createLoadingDialog(this, "正在上传中,请耐心等待~~~");
        // 拍照处理
        cameraUtil = new CameraUtil(this);
        // The placeholder comes from CameraUtil's file path and is the only entry at the start;
        // save treats a list of size 1 as having no images.
        File file = new File(cameraUtil.getFilepath());
        mPhotoList.add(file);
        adapter = new RecyclerTakePicAdapter(context, mPhotoList, 0, 9, this, this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        imageList.setLayoutManager(layoutManager);
        imageList.setAdapter(adapter);
        edtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send label uses the app color when the box holds any text and the
                // content-text color when it is empty; the same check is repeated after images are
                // added.
                if (edtContext.getText().length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
            }
        });
        cameraUtil.setOnImageResultListener(new CameraUtil.OnImageResultListener() {
            @Override
            public void complete(File result) {
                // Index 0 keeps the placeholder last, which imgFilesToMultipartBodyParts relies on
                // when it skips the final entry.
                mPhotoList.add(0, result);
                adapter.notifyDataSetChanged();
                if (edtContext.getText().length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
            }
            @Override
            public void error(String msg) {
                showToast(msg);
            }

            @Override
            public void hasPermissions(final int code, boolean pass) {
                if (pass) {
                    // Code 1 opens the camera; any other code that passed opens the multi-image
                    // gallery picker.
                    if (1 == code) {
                        // The list size includes the placeholder, so 10 minus size is the room
                        // left under nine images. With 4 images the size is 5 and PhotoNum is 5;
                        // with 9 images it is 0 and the limit message is shown instead.
                        PhotoNum = 10 - mPhotoList.size();
                        if (PhotoNum > 0) {
                            cameraUtil.camera("com.example.yuwentianxia.fileprovider");
                        } else {
                            showToast("最多上传九张图片");
                        }
                    } else {
                        PhotoNum = 10 - mPhotoList.size();
                        if (PhotoNum > 0) {
                            takePhoto.onPickMultiple(PhotoNum);
                        } else {
                            showToast("最多上传九张图片");
                        }
                    }
                } else {
                    showToast("获取权限失败");
                }
            }
        });

    }

    //    将图片集合转换为MultipartBody.Part集合，最后一项为初始占位文件，不上传
    public static List<MultipartBody.Part> imgFilesToMultipartBodyParts(List<File> files) {
        // Converts every file except the last one, the placeholder, into a part named "files" with
        // type image/png and the file's own name. Files that no longer exist are skipped, so the
        // result can be shorter than size minus one, and an empty list gives an empty result.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        if (files.size() > 0) {
            // The bound size - 1 leaves out the final entry, so a one-entry list yields no parts.
            for (int i = 0; i < files.size() - 1; i++) {
                File file = files.get(i);
                if (file.exists()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", files.get(i).getName(), requestBody);
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        String id = getIntent().getStringExtra("id");
        // timu is sent only when the intent carries a non-empty id; zuowen always carries the
        // text, which may be empty.
        if (id != null && !id.equals("")) {
            params.put("timu", id);
        }
        params.put("zuowen", edtContext.getText().toString());
        // A size of 1 means only the placeholder is present, so nothing is sent until at least one
        // image is added.
        if (mPhotoList.size() == 1) {
            showError("请至少添加一张图片");
            return;
        }

        showProgressDialog("发送中");
        retrofit.create(XieZuoService.class).saveFile(params, imgFilesToMultipartBodyParts(mPhotoList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onNext(BaseBean response) {
                        // The progress dialog is hidden on every response; the screen closes only
                        // when the server reports success.
                        hideProgressDialog();
                        if (response.getSuccess()) {
                            showSuccess("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean response) {

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to CameraUtil, whose listener set in initView handles camera
        // images.
        cameraUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_shi_xie_zuo_photo);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_send, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                save();
                break;
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onItemClick(Object item) {

    }

    @Override
    public void onItemAdd(Object item, int position) {
        // The chooser's tab string picks the permission request: "paizhao" sends code 1 and "tuku"
        // sends code 2, which hasPermissions later splits into camera and gallery. Null or any
        // other value does nothing.
        SelectImgOrFileDialogFragment selectImgOrFileDialogFragment = new SelectImgOrFileDialogFragment();
        selectImgOrFileDialogFragment.show(getSupportFragmentManager(), null);
        selectImgOrFileDialogFragment.setListener(new SelectImgOrFileDialogFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String tab) {
                if (tab != null) {
                    switch (tab) {
                        case "paizhao":
                            cameraUtil.getRequestPermissions(1);
                            break;
                        case "tuku":
                            cameraUtil.getRequestPermissions(2);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onItemCancel(Object item, int position) {

    }

    @Override
    public void onItemRemove(Object item, int position) {
        // Position is used directly as the index into mPhotoList, the list the adapter was built
        // on.
        mPhotoList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDelete(Object item, int position) {

    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerKaiShiXieZuoPhotoComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Each picked image's original path is collected, and the whole batch is compressed before
        // anything is added.
        ArrayList<File> fileList = new ArrayList<>();
        for (TImage tImage : result.getImages()) {
            File file = new File(tImage.getOriginalPath());
            fileList.add(file);
        }
        cameraUtil.compressWithLbs(fileList, new CameraUtil.OnLubanFinishListener() {
            @Override
            public void finish(List<File> fileList) {
                // Each compressed file goes to index 0, so the placeholder stays last and the
                // batch lands in reverse order at the front. For example, compressed files A and B
                // added to a list holding only the placeholder give [B, A, placeholder].
                for (int i = 0; i < fileList.size(); i++) {
                    mPhotoList.add(0, fileList.get(i));
                }
                if (edtContext.getText().length() > 0) {
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                } else {
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
