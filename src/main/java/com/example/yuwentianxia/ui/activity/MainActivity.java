/*
 * Hosts the app's main screen: a bottom radio-group tab bar switches five fragments in one
 * container, creating each on its first visit and then hiding or showing it. The starting tab
 * comes from the launch intent, and onNewIntent can jump back to the main tab. On create it asks
 * the server for the latest version and compares it with the installed versionName. If the
 * installed one is older, it shows a non-cancelable update dialog. A download request there checks
 * for write-storage permission, asking through EasyPermissions with request code 1 if needed, then
 * clears the download folder and starts the apk download. The back key pops the fragment back
 * stack, or needs two presses within two seconds to exit.
 */
package com.example.yuwentianxia.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.VersionDetailBean;
import com.example.yuwentianxia.ui.fragment.main.ClassFragment;
import com.example.yuwentianxia.ui.fragment.main.DaYiFragment;
import com.example.yuwentianxia.ui.fragment.main.GiftStoreFragment;
import com.example.yuwentianxia.ui.fragment.main.MainFragment;
import com.example.yuwentianxia.ui.fragment.main.MyFragment;
import com.example.yuwentianxia.ui.fragment.self.VersionNewDialogFragment;
import com.example.yuwentianxia.utils.AppInnerDownLoaderUtils;
import com.example.yuwentianxia.utils.DataCleanManagerUtils;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own tab listener and as the EasyPermissions callback target, so tab switching,
 * permission results and the update flow all share the fields below.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rb_MenuMain)
    public RadioButton rbMenuMain;
    @BindView(R.id.rb_MenuStudy)
    public RadioButton rbMenuStudy;
    @BindView(R.id.rb_MenuGroup)
    public RadioButton rbMenuGroup;
    @BindView(R.id.rb_MenuMy)
    public RadioButton rbMenuMy;
    @BindView(R.id.leader_activity_bottomMenu)
    public RadioGroup leaderActivityBottomMenu;
    @BindView(R.id.rb_MenuDY)
    public RadioButton rbMenuDY;
    /**
     * Taken once when the field is initialized and used both for tab transactions and for the
     * back-stack check in onKeyDown.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * One cached fragment per tab. Each stays null until its tab is first selected or until a
     * restored fragment of that type is attached.
     */
    public MainFragment mMainFragment;
    public ClassFragment mClassFragment;
    public DaYiFragment mDaYiFragment;
    public GiftStoreFragment mGiftFragment;
    public MyFragment mMyFragment;
    /**
     * After loadVersion it holds one of "PASS", "HIGH", "MIDDLE" or "LOW"; it stays empty until
     * the server replies.
     */
    public String mVersionType = "";
    /**
     * The server's version string and apk URL, kept so the permission callback can later build the
     * file name "<app name><version>.apk" and start the download.
     */
    public String mVersionNum;
    public String downloadUrl;
    public boolean needBind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Must be set before initView, because the setChecked call there is what fires
        // onCheckedChanged and adds the first fragment.
        leaderActivityBottomMenu.setOnCheckedChangeListener(this);
        initView();

        getVersionNum();

    }


    private void initView() {
        // An extra "gift" equal to "1" opens the gift store tab; any other value, or none, opens
        // the main tab.
        if (getIntent().getStringExtra("gift") != null && getIntent().getStringExtra("gift").equals("1")) {
            rbMenuGroup.setChecked(true);
        } else {
            rbMenuMain.setChecked(true);
        }
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    /**
     * Resets the screen before a tab is chosen: it hides every fragment created so far, puts back
     * the unselected icon for the DY tab, and unchecks all five buttons, so that only the chosen
     * case shows and checks one.
     */
    private void hind(FragmentTransaction fragmentTransaction) {
        rbMenuDY.setBackgroundResource(R.mipmap.dayi_un_select);
        if (mMainFragment != null) {
            fragmentTransaction.hide(mMainFragment);
        }
        if (mClassFragment != null) {
            fragmentTransaction.hide(mClassFragment);
        }
        if (mDaYiFragment != null) {
            fragmentTransaction.hide(mDaYiFragment);
        }
        if (mGiftFragment != null) {
            fragmentTransaction.hide(mGiftFragment);
        }
        if (mMyFragment != null) {
            fragmentTransaction.hide(mMyFragment);
        }

        rbMenuMain.setChecked(false);
        rbMenuStudy.setChecked(false);
        rbMenuGroup.setChecked(false);
        rbMenuMy.setChecked(false);

        rbMenuDY.setChecked(false);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // When the activity is recreated, the fragment manager restores the old fragments and
        // attaches them here. Keeping the first instance of each type lets the tabs show those
        // fragments again rather than adding a second copy to the container.
        if (mMainFragment == null && fragment instanceof MainFragment) {
            mMainFragment = (MainFragment) fragment;
        }
        if (mClassFragment == null && fragment instanceof ClassFragment) {
            mClassFragment = (ClassFragment) fragment;
        }
        if (mDaYiFragment == null && fragment instanceof DaYiFragment) {
            mDaYiFragment = (DaYiFragment) fragment;
        }
        if (mGiftFragment == null && fragment instanceof GiftStoreFragment) {
            mGiftFragment = (GiftStoreFragment) fragment;
        }
        if (mMyFragment == null && fragment instanceof MyFragment) {
            mMyFragment = (MyFragment) fragment;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // One transaction per switch: everything is hidden first, then one fragment is added or
        // shown, and the single commit applies both steps together.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hind(fragmentTransaction);

        switch (checkedId) {
            case R.id.rb_MenuMain:
                if (mMainFragment == null) {
                    mMainFragment = new MainFragment();
                    // A fragment is added only on its first visit. Later visits just show it, so
                    // its view and state survive switching between tabs.
                    fragmentTransaction.add(R.id.fl_main_content, mMainFragment);
                } else {
                    fragmentTransaction.show(mMainFragment);
                }
                rbMenuMain.setChecked(true);
                break;
            case R.id.rb_MenuStudy:
                if (mClassFragment == null) {
                    mClassFragment = new ClassFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mClassFragment);
                } else {
                    fragmentTransaction.show(mClassFragment);
                }
                rbMenuStudy.setChecked(true);
                break;
            case R.id.rb_MenuDY:
                if (mDaYiFragment == null) {
                    mDaYiFragment = new DaYiFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mDaYiFragment);
                } else {
                    fragmentTransaction.show(mDaYiFragment);
                }
                // This tab also swaps its background image to mark the selection; hind puts back
                // the unselected image on every switch.
                rbMenuDY.setBackgroundResource(R.mipmap.dayi_select);
                rbMenuDY.setChecked(true);  //大易
                break;
            case R.id.rb_MenuGroup:
                if (mGiftFragment == null) {
                    mGiftFragment = new GiftStoreFragment();
                    // The "isShow" argument is set only when the fragment is first created; later
                    // visits reuse the same fragment and its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShow", true);
                    mGiftFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_main_content, mGiftFragment);
                } else {
                    fragmentTransaction.show(mGiftFragment);
                }
                rbMenuGroup.setChecked(true);
                break;
            case R.id.rb_MenuMy:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fl_main_content, mMyFragment);
                } else {
                    fragmentTransaction.show(mMyFragment);
                }
                rbMenuMy.setChecked(true);
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    //判断是否点击返回键退出应用程序
    public boolean isExit = false;
    /*
     * 点击两次返回键退出程序
     */

    public void ExitBy2Click() {
        // The first press arms the flag and shows a hint. A second press while the flag is still
        // set finishes the activity.
        if (isExit == false) {
            isExit = true; // 准备退出
            showToast("再按一次退出程序");
            // A fresh Timer clears the flag on its own thread after 2000 ms. A press at 1.5 s
            // exits, while a press at 2.5 s starts the hint cycle again.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            // finish closes this activity, then System.exit(0) ends the whole process.
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // If fragments are on the back stack, back pops one entry; only an empty stack leads
            // to the exit logic.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                ExitBy2Click();
            } else {
                fragmentManager.popBackStack();
            }
        }
        // Returns false for every key, including the back key it has just acted on.
        return false;
    }

    //添加Event监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventType) {
        // Finishes the screen when the EventBus event string "close" arrives; it runs on the main
        // thread, and other strings are ignored.
        if (eventType.equals("close")) {
            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras rather than
        // the launch ones.
        setIntent(intent);
        String mainBtn = getIntent().getStringExtra("mainBtn");
        if (mainBtn != null && mainBtn.equals("1")) {
            // Selecting the main tab runs onCheckedChanged, which hides the other tabs and shows
            // the main fragment.
            rbMenuMain.setChecked(true);
        }
    }

    @Override
    public void onPause() {
        // Unregisters the download receiver while paused; onResume registers it again, so the two
        // calls stay paired.
        AppInnerDownLoaderUtils.unRegisterReceiver(MainActivity.this);
        super.onPause();
    }


    @Override
    public void onResume() {
        AppInnerDownLoaderUtils.registerReceiver(this);
        super.onResume();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 1 is the only code requested, in getWritePermission. This repeats the granted
        // branch there: clear the folder, then download.
        if (requestCode == 1) {
            String url = Environment.getExternalStorageDirectory() + "/Download/ywtx";
            DataCleanManagerUtils.deleteDir(new File(url));
            AppInnerDownLoaderUtils.initDownMessage(MainActivity.this, AppInnerDownLoaderUtils.getAppName(MainActivity.this) + mVersionNum + ".apk", "", downloadUrl, false);

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把这个交由EasyPermissions处理回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    /**
     * Returns the installed versionName, or an empty string if the package lookup throws.
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    private void getVersionNum() {
        // Runs the request on the IO scheduler and delivers the result on the main thread, so
        // loadVersion can safely show a dialog.
        UserService userService = retrofit.create(UserService.class);
        userService.getVersion("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VersionDetailBean>(MainActivity.this, false) {
                    @Override
                    public void onSuccess(VersionDetailBean versionDetailBean) {
                        // Only a reply flagged as successful stores the URL and runs the
                        // comparison; otherwise nothing is shown.
                        if (versionDetailBean.getSuccess()) {
                            downloadUrl = versionDetailBean.getDownloadUrl();
                            loadVersion(versionDetailBean.getVersion(), versionDetailBean.getNote());
                        }
                    }
                });
    }

    // 版本更新判断
    private void loadVersion(String VersionNum, String content) {
        // Stored before comparing, because the download file name is built from it later.
        this.mVersionNum = VersionNum;
        String version = getVersion(context); // 当前版本
        // Splits on a literal dot, since split takes a regular expression.
        String versionArray[] = version.split("\\.");
        String mUpVersionArray[] = VersionNum.split("\\.");
        // Both version strings need at least three dot-separated integer parts. Fewer parts, or a
        // non-number, throws here.
        int currentMajor = Integer.valueOf(versionArray[0]);
        int currentMinor = Integer.valueOf(versionArray[1]);
        int currentPatch = Integer.valueOf(versionArray[2]);
        int newMajor = Integer.valueOf(mUpVersionArray[0]);
        int newMinor = Integer.valueOf(mUpVersionArray[1]);
        int newPatch = Integer.valueOf(mUpVersionArray[2]);

        // Checks whether installed is at least the server version, comparing major, then minor,
        // then patch. For example, installed 2.0.0 against 1.9.9 gives PASS, and 1.2.3 against
        // 1.2.3 also gives PASS.
        if (currentMajor > newMajor || (currentMajor == newMajor && (currentMinor > newMinor || (currentMinor == newMinor && currentPatch >= newPatch)))) {
            mVersionType = "PASS";
        } else if (currentMajor < newMajor) {
            mVersionType = "HIGH";
        } else if (currentMinor < newMinor) {
            mVersionType = "MIDDLE";
        } else if (currentPatch < newPatch) {
            mVersionType = "LOW";
        }
        showVersion(content);
    }

    private void showVersion(String content) {
        if (!mVersionType.equals("PASS")) {
            // The dialog gets the level and the release note, and it calls back with "down" to
            // start the download.
            VersionNewDialogFragment dialogFragment = new VersionNewDialogFragment();
            dialogFragment.setVersion(mVersionType);
            dialogFragment.setmContent(content);
            dialogFragment.setVersionDownBack(new VersionNewDialogFragment.VersionDownBack() {
                @Override
                public void versionDownBack(String value) {
                    if (value != null && value.equals("down")) {
                        getWritePermission();
                    }
                }
            });
            dialogFragment.show(getSupportFragmentManager(), null);
            // Set after show, so the user cannot dismiss the update dialog with back or an outside
            // tap.
            dialogFragment.setCancelable(false);
        }
    }

    private void getWritePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //获取了权限 执行接下来的动作
            String url = Environment.getExternalStorageDirectory() + "/Download/ywtx";
            DataCleanManagerUtils.deleteDir(new File(url));
            AppInnerDownLoaderUtils.initDownMessage(MainActivity.this, AppInnerDownLoaderUtils.getAppName(MainActivity.this) + mVersionNum + ".apk", "", downloadUrl, false);

        } else {
            //没有权限 就去请求权限
            EasyPermissions.requestPermissions(this, "获取文件读取的权限（没有此权限将无法下载最新版本app）", 1, perms);
        }
    }
}
