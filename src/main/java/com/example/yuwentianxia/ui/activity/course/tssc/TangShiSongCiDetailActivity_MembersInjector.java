/*
 * Injects four dependencies into a TangShiSongCiDetailActivity, each taken from its own Provider.
 * The providers are fixed at construction. Each injectMembers call reads all of them once and
 * assigns the client, retrofit, context and preferences fields of the given activity.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TangShiSongCiDetailActivity_MembersInjector implements MembersInjector<TangShiSongCiDetailActivity> {
  /**
   * Supplies okHttpClient. None of the providers can be swapped after construction.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public TangShiSongCiDetailActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Static factory that keeps the constructor's argument order.
   */
  public static MembersInjector<TangShiSongCiDetailActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new TangShiSongCiDetailActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TangShiSongCiDetailActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one by one in this order. A failing provider stops the sequence and leaves
    // the later fields as they were.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
