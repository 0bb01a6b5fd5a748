/*
 * Lets a student write an essay and attach up to nine photos, then uploads the text and photos
 * together in one multipart request. Photos come from the camera through cameraUtil's complete
 * callback, or from the gallery through takeSuccess, which compresses them first. Both paths
 * insert at index 0 of mPhotoList, so the placeholder file added in initView stays at the end, and
 * the grid adapter draws from that same list. Tapping the add tile opens a chooser, whose choice
 * requests permissions and continues in hasPermissions. save() sends the essay, the optional "id"
 * extra as timu, and every file except the last entry.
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
import com.example.yuwentianxia.component.mine.xiezuo.DaggerLaoShiDianPingComponent;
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

public class LaoShiDianPingActivity extends TakePhotoActivity implements
        BaseRecylerAdapter.ItemClickListener,RecyclerTakePicAdapter.TakePicClickListener {

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.edt_context)
    EditText edtContext;
    @BindView(R.id.image_list)
    RecyclerView imageList;

    private Dialog dialog;
    private RecyclerTakePicAdapter takePicAdapter;
    /**
     * Shared with takePicAdapter, which reads it directly, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private List<File> mPhotoList = new ArrayList<>();

    private TakePhoto takePhoto;
    private CameraUtil cameraUtil;
    /**
     * Free photo slots left, worked out just before launching the camera or the gallery picker.
     */
    private int PhotoNum;

    @Override
    protected void injectAppComponent(AppComponent appComponent) {
        // Fills the retrofit field that save() uses to create XieZuoService.
        DaggerLaoShiDianPingComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lao_shi_dian_ping);
        // Must come after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        takePhoto = getTakePhoto();
        dialog = LoadingDialog.createLoadingDialog(this, "正在上传附件中,请耐心等待~~~");
        cameraUtil = new CameraUtil(this);
        // Placeholder entry at the end of mPhotoList. Photo counts and uploads all assume this one
        // extra item.
        File file = new File(cameraUtil.getFilepath());
        mPhotoList.add(file);
        // Passes this activity twice, as the item click listener and as the take-picture listener;
        // 9 is the photo limit.
        takePicAdapter = new RecyclerTakePicAdapter(context, mPhotoList, 0, 9, this, this);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        imageList.setLayoutManager(manager);
        imageList.setAdapter(takePicAdapter);
        edtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the send label's colour changes with the text. save() does not check for
                // text, so an empty essay can still be sent.
                if (edtContext.getText().length() > 0){
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                }else{
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
            }
        });
        cameraUtil.setOnImageResultListener(new CameraUtil.OnImageResultListener() {
            @Override
            public void complete(File file) {
                // Inserting at 0 keeps the placeholder last.
                mPhotoList.add(0, file);
                takePicAdapter.notifyDataSetChanged();
                if (edtContext.getText().length() > 0){
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                }else{
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
            }

            @Override
            public void hasPermissions(int type, boolean flag) {
                if (flag) {
                    if (1 == type) {
                        // Size includes the placeholder, so the result equals nine minus the
                        // photos already chosen. With 3 photos, size is 4 and 6 more are allowed.
                        // With 9 photos, size is 10, this gives 0, and the toast is shown instead.
                        PhotoNum = 10 - mPhotoList.size();
                        if (PhotoNum > 0) {
                            cameraUtil.camera("com.example.yuwentianxia.fileprovider");
                        } else {
                            showToast("最多上传九张图片");
                        }
                    } else {
                        PhotoNum = 10 - mPhotoList.size();
                        if (PhotoNum > 0) {
                            // The gallery can return several images at once, capped at the free
                            // slots.
                            takePhoto.onPickMultiple(PhotoNum);
                        } else {
                            showToast("最多上传九张图片");
                        }
                    }
                } else {//授权被拒绝
                    showToast("获取权限失败");
                }
            }

            @Override
            public void error(String error) {
                showToast(error);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the superclass has seen the result, it is also passed to cameraUtil so that camera
        // captures can reach its listener.
        cameraUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemCancel(Object o, int position) {

    }

    @Override
    public void onItemClick(Object o) {

    }

    @Override
    public void onItemAdd(Object o, int position) {

        // Marks other than "paizhao" (type 1, camera) and "tuku" (type 2, gallery) do nothing. The
        // type comes back unchanged in hasPermissions.
        SelectImgOrFileDialogFragment fragment = new SelectImgOrFileDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
        fragment.setListener(new SelectImgOrFileDialogFragment.tabClickListener() {
            @Override
            public void tabClickComplete(String mark) {
                if (mark != null) {
                    switch (mark) {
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
    public void onItemDelete(Object o, int position) {

    }

    @Override
    public void onItemRemove(Object o, int position) {
        // Removes by adapter position; the grid position and the list index are assumed to match.
        mPhotoList.remove(position);
        takePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        List<File> list = new ArrayList<>();
        // Uses each image's original path; compression happens next.
        for (TImage image : result.getImages()) {
            list.add(new File(image.getOriginalPath()));
        }
        cameraUtil.compressWithLbs(list, new CameraUtil.OnLubanFinishListener() {
            @Override
            public void finish(List<File> mList) {
                for (int i = 0; i < mList.size(); i++) {
                    // Each result goes to index 0, so the order is reversed: compressed [a, b]
                    // becomes [b, a, …, placeholder].
                    mPhotoList.add(0, mList.get(i));
                }
                if (edtContext.getText().length() > 0){
                    tvSend.setTextColor(getResources().getColor(R.color.appColor));
                }else{
                    tvSend.setTextColor(getResources().getColor(R.color.text_color_content_text));
                }
                takePicAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is set after finish() so that it applies to this close.
                setActivityOutAnim();
                break;
            case R.id.tv_send:
                save();
                break;
        }
    }

    private void save() {

        Map<String, String> map = new HashMap<>();
        // timu is sent only when the extra is present and non-empty. zuowen is always sent, even
        // when it is empty.
        String timu=getIntent().getStringExtra("id");
        if (timu!=null){
            if(!timu.equals("")){
                map.put("timu",timu);
            }
        }
        map.put("zuowen",edtContext.getText().toString());

        // Size 1 means only the fixed trailing entry is left: no photo, no upload.
        if (mPhotoList.size() == 1) {
            showError("请至少添加一张图片");
        } else {
            showProgressDialog("发送中");
            // The upload runs on the IO scheduler and the result comes back on the main thread,
            // where the UI calls are made.
            retrofit.create(XieZuoService.class)
                    .saveFile(map,imgFilesToMultipartBodyParts(mPhotoList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // The screen closes only when the server reports success; otherwise it
                            // stays open with its content kept.
                            if (baseBean.getSuccess()){
                                showSuccess("提交成功");
                                finish();
                            }
                        }

                    });
        }

    }

    /**
     * Each file but the fixed trailing entry becomes one multipart part named "files", using its
     * file name. All parts are labelled image/png whatever the real format.
     */
    public static List<MultipartBody.Part> imgFilesToMultipartBodyParts(List<File> mImgList) {
        // An empty or placeholder-only list gives an empty part list.
        List<MultipartBody.Part> parts = new ArrayList<>(mImgList.size());
        if (mImgList.size() > 0) {
            for (int i = 0; i < mImgList.size() - 1; i++) {
                final RequestBody requestBody= RequestBody.create(MediaType.parse("image/png"),mImgList.get(i));
                MultipartBody.Part part=MultipartBody.Part.createFormData("files",mImgList.get(i).getName(),requestBody);
                parts.add(part);
            }
        }
        return parts;
    }
}
