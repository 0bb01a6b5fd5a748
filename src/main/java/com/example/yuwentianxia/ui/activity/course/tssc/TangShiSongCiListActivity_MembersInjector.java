/*
 * Fills the four injected fields of TangShiSongCiListActivity (an OkHttpClient, a Retrofit, a
 * Context and a SharedPreferences) from providers given at construction. Callers get an instance
 * through create() and then call injectMembers() on each activity instance. Each call asks every
 * provider again, so whether activities share one object depends on how each provider is scoped.
 */
package com.example.yuwentianxia.ui.activity.course.tssc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TangShiSongCiListActivity_MembersInjector implements MembersInjector<TangShiSongCiListActivity> {
  /**
   * Each provider is read on every injectMembers call, not once at construction.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public TangShiSongCiListActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Static factory that is the same as the constructor but returns the interface type.
   */
  public static MembersInjector<TangShiSongCiListActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new TangShiSongCiListActivity_MembersInjector(okHttpClientProvider, retrofitProvider,
        contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TangShiSongCiListActivity instance) {
    // The null check runs before any provider is asked, so a null instance leaves the providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields after it stay unset.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
