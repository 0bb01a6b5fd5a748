/*
 * Fills a LoginTestSelectGradeActivity's okHttpClient, retrofit, context and userSharedPreferences
 * fields from four Dagger providers. The constructor and create only store the providers; no
 * object is fetched until injectMembers runs.
 */
package com.example.yuwentianxia.ui.activity.login;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LoginTestSelectGradeActivity_MembersInjector
  implements MembersInjector<LoginTestSelectGradeActivity> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  public LoginTestSelectGradeActivity_MembersInjector(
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
   * Static factory that does the same as calling the constructor with the four providers.
   */
  public static MembersInjector<LoginTestSelectGradeActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new LoginTestSelectGradeActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  /**
   * Each field is set from a fresh get() on its provider at injection time, so whether an instance
   * is shared depends on that provider's scope.
   */
  @Override
  public void injectMembers(LoginTestSelectGradeActivity instance) {
    // A null activity is rejected before any provider is queried or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
