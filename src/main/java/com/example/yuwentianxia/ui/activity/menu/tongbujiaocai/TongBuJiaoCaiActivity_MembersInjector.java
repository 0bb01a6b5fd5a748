/*
 * Fills the injected fields of a TongBuJiaoCaiActivity from four providers: the HTTP client, the
 * Retrofit instance, a Context and the user SharedPreferences. The providers are stored when the
 * injector is built, and get is called on each only when injectMembers runs, so every injection
 * takes whatever its provider returns at that moment.
 */
package com.example.yuwentianxia.ui.activity.menu.tongbujiaocai;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TongBuJiaoCaiActivity_MembersInjector implements MembersInjector<TongBuJiaoCaiActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public TongBuJiaoCaiActivity_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same four
   * providers.
   */
  public static MembersInjector<TongBuJiaoCaiActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new TongBuJiaoCaiActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TongBuJiaoCaiActivity instance) {
    // A null activity throws at once instead of being left uninjected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    // This is the Retrofit that getCourse and loadData use to create CourseService.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
