/*
 * Splash screen that decides where a launch goes. After an optional task-root check it starts
 * push, then waits until the storage permissions are granted, either at once or through the
 * EasyPermissions callbacks, before initView runs. initView sends a first-time user to
 * FirstDownLoadActivity, a user with a stored id and auto password through a login request, and
 * anyone else to EntranceActivity. The login result leads to MainActivity on success, to a warning
 * dialog for error 403002, and to EntranceActivity for other failures.
 */
package com.example.yuwentianxia.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.LoginService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.DaggerWelcomeComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.UserMessageBean;
import com.example.yuwentianxia.service.PushService;
import com.example.yuwentianxia.ui.fragment.self.AppLoginKillDialogFragment;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//启动页
public class WelcomActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public Handler handler;
    /**
     * Optional data extra from the launching intent, passed on unchanged to MainActivity or
     * EntranceActivity; the first-run route does not forward it.
     */
    public String mSData;
    public String mVersionNum;
    public String mVersionType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSData = getIntent().getStringExtra("data");
        // With no data extra and another activity already at the root of this task, the screen
        // closes at once, before the layout, push setup or any routing; an instance that carries
        // data always goes on.
        if (mSData == null) {
            if (!this.isTaskRoot()) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_welcom);
        ButterKnife.bind(this);
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        getRequiresPermission();
    }

    private void getRequiresPermission() {
        // initView runs directly only when all three permissions are already held; otherwise
        // request code 1 is used, and onPermissionsGranted checks that same code before it
        // continues.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET};
        if (EasyPermissions.hasPermissions(this, perms)) {
            initView();
        } else {
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法使用APP）", 1, perms);
        }
    }

    private String getDeviceId_2() {
        // ANDROID_ID must be non-null because its hashCode forms both halves of the UUID: the high
        // half is the hash widened to a long, the low half the hash shifted up 32 bits. A hash of
        // 5 gives 00000000-0000-0005-0000-000500000000.
        @SuppressLint("HardwareIds") String ANDROID_ID = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        UUID uuid = new UUID(ANDROID_ID.hashCode(), ((long) ANDROID_ID.hashCode()) << 32);
        return uuid.toString();

    }

    private void getUserMessage(final String userId, final String userPwd) {
        // Login form sent to doLogin; the password is whatever the caller passes, which initView
        // takes from the stored autoPwd, and the device fields come from Build.MODEL and
        // getDeviceId_2.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", "STUDENT");
        params.put("password", userPwd);
        params.put("loginType", "APP");
        params.put("deviceModel", android.os.Build.MODEL);
        params.put("deviceId", getDeviceId_2());
        retrofit.create(LoginService.class)
                .doLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<UserMessageBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<UserMessageBean> userMessageBeanBaseBean) {

                    }

                    @Override
                    public void onNext(BaseBean<UserMessageBean> userMessageBeanBaseBean) {
                        // On success the credentials and the login flag are saved first, then the
                        // verification flag only when bind is 1, and the grade flag only when
                        // grade is not the string "0"; getRows() and its grade must be non-null
                        // here.
                        if (userMessageBeanBaseBean.getSuccess()) {
                            saveUser(userId, userPwd);
                            saveLogin();
                            if (userMessageBeanBaseBean.getRows().getBind() == 1) {
                                saveYanZheng();
                            }
                            if (!userMessageBeanBaseBean.getRows().getGrade().equals("0")) {
                                saveGrade();
                            }
                            // MainActivity opens two seconds later on the main thread through the
                            // decor view's queue, and finish follows startActivity so Back does
                            // not return to the splash.
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(WelcomActivity.this, MainActivity.class);
                                    intent.putExtra("data", mSData);
                                    intent.putExtra("main", "main");
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // Error code 403002 shows a warning dialog with the server's error
                            // text; its callback only finishes this activity, so no other screen
                            // opens on this path.
                            if (userMessageBeanBaseBean.getErrorCode() == 403002) {
                                AppLoginKillDialogFragment dialogFragment;
                                dialogFragment = AppLoginKillDialogFragment
                                        .newInstance("警告", userMessageBeanBaseBean.getError());
                                dialogFragment.setmClick(new AppLoginKillDialogFragment.onClickCallBack() {
                                    @Override
                                    public void onClickCallBack(String string) {
                                        finish();
                                    }
                                });
                                dialogFragment.show(getSupportFragmentManager(), null);
                            } else {
                                // Any other unsuccessful response goes to EntranceActivity at
                                // once, without the two-second delay used elsewhere.
                                Intent intent = new Intent(WelcomActivity.this, EntranceActivity.class);
                                intent.putExtra("data", mSData);
                                intent.putExtra("main", "main");
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also ends on EntranceActivity, after the same
                        // two-second pause as the path without credentials.
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(WelcomActivity.this, EntranceActivity.class);
                                intent.putExtra("data", mSData);
                                intent.putExtra("main", "main");
                                startActivity(intent);
                                finish();
                            }
                        }, 2000);
                    }
                });

    }


    private void initView() {
        //如果尚未创建SD卡根目录下yunxueshe文件夹 ，就在此时创建
        File baseFile = Environment.getExternalStorageDirectory();
        // Folder under the external storage root; mkdirs runs only when the folder is missing, and
        // routing below goes on whether or not it was created.
        String PATH = baseFile.getAbsolutePath() + "/yunxueshe";

        File file = new File(PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String userId = userSharedPreferences.getString("userId", null);
        String userPwd = userSharedPreferences.getString("userPwd", null);
        String autoPwd = userSharedPreferences.getString("autoPwd", null);
        boolean isFirst = userSharedPreferences.getBoolean("isFirst", true);
        // isFirst defaults to true, so a fresh install takes this branch; it is stored as false
        // before the next screen starts, so later launches go on to the login checks.
        if (isFirst) {
            Intent intent = new Intent(WelcomActivity.this, FirstDownLoadActivity.class);
            intent.putExtra("main", "main");
            userSharedPreferences.edit().putBoolean("isFirst", false).apply();
            startActivity(intent);
            finish();
            setActivityInAnim();
        } else if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(autoPwd)) {
            getUserMessage(userId, autoPwd);
        } else {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelcomActivity.this, EntranceActivity.class);
                    intent.putExtra("data", mSData);
                    intent.putExtra("main", "main");
                    startActivity(intent);
                    finish();
                }
            }, 2000);

        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1) {
            initView();
        }

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast, with no retry and no navigation, so the splash layout stays
        // on screen.
        Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // retrofit and userSharedPreferences, which getUserMessage and initView use, must be
        // injected here before either of those runs.
        DaggerWelcomeComponent.builder().appComponent(getAppComponent())
                .build().inject(this);
    }
}
