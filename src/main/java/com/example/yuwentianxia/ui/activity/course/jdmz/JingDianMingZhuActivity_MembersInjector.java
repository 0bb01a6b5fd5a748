/*
 * Fills a JingDianMingZhuActivity's HTTP client, Retrofit, context and user preferences fields
 * from four Dagger providers. The providers are held from construction and asked for values only
 * when injectMembers runs. The Retrofit instance set here is what the activity's getData uses to
 * build its course service.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class JingDianMingZhuActivity_MembersInjector implements MembersInjector<JingDianMingZhuActivity> {
  /**
   * Kept final so one injector always draws from the same providers.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public JingDianMingZhuActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(JingDianMingZhuActivity instance) {
    // Throws before any provider is queried, so no object is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    // getData reads this field to build its service, so injection must finish before the course
    // list is requested.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<JingDianMingZhuActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new JingDianMingZhuActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
}
