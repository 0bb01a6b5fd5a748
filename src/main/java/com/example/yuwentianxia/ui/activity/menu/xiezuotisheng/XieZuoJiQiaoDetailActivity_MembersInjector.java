/*
 * Fills the four shared fields of the lesson detail screen (OkHttpClient, Retrofit, Context and
 * SharedPreferences) from the providers given at construction. The constructor and create only
 * store the providers. Every injectMembers call takes one value from each provider and assigns it
 * to the matching field. A null instance is rejected with a NullPointerException before any
 * provider is asked.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class XieZuoJiQiaoDetailActivity_MembersInjector
    implements MembersInjector<XieZuoJiQiaoDetailActivity> {
  /**
   * The providers are kept unchanged and read only in injectMembers.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public XieZuoJiQiaoDetailActivity_MembersInjector(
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
  public static MembersInjector<XieZuoJiQiaoDetailActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new XieZuoJiQiaoDetailActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(XieZuoJiQiaoDetailActivity instance) {
    // Fails before any provider is queried, so a null target causes no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Retrofit is set here and used by getData to build its request; each call asks every provider
    // once.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
