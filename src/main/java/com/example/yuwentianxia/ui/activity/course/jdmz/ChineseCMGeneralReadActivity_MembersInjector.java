/*
 * Fills a ChineseCMGeneralReadActivity's HTTP client, Retrofit, context and user preferences
 * fields from Dagger providers. The providers are stored at construction and queried only inside
 * injectMembers. Each injection therefore receives whatever the provider returns at that moment,
 * which is a new or shared object depending on how the provider is scoped.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ChineseCMGeneralReadActivity_MembersInjector implements MembersInjector<ChineseCMGeneralReadActivity> {
  /**
   * Must be set before injectMembers runs; this class never checks the providers for null.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ChineseCMGeneralReadActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(ChineseCMGeneralReadActivity instance) {
    // Fails before any field is touched, so a null activity never ends up half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may build its object on demand, so the first injection can be the point where the
    // client or Retrofit instance is actually created.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  /**
   * Static factory that wraps the constructor and returns the same four providers as a
   * MembersInjector.
   */
  public static MembersInjector<ChineseCMGeneralReadActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ChineseCMGeneralReadActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
}
