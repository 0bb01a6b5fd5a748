package com.example.yuwentianxia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.component.AppComponent;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Base of the screens that pick photos. It owns one TakePhoto, forwards the activity results to it
 * and gets the results through takeSuccess / takeFail / takeCancel, which subclasses override.
 * Subclasses with a Dagger component of their own override injectAppComponent.
 */
public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {
    private static final String TAG = "TakePhotoActivity";

    private TakePhoto takePhoto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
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
     * The TakePhoto of this screen.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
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
