/*
 * Fills four fields of a WenYanQuanShiDetailActivity (okHttpClient, retrofit, context and
 * userSharedPreferences) from Dagger Provider objects passed in through create or the constructor.
 * Every injectMembers call asks each provider for a fresh get(), so provider scoping decides
 * whether values are shared between activity instances. A null target throws NullPointerException
 * and leaves nothing assigned. The detail screen opened from the course grid relies on these
 * fields being set before it uses them.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WenYanQuanShiDetailActivity_MembersInjector implements MembersInjector<WenYanQuanShiDetailActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public WenYanQuanShiDetailActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<WenYanQuanShiDetailActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new WenYanQuanShiDetailActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WenYanQuanShiDetailActivity instance) {
    // The null check comes first, so injection is all or nothing for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments are independent; reordering them changes nothing, but each provider is
    // consulted on every call.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
