/*
 * Fills four fields of a WenYanQuanShiActivity (okHttpClient, retrofit, context and
 * userSharedPreferences) from Dagger Provider objects. The constructor or create keeps the
 * providers, and each injectMembers call asks every provider for a value. Whether two activities
 * share an instance therefore depends on how each provider is scoped. A null activity throws
 * NullPointerException before any field is written.
 */
package com.example.yuwentianxia.ui.activity.course.wyqs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WenYanQuanShiActivity_MembersInjector implements MembersInjector<WenYanQuanShiActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public WenYanQuanShiActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<WenYanQuanShiActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new WenYanQuanShiActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WenYanQuanShiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, and the four assignments do not depend on one another,
    // so their order does not matter.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
