/*
 * Sets four dependency fields on an ActivityAreaWebContentActivity from the providers handed to
 * the constructor or to the static create factory, which only forwards its arguments. The
 * providers are kept in final fields, so one injector can serve many activity instances.
 * injectMembers calls get() on each provider once per call and writes the result straight into the
 * matching field.
 */
package com.example.yuwentianxia.ui.activity.huodong;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ActivityAreaWebContentActivity_MembersInjector
        implements MembersInjector<ActivityAreaWebContentActivity> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<Context> contextProvider;

    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public ActivityAreaWebContentActivity_MembersInjector(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<ActivityAreaWebContentActivity> create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new ActivityAreaWebContentActivity_MembersInjector(
                okHttpClientProvider,
                retrofitProvider,
                contextProvider,
                userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(ActivityAreaWebContentActivity instance) {
        // A null target is rejected with NullPointerException before any provider is queried, so a
        // bad call triggers no provider side effect.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment is a plain field write from outside the class, so these four activity
        // fields must stay accessible to this package.
        instance.okHttpClient = okHttpClientProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
    }
}
