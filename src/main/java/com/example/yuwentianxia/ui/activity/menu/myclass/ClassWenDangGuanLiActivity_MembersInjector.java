/*
 * Fills four of the activity's fields from the providers it holds, calling get() once per field
 * each time injectMembers runs. The constructor and create only store the providers, so no
 * dependency is built until injection. A null instance fails with NullPointerException before any
 * field is touched.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClassWenDangGuanLiActivity_MembersInjector
        implements MembersInjector<ClassWenDangGuanLiActivity> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<Context> contextProvider;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public ClassWenDangGuanLiActivity_MembersInjector(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<ClassWenDangGuanLiActivity> create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new ClassWenDangGuanLiActivity_MembersInjector(
                okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(ClassWenDangGuanLiActivity instance) {
        // The null check comes first, so a failed call leaves no field half-assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call to injectMembers asks the providers again, so whether the instances are shared
        // depends on how each provider is scoped.
        instance.okHttpClient = okHttpClientProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
    }
}
