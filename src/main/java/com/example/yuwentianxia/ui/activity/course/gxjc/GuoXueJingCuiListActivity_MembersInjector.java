/*
 * Fills the four injected fields of a GuoXueJingCuiListActivity from Dagger providers: HTTP
 * client, Retrofit, Context and user SharedPreferences. The providers are stored once, through
 * create or the constructor. Every injectMembers call then reads each provider anew with get() and
 * assigns the result to the activity. The list screen's getCourse relies on the retrofit field set
 * here, so injection must happen before any course request.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GuoXueJingCuiListActivity_MembersInjector implements MembersInjector<GuoXueJingCuiListActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public GuoXueJingCuiListActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GuoXueJingCuiListActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new GuoXueJingCuiListActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GuoXueJingCuiListActivity instance) {
    // A null activity is refused before any provider is read, so no provider work happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in constructor-parameter order. A provider that throws leaves the
    // remaining fields unset.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
