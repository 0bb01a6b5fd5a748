/*
 * Fills ClassDetailActivity's four injected fields, the OkHttp client, Retrofit, Context and user
 * SharedPreferences, from Dagger providers. create only wraps the providers. injectMembers asks
 * each provider for a value and assigns it directly to the matching field, which is why those
 * fields must be accessible from this package.
 */
package com.example.yuwentianxia.ui.activity.classmessage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClassDetailActivity_MembersInjector implements MembersInjector<ClassDetailActivity> {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public ClassDetailActivity_MembersInjector(
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<Retrofit> retrofitProvider,
        Provider<Context> contextProvider,
        Provider<SharedPreferences> userSharedPreferencesProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<ClassDetailActivity> create(
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<Retrofit> retrofitProvider,
        Provider<Context> contextProvider,
        Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ClassDetailActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ClassDetailActivity instance) {
    // A null target fails before any provider is queried, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields do not depend on one another, so the assignment order carries no meaning.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
