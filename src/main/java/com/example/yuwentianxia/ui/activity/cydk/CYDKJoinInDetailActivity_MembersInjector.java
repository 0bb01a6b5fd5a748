/*
 * Injects a CYDKJoinInDetailActivity with an OkHttpClient, a Retrofit, a Context and a
 * SharedPreferences drawn from Dagger providers. create and the constructor only capture the
 * providers. injectMembers does the work when called with a non-null activity, while injectContext
 * and injectRetrofit refresh one field each.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CYDKJoinInDetailActivity_MembersInjector
    implements MembersInjector<CYDKJoinInDetailActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKJoinInDetailActivity_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKJoinInDetailActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKJoinInDetailActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CYDKJoinInDetailActivity instance) {
    // The null check comes first, so a null activity throws before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectContext(
      CYDKJoinInDetailActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Makes one get() call and writes the result to the retrofit field, with no null check of its
   * own.
   */
  public static void injectRetrofit(
      CYDKJoinInDetailActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
