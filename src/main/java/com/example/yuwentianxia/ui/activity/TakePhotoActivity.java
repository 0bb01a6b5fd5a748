package com.example.yuwentianxia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.component.AppComponent;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Base of the screens that take or pick photos. It owns one TakePhoto, forwards the activity
 * callbacks that TakePhoto needs (saved state, activity results, permission answers) and gets
 * the results through takeSuccess / takeFail / takeCancel, which subclasses override.
 * Subclasses with a Dagger component of their own override injectAppComponent.
 */
public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = "TakePhotoActivity";

    private TakePhoto takePhoto;
    /**
     * The TakePhoto call that waits for a permission answer; made again once it is granted.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (type != PermissionManager.TPermissionType.WAIT) {
            PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
            invokeParam = null;
        }
    }

    /**
     * Injects the BaseActivity fields from the AppComponent through TakePhotoActivity's members
     * injector; no component of its own exists.
     */
    @Override
    protected void injectAppComponent(final AppComponent appComponent) {
        TakePhotoActivity_MembersInjector.create(
                new Provider<OkHttpClient>() {
                    @Override
                    public OkHttpClient get() {
                        return appComponent.getOkHttpClient();
                    }
                },
                new Provider<Retrofit>() {
                    @Override
                    public Retrofit get() {
                        return appComponent.getRetrofit();
                    }
                },
                new Provider<Context>() {
                    @Override
                    public Context get() {
                        return appComponent.getContext();
                    }
                },
                new Provider<SharedPreferences>() {
                    @Override
                    public SharedPreferences get() {
                        return appComponent.getSharedPreferences();
                    }
                }).injectMembers(this);
    }

    /**
     * The TakePhoto of this screen; every call goes through the permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess:" + (result.getImage() != null ? result.getImage().getOriginalPath() : null));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        if (msg != null) {
            showToast(msg);
        }
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
