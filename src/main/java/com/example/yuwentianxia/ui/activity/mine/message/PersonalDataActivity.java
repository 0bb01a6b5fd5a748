/*
 * Shows and edits the user's profile. onCreate fills the screen from values cached in
 * userSharedPreferences, then requests the profile and the grade list together. Either reply may
 * come first, so both end in showGradeName, which writes a grade name only once the grade id and
 * the list are both known. A new avatar from the camera (permission request 1, then CameraUtil's
 * complete) or from the album (takeSuccess, then compression) ends in upLoadHead, which keeps the
 * returned path in picturePath. save checks name, grade and region, posts them, and on success
 * updates the cache before closing.
 */
package com.example.yuwentianxia.ui.activity.mine.message;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.test.GradeBean;
import com.example.yuwentianxia.data.user.MyMassagedetailStructure;
import com.example.yuwentianxia.data.user.SaveFileDetailStructure;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.ui.activity.TakePhotoActivity;
import com.example.yuwentianxia.ui.fragment.self.GradeSelectDialogFragment;
import com.example.yuwentianxia.ui.fragment.self.SelfSelectIconFragment;
import com.example.yuwentianxia.utils.CameraUtil;
import com.example.yuwentianxia.utils.GlideUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人资料: the user's avatar, name, grade and region. The profile comes from getMyMessage; the
 * region is not in it, so the one saved last on this device is shown. A new avatar (camera or
 * album, through SelfSelectIconFragment) is uploaded at once; saving sends name, grade and region
 * the way RegisteredActivity does, plus the uploaded avatar path.
 */
public class PersonalDataActivity extends TakePhotoActivity implements SelfSelectIconFragment.tabClickListener {

