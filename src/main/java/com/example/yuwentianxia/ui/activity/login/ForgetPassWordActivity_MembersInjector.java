/*
 * Dagger members injector for ForgetPassWordActivity, holding four providers given to the
 * constructor or to the static create factory. injectMembers rejects a null target, then writes
 * the OkHttpClient, context and shared preferences fields. It sets retrofit twice: once on the
 * field declared in BaseActivity and once on the field ForgetPassWordActivity declares itself,
 * each with its own get() call.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ForgetPassWordActivity_MembersInjector
        implements MembersInjector<ForgetPassWordActivity> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<Context> contextProvider;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public ForgetPassWordActivity_MembersInjector(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<ForgetPassWordActivity> create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new ForgetPassWordActivity_MembersInjector(
                okHttpClientProvider,
                retrofitProvider,
                contextProvider,
                userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(ForgetPassWordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.okHttpClient = okHttpClientProvider.get();
        ((BaseActivity) instance).retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        // Without a cast, instance.retrofit resolves to the field declared in
        // ForgetPassWordActivity, which hides the BaseActivity field set through the cast. Both
        // are filled because each class sees only its own field by that name.
        instance.retrofit = retrofitProvider.get();
    }

    /**
     * Sets only the ForgetPassWordActivity field, leaving the BaseActivity retrofit untouched.
     */
    public static void injectRetrofit(
            ForgetPassWordActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }
}
