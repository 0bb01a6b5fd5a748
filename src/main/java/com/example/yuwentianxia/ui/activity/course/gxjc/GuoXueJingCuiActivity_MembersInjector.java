/*
 * Fills the four injected fields of a GuoXueJingCuiActivity: HTTP client, Retrofit, Context and
 * user SharedPreferences. The four providers are captured once, through create or the constructor.
 * Each injectMembers call then asks every provider for a value with get() and writes it into the
 * activity. Whether two activities receive the same instance depends on each provider's scope, not
 * on this class.
 */
package com.example.yuwentianxia.ui.activity.course.gxjc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GuoXueJingCuiActivity_MembersInjector implements MembersInjector<GuoXueJingCuiActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public GuoXueJingCuiActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GuoXueJingCuiActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new GuoXueJingCuiActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GuoXueJingCuiActivity instance) {
    // Null is rejected before any provider is asked for a value, so a bad call triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor-parameter order. If a provider throws, the fields after it
    // stay unset.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
