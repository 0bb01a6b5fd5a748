/*
 * Screen that publishes an uploaded recording into one of the user's classes. onCreate reads the
 * extras and starts loading the class list in the background. A tap on the class row either opens
 * the picker or, if the list is not loaded yet, loads it and then opens it. Publish first checks
 * the file path and the chosen class, then sends the share record with the button disabled until
 * the answer comes. The screen closes on success, after the award dialog if the server sent a
 * message.
 */
package com.example.yuwentianxia.ui.activity.luyin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.ShareDataBean;
import com.example.yuwentianxia.data.group.WoDeBanJiList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shares an uploaded recording into one of the user's classes ("云学"). Callers pass the uploaded
 * file path ("FilePath" from BaseActivity.shareClass, "path" from the activity web page), the
 * course name ("CourseName") and either the text read ("CourseContent") or the course id
 * ("CourseId", with "type" "Web"). The user picks a class, then publishes; the share is recorded
 * through the share-record call with the in-app platform.
 */
public class Lesson_Share_YunXueActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Platform name of a share inside the app, see getSharePlatform.
     */
    public static final String SHARE_IN_APP = "shareyuwentianxia";

    /**
     * Cancel button; it gets a plain listener in onCreate rather than through ButterKnife.
     */
    @BindView(R.id.back)
    public TextView back;
    @BindView(R.id.publish)
    public TextView publish;
    /**
     * Row that opens the class picker.
     */
    @BindView(R.id.rl_share)
    public RelativeLayout rlShare;
    /**
     * Shows the chosen class name, or the prompt text until one is picked.
     */
    @BindView(R.id.tv_clessName)
    public TextView tvClessName;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;

    /**
     * Uploaded file path; empty means nothing was recorded, and publish refuses it.
     */
    public String filePath;
    public String courseName;
    public String courseContent;
    /**
     * Content id sent as contentId when present.
     */
    public String courseId;
    /**
     * Read from the intent but not used by the shown code.
     */
    public String type;
    /**
     * Classes of the user, loaded once; null until then.
     */
    public List<WoDeBanJiList> classList;
    /**
     * The chosen class; null until one is picked.
     */
    public WoDeBanJiList selectClass;

    /**
     * Binds views and registers this as listener before loading, so the clicks work while the list
     * loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_share_yun_xue);
        ButterKnife.bind(this);
        initView();
        back.setOnClickListener(this);
        publish.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        // Loads silently, without progress dialog or picker, so a single class can be preselected.
        getClassList(false);
    }

    private void initView() {
        filePath = getIntent().getStringExtra("FilePath");
        // Callers use either extra name for the file, and "FilePath" wins when both are set.
        if (TextUtils.isEmpty(filePath)) {
            filePath = getIntent().getStringExtra("path");
        }
        courseName = getIntent().getStringExtra("CourseName");
        courseContent = getIntent().getStringExtra("CourseContent");
        courseId = getIntent().getStringExtra("CourseId");
        type = getIntent().getStringExtra("type");
        back.setText("取消");
        publish.setText("发布");
        tvCourseName.setText(courseName);
        tvClessName.setText("请选择班级");
    }

    /**
     * Loads the user's classes; with showSelect the picker opens once they are there.
     */
    private void getClassList(final boolean showSelect) {
        // The progress dialog appears only when the user is waiting for the picker.
        if (showSelect) {
            showProgressDialog("加载中");
        }
        retrofit.create(ClassService.class)
                .getBanJiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<WoDeBanJiList>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<WoDeBanJiList>> bean) {
                        // On a failed result the list stays null, so the next tap on the class row
                        // starts a new load.
                        if (!bean.getSuccess()) {
                            return;
                        }
                        // getRows may give null; the checks below and in showClassSelect handle
                        // that.
                        classList = bean.getRows();
                        // With a single class there is nothing to choose.
                        if (selectClass == null && classList != null && classList.size() == 1) {
                            setSelectClass(classList.get(0));
                        }
                        if (showSelect) {
                            showClassSelect();
                        }
                    }
                });
    }

    /**
     * Keeps the field and the label in step; each choice goes through here.
     */
    private void setSelectClass(WoDeBanJiList banJi) {
        selectClass = banJi;
        tvClessName.setText(banJi.getName());
    }

    private void showClassSelect() {
        // Empty or missing list: shows a toast and no dialog.
        if (classList == null || classList.size() == 0) {
            showToast("你还没有加入班级");
            return;
        }
        // Names are built in list order, so the dialog index "which" picks the same element from
        // classList.
        String[] names = new String[classList.size()];
        for (int i = 0; i < classList.size(); i++) {
            names[i] = classList.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择班级")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSelectClass(classList.get(which));
                    }
                })
                .show();
    }

    private void publish() {
        // Checked before the class so a missing recording is reported first.
        if (TextUtils.isEmpty(filePath)) {
            showToast("你没有录音呦，请先录音");
            return;
        }
        if (selectClass == null) {
            showToast("请选择班级");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sharePlatform", getSharePlatform(SHARE_IN_APP));
        // An empty course name falls back to a default share title.
        params.put("title", TextUtils.isEmpty(courseName) ? "我分享了一段录音，来试听吧！" : courseName);
        params.put("resourcePath", filePath);
        params.put("classId", selectClass.getId());
        // Content and contentId are sent only when non-empty, so a call from the web page carries
        // just the id.
        if (!TextUtils.isEmpty(courseContent)) {
            params.put("content", courseContent);
        }
        if (!TextUtils.isEmpty(courseId)) {
            params.put("contentId", courseId);
        }
        // Disabled to block a second submission while the request runs; both the success and error
        // paths turn it back on.
        publish.setEnabled(false);
        showProgressDialog("发布中");
        retrofit.create(LoginService.class).shareSave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<ShareDataBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<ShareDataBean> result) {
                        // Re-enabled before the result check, so a rejected share can be retried.
                        publish.setEnabled(true);
                        // A failed result leaves the screen open with no toast from here.
                        if (!result.getSuccess()) {
                            return;
                        }
                        showSuccess("发布成功");
                        if (result.getRows() != null && !TextUtils.isEmpty(result.getRows().getMessage())) {
                            // The award message is shown first; the screen closes after it.
                            showAwardShareDialog(result.getRows().getMessage(), new ShareCallBack() {
                                @Override
                                public void shareBack(boolean flag) {
                                    close();
                                }
                            });
                        } else {
                            // No award message: close right after the success notice.
                            close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the button is freed and the retry
                        // hint shown.
                        super.onError(e);
                        publish.setEnabled(true);
                        showToast("发布失败，请检查网络后重试");
                    }
                });
    }

    /**
     * finish and the exit animation together, used by cancel and both success paths.
     */
    private void close() {
        finish();
        setActivityOutAnim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                close();
                break;
            case R.id.publish:
                publish();
                break;
            case R.id.rl_share:
                // Null means the list is not loaded or the load failed, so it is fetched with the
                // picker shown after.
                if (classList == null) {
                    getClassList(true);
                } else {
                    showClassSelect();
                }
                break;
        }
    }

    /**
     * No own component: BaseActivity's injection gives retrofit.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
