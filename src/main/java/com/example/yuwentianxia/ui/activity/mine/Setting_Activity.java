/*
 * Runs the account settings screen: after binding its views it checks the storage permission to
 * show the cache size, fills in the app's version name, and routes row clicks to other screens or
 * actions. Storage work is gated by EasyPermissions with request code 1 (show cache size) and code
 * 2 (open the clear-cache confirmation dialog). The callbacks branch on those same codes, so the
 * request sites and the callbacks must keep matching numbers. Confirming the dialog comes back
 * through deletedatamanagercomplete, which deletes the cache. Logout resets the stored user
 * preferences, opens the entrance screen and broadcasts "close" over EventBus.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.NullModel;
import com.example.yuwentianxia.ui.activity.EntranceActivity;
import com.example.yuwentianxia.ui.activity.gift.GiftAddressActivity;
import com.example.yuwentianxia.ui.activity.mine.message.PersonalDataActivity;
import com.example.yuwentianxia.ui.activity.mine.message.SafetyChangePasswordActivity;
import com.example.yuwentianxia.ui.fragment.self.SelfDeleteDataManagerFragment;
import com.example.yuwentianxia.utils.DataCleanManagerUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Setting_Activity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks , SelfDeleteDataManagerFragment.DeleteDataManagerListener{


    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call and again after the
     * binding's unbind.
     */
    @BindView(R.id.title_view)
    public View titleView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_gerenziliao)
    public RelativeLayout rlGerenziliao;
    @BindView(R.id.tv_exit)
    public TextView tvExit;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rl_shouhuodizhi)
    public RelativeLayout rlShouhuodizhi;
    @BindView(R.id.rl_xiugaimima)
    public RelativeLayout xiugaimima;
    @BindView(R.id.rl_qingchuhuancun)
    public RelativeLayout qingchuhuancun;
    @BindView(R.id.rl_dangqianbanben)
    public RelativeLayout dangqianbanben;
    @BindView(R.id.banben_name)
    public TextView banbenName;
    @BindView(R.id.huancun_name)
    public TextView huancunName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks each required view
        // up in it and throws if one is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_setting);
        ButterKnife.bind(this);

        // Below API level 19 the title_view view is hidden.
        if (Build.VERSION.SDK_INT < 19){
            titleView.setVisibility(View.GONE);
        }

        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This no-argument onClick is the screen's setup routine, separate from the
        // View.OnClickListener callback onClick(View).
        onClick();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    private void initData() {

    }

    //获取读写权限后显示缓存大小
    private void getRequiresPermission() throws Exception {
        String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            String cacheSize = DataCleanManagerUtils.getTotalCacheSize(this);
            huancunName.setText(cacheSize);
        } else {
            EasyPermissions.requestPermissions(this,"获取文件读取的权限（没有此权限将无法获取缓存资源信息）", 1, perms);
        }
    }

    /**
     * Request code 2: with permission the confirmation dialog opens directly; otherwise it opens
     * from onPermissionsGranted once the user allows access.
     */
    private void getWritePermission() {
        String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {

            SelfDeleteDataManagerFragment selfDeleteDataManagerFragment = new SelfDeleteDataManagerFragment();
            selfDeleteDataManagerFragment.show(getSupportFragmentManager(),null);
            // The listener is attached right after show, so the dialog's confirmation reaches
            // deletedatamanagercomplete on this activity.
            selfDeleteDataManagerFragment.setListener(this);
        } else {
            EasyPermissions.requestPermissions(this,"获取文件写入与删除的权限（没有此权限将无法获取缓存资源信息）", 2, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any request code other than 1 or 2 is ignored here.
        if (requestCode == 1) {
            try {
                String cacheSize = DataCleanManagerUtils.getTotalCacheSize(this);
                huancunName.setText(cacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2){
            SelfDeleteDataManagerFragment selfDeleteDataManagerFragment = new SelfDeleteDataManagerFragment();
            selfDeleteDataManagerFragment.show(getSupportFragmentManager(),null);
            selfDeleteDataManagerFragment.setListener(this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The generic failure toast appears for every denial; code 1 also replaces the cache label
        // with a message and code 2 adds a second toast.
        Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
        if (requestCode == 1){
            huancunName.setText("无法获取缓存信息");
        }else if (requestCode == 2){
            Toast.makeText(this, "没有权限将无法清除缓存", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied; without this line neither callback would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing the back key closes the screen with the same exit animation as the on-screen
        // back button.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void onClick() {

        try {
            // Runs before the listeners are set, so the cache label is filled, or the permission
            // prompt shown, as the screen opens.
            getRequiresPermission();
        }catch (Exception e){
            e.printStackTrace();
        }

        back.setOnClickListener(Setting_Activity.this);
        tvExit.setOnClickListener(Setting_Activity.this);
        rlGerenziliao.setOnClickListener(Setting_Activity.this);
        rlShouhuodizhi.setOnClickListener(Setting_Activity.this);
        xiugaimima.setOnClickListener(Setting_Activity.this);
        qingchuhuancun.setOnClickListener(Setting_Activity.this);
        // The version row (dangqianbanben) only displays text and is given no click listener.
        tvCancel.setOnClickListener(Setting_Activity.this);

        try {
            String versionName = getVersionName();
            banbenName.setText(versionName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads versionName from this app's own package info; a lookup failure propagates to the
     * caller, which catches it.
     */
    private String getVersionName() throws Exception{
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;

    }

    @Override
    public void onClick(View v) {
        // Only the seven views registered in the setup routine reach this switch; each navigation
        // case pairs startActivity with the enter animation.
        switch (v.getId()){
            case R.id.back:
                Setting_Activity.this.finish();
                setActivityOutAnim();
                break;
            case R.id.rl_shouhuodizhi:
                startActivity(new Intent(this, GiftAddressActivity.class));
                setActivityInAnim();
                break;
            case R.id.rl_gerenziliao:
                startActivity(new Intent(this, PersonalDataActivity.class));
                setActivityInAnim();
                break;
            case R.id.tv_exit:
                logout();

                break;
            case R.id.rl_xiugaimima:
                startActivity(new Intent(this, SafetyChangePasswordActivity.class));
                setActivityInAnim();

                break;
            case R.id.tv_cancel:
                // Account cancellation is not done in the app; the user is only told to contact
                // customer service.
                showToast("注销帐号请联系客服！");
                break;
            case R.id.rl_qingchuhuancun:
                getWritePermission();
                break;
        }
    }

    private void logout() {
        // The logout request is subscribed on the io scheduler and observed on the main thread,
        // but the local reset below does not wait for it and runs at once.
        UserService userService = retrofit.create(UserService.class);
        Observable<NullModel> logout = userService.logout();
        logout.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NullModel>(Setting_Activity.this,false) {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(NullModel model) {

                    }
                });


        // Every value is written as a string, including flags such as "false" and "0", so readers
        // must compare strings rather than booleans.
        SharedPreferences.Editor edit = userSharedPreferences.edit();
        //并且不让自动登陆了


        //清空界面保存数据
        //这个是自动登录的密码
        edit.putString("password", "");
        //这个是是否是第一次登录
        edit.putString("isLoading", "false");

        //首次达艺活动页面展示或隐藏的key
        edit.putString("firstDaYi", "");
        //当前用户所有班级的id
        edit.putString("classIdList", "");
        //当前用户的用户昵称
        edit.putString("name", "");
        //当前用户的用户头像
        edit.putString("picture", "");
        //当前用户的余额
        edit.putString("goldCount", "");
        //当前用户是第一次登录
        edit.putString("needBind", "false");
        //是否登录
        edit.putString("login", "0");

        edit.putString("yanzheng", "0");

        edit.putString("grade", "0");

        // Passing null to putString removes the autoPwd key entirely instead of storing an empty
        // value.
        edit.putString("autoPwd", null);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the entrance screen started next already reads the cleared values.
        edit.apply();


        Intent intent = new Intent(Setting_Activity.this,EntranceActivity.class);
        // The "main" extra is attached to the intent, and the "close" string is posted as an
        // EventBus event for any subscribers before this screen finishes.
        intent.putExtra("main", "main");
        startActivity(intent);
        EventBus.getDefault().post("close");
        finish();
        setActivityInAnim();
    }


    //分享复制：weixin  判空
    public void tabSettingShareAPPComplete(String threeplatformshare) {
        if (threeplatformshare != null && threeplatformshare.equals("shareweixin")){
            new ShareAction(Setting_Activity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText("示例学堂(iPad)版下载地址https://itunes.apple.com/app/idYOUR_IPAD_APP_ID,示例学堂(iPhone)版下载地址https://itunes.apple.com/app/idYOUR_IPHONE_APP_ID,示例学堂(Android)版下载地址"+"https://www.learning.example/app/download?id=1")
                    .share();
        }else if (threeplatformshare != null && threeplatformshare.equals("sharepengyouquan")){
            new ShareAction(Setting_Activity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText("示例学堂(iPad)版下载地址https://itunes.apple.com/app/idYOUR_IPAD_APP_ID,示例学堂(iPhone)版下载地址https://itunes.apple.com/app/idYOUR_IPHONE_APP_ID,示例学堂(Android)版下载地址"+"https://www.learning.example/app/download?id=1")
                    .share();
        }else if (threeplatformshare != null && threeplatformshare.equals("shareweibo")){

        }else if (threeplatformshare != null && threeplatformshare.equals("sharekongjian")){

        }
    }

    /**
     * Called by the confirmation dialog; only the exact string "deletedatamanagercomplete"
     * triggers clearing, and any other value, including null, leaves everything unchanged.
     */
    @Override
    public void deletedatamanagercomplete(String deletedatamanagercomplete) {
        if (deletedatamanagercomplete != null && deletedatamanagercomplete.equals("deletedatamanagercomplete")){
            //执行删除文件夹的操作
            DataCleanManagerUtils.clearAllCache(Setting_Activity.this);

            //清除SP
            SharedPreferences.Editor edit = userSharedPreferences.edit();
            // Of the stored user data, only classIdList is reset here; login state and profile
            // keys stay as they are.
            edit.putString("classIdList", "");
            edit.apply();

            //成功之后显示对话框
            showSuccess("清除成功");
            try {
                // The cache label is blanked rather than recalculated after clearing.
                huancunName.setText("");
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
