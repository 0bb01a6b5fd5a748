package com.example.yuwentianxia.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.example.yuwentianxia.Constant;
import com.example.yuwentianxia.internet.CookiesManager;
import com.example.yuwentianxia.internet.CustomIntercepter;
import com.example.yuwentianxia.internet.PersistentCookieStore;
import com.example.yuwentianxia.scope.Type;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Network bindings: the cookie store and its preferences, the OkHttp client and Retrofit.
 */
@Module
public class ApiModule {

    /**
     * Name of the preferences file that holds the persisted cookies.
     */
    public static final String COOKIE_PREFERENCES = "cookies";

    public static final long CONNECT_TIMEOUT_SECONDS = 15;

    public static final long READ_WRITE_TIMEOUT_SECONDS = 30;

    @Provides
    @Singleton
    @Type("cookie")
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(COOKIE_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public PersistentCookieStore providePersistentCookieStore(@Type("cookie") SharedPreferences sharedPreferences, Context context) {
        return new PersistentCookieStore(sharedPreferences);
    }

    @Provides
    @Singleton
    public CookiesManager provideCookieManager(PersistentCookieStore persistentCookieStore, Context context) {
        return new CookiesManager(persistentCookieStore);
    }

    @Provides
    @Singleton
    public CustomIntercepter provideCustomIntercepter(Context context) {
        return new CustomIntercepter(context);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context, CookiesManager cookiesManager, CustomIntercepter customIntercepter) {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(cookiesManager)
                .addInterceptor(customIntercepter)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
