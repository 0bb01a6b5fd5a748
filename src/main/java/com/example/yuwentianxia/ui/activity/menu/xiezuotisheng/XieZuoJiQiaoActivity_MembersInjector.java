/*
 * Fills the four shared fields of the writing-technique list screen (OkHttpClient, Retrofit,
 * Context and SharedPreferences) from the providers given at construction. Both create and the
 * constructor only store the providers. Each injectMembers call takes one value from every
 * provider and assigns it. A null instance is refused with a NullPointerException before any field
 * is touched.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class XieZuoJiQiaoActivity_MembersInjector
    implements MembersInjector<XieZuoJiQiaoActivity> {
  /**
   * The four providers are held unchanged and queried only in injectMembers.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public XieZuoJiQiaoActivity_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<XieZuoJiQiaoActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new XieZuoJiQiaoActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(XieZuoJiQiaoActivity instance) {
    // Fails before any provider is queried, so a null target causes no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from each provider once per call; whether repeated calls share an object
    // depends on the provider.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