    /**
     * FileProvider authority of the app, as the other camera screens use it.
     */
    public static final String FILE_PROVIDER = "com.example.yuwentianxia.fileprovider";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    /**
     * Obtained from TakePhotoActivity in initView; used only for the album pick.
     */
    public TakePhoto takePhoto;
    /**
     * Handles camera permission, capture, compression and activity results; the listener set in
     * initView decides what follows.
     */
    public CameraUtil cameraUtil;
    /**
     * Grade id of the profile; replaced when a grade is picked.
     */
    public String gradeId;
    /**
     * Server path of the avatar: the profile's, or the newly uploaded one.
     */
    public String picturePath;
    /**
     * Grades from findGrade, used to show the name of the profile's grade id.
     */
    public List<GradeBean> grades;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        tvTitle.setText("个人资料");
        tvSave.setText("保存");
        // initView runs before the requests so the cached values show first and the server reply
        // overwrites them.
        initView();
        getPersonData();
        // false loads the grades quietly to name the profile's grade, without opening the dialog.
        getGrades(false);
    }

    private void initView() {
        takePhoto = getTakePhoto();
        cameraUtil = new CameraUtil(this);
        cameraUtil.setOnImageResultListener(new CameraUtil.OnImageResultListener() {
            @Override
            public void complete(File result) {
                // A captured photo goes straight to upload.
                upLoadHead(result);
            }

            @Override
            public void error(String msg) {
                showToast(msg);
            }

            @Override
            public void hasPermissions(int code, boolean pass) {
                if (!pass) {
                    showToast("获取权限失败");
                    return;
                }
                // Request code 1 comes from the camera choice in tabClickComplete; a granted
                // request with any other code does nothing here.
                if (code == 1) {
                    cameraUtil.camera(FILE_PROVIDER);
                }
            }
        });
        // Cached values show until getPersonData's reply replaces them; the cached userId is what
        // the phone row shows.
        tvAddress.setText(userSharedPreferences.getString("region", ""));
        GlideUtils.loadCircleImagePlaceholder(this, userSharedPreferences.getString("picture", null), ivHead, R.mipmap.user_head);
        edtName.setText(userSharedPreferences.getString("name", ""));
        tvPhone.setText(userSharedPreferences.getString("userId", ""));
    }

    /**
     * The request runs on an io thread, and its reply is handled on the main thread, where the
     * views are changed.
     */
    private void getPersonData() {
        showProgressDialog("加载中");
        retrofit.create(UserService.class).getMyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMassagedetailStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMassagedetailStructure structure) {
                        // A failed or empty reply keeps the cached values on screen.
                        if (structure.getSuccess() && structure.getRows() != null) {
                            showPersonData(structure.getRows());
                        }
                    }
                });
    }

    private void showPersonData(UserMessageBean user) {
        edtName.setText(user.getName());
        // Puts the cursor after the loaded name.
        edtName.setSelection(edtName.getText().length());
        if (!TextUtils.isEmpty(user.getUserId())) {
            tvPhone.setText(user.getUserId());
        }
        // Replaced by the profile's value even when that value is empty; save sends a picture only
        // when this is not empty.
        picturePath = user.getPicture();
        GlideUtils.loadCircleImagePlaceholder(this, picturePath, ivHead, R.mipmap.user_head);
        if (!TextUtils.isEmpty(user.getRegion())) {
            tvAddress.setText(user.getRegion());
        }
        // "0" is the grade of a user who has not chosen one.
        if (!TextUtils.isEmpty(user.getGrade()) && !"0".equals(user.getGrade())) {
            gradeId = user.getGrade();
        }
        // Covers the case where the grade list arrived before the profile.
        showGradeName();
    }

    /**
     * Loads the grades; with showSelect the grade dialog opens once they are there.
     */
    private void getGrades(final boolean showSelect) {
        if (showSelect) {
            showProgressDialog("获取中");
        }
        retrofit.create(UserService.class)
                .findGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<GradeBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<GradeBean>> bean) {
                        // On failure grades stays null, so the next tap on the grade row requests
                        // the list again, this time with the dialog.
                        if (!bean.getSuccess() || bean.getRows() == null) {
                            return;
                        }
                        grades = bean.getRows();
                        showGradeName();
                        if (showSelect) {
                            showGradeSelect();
                        }
                    }
                });
    }

    /**
     * Linear search of grades by id: for example, gradeId "3" writes the name of the first grade
     * whose id is "3"; if nothing matches or either value is missing, the text stays as it was.
     */
    private void showGradeName() {
        if (gradeId == null || grades == null) {
            return;
        }
        for (GradeBean grade : grades) {
            if (gradeId.equals(grade.getId())) {
                tvGrade.setText(grade.getName());
                return;
            }
        }
    }

    private void showGradeSelect() {
        GradeSelectDialogFragment<GradeBean> dialogFragment = new GradeSelectDialogFragment<>();
        dialogFragment.setData(grades);
        dialogFragment.show(getSupportFragmentManager(), null);
        dialogFragment.setOnItemClickListener(new GradeSelectDialogFragment.TestSelectItemListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                GradeBean gradeBean = (GradeBean) obj;
                tvGrade.setText(gradeBean.getName());
                // gradeId changes only here and in showPersonData; save sends this value.
                gradeId = gradeBean.getId();
            }
        });
    }

    private void loadAddressSelect() {
        CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setLocatedCity(new LocatedCity("", "", "0"))
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A null pick leaves the region text unchanged.
                        if (data != null) {
                            // Only the city name is kept; save reads the region back from this
                            // text.
                            tvAddress.setText(data.getName());
                        }
                    }

                    @Override
                    public void onLocate() {
                    }
                })
                .show();
    }

    @OnClick({R.id.back, R.id.rl_head, R.id.rl_grade, R.id.rl_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                hideSoftInput();
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_head:
                // The choice made in this dialog comes back through tabClickComplete.
                SelfSelectIconFragment selectIconFragment = new SelfSelectIconFragment();
                selectIconFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.rl_grade:
                // The grade list is loaded on first use if the quiet load at start failed or has
                // not returned yet.
                if (grades == null) {
                    getGrades(true);
                } else {
                    showGradeSelect();
                }
                break;
            case R.id.rl_address:
                loadAddressSelect();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * The avatar source picked in SelfSelectIconFragment.
     */
    @Override
    public void tabClickComplete(String type) {
        if ("paizhao".equals(type)) {
            // Code 1 makes hasPermissions start the camera once permission is granted.
            cameraUtil.getRequestPermissions(1);
        } else if ("xiangce".equals(type)) {
            // The system picker needs no storage permission.
            takePhoto.onPickMultiple(1);
        }
    }

    /**
     * Album result: only the first image is used; it is compressed, then uploaded, and an empty
     * result does nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result.getImages() == null || result.getImages().isEmpty()) {
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(new File(result.getImages().get(0).getOriginalPath()));
        cameraUtil.compressWithLbs(files, new CameraUtil.OnLubanFinishListener() {
            @Override
            public void finish(List<File> fileList) {
                // An empty compression result uploads nothing.
                if (fileList.size() > 0) {
                    upLoadHead(fileList.get(0));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so CameraUtil can finish a capture and call complete.
        cameraUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the new avatar; on success it is shown and its path is kept for save().
     */
    private void upLoadHead(final File file) {
        // A missing file is reported and not sent.
        if (file == null || !file.exists()) {
            showToast("图片不存在");
            return;
        }
        showProgressDialog("头像上传中");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name "file", with the local file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        retrofit.create(UserService.class).saveFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SaveFileDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(SaveFileDetailStructure structure) {
                        if (structure.getSuccess() && !TextUtils.isEmpty(structure.getPath())) {
                            // The returned server path is kept for save, while the preview loads
                            // the local file so no download is needed.
                            picturePath = structure.getPath();
                            GlideUtils.loadCircleImagePlaceholder(PersonalDataActivity.this, file, ivHead, R.mipmap.user_head);
                        } else {
                            showToast("头像上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("头像上传失败");
                    }
                });
    }

    /**
     * Name, grade and region are checked in that order; the first missing one shows an error and
     * nothing is sent.
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        // The region is read from the text, so it holds the cached, profile or picked value,
        // whichever was set last.
        String region = tvAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showError("请填写名字");
            return;
        }
        if (TextUtils.isEmpty(gradeId)) {
            showError("请选择年级");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            showError("请选择地域");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("grade", gradeId);
        map.put("name", name);
        map.put("region", region);
        // Without a new or profile avatar path, the picture key is left out of the request.
        if (!TextUtils.isEmpty(picturePath)) {
            map.put("picture", picturePath);
        }
        showProgressDialog("保存中");
        retrofit.create(UserService.class)
                .saveMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Nothing is cached and the screen stays open when the reply is not
                        // successful.
                        if (baseBean.getSuccess()) {
                            // The cached name and avatar are what other screens show.
                            SharedPreferences.Editor edit = userSharedPreferences.edit();
                            edit.putString("name", name);
                            // initView reads the region back from this cache the next time the
                            // screen opens.
                            edit.putString("region", region);
                            if (!TextUtils.isEmpty(picturePath)) {
                                edit.putString("picture", picturePath);
                            }
                            // apply updates the in-memory preferences at once and writes them to
                            // disk asynchronously.
                            edit.apply();
                            saveGrade();
                            showSuccess("保存成功");
                            hideSoftInput();
                            finish();
                            setActivityOutAnim();
                        }
                    }
                });
    }
}
