/*
 * Fills the four injectable fields of a HanZiStudyShengCiListActivity from providers. The
 * constructor or create stores one provider per dependency, and injectMembers later pulls a value
 * from each provider and assigns it to the matching activity field. The providers are held for the
 * injector's lifetime, so every injectMembers call asks them again rather than reusing values from
 * an earlier call.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HanZiStudyShengCiListActivity_MembersInjector
    implements MembersInjector<HanZiStudyShengCiListActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public HanZiStudyShengCiListActivity_MembersInjector(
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
   * Static factory that does exactly what the constructor does; callers get the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<HanZiStudyShengCiListActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new HanZiStudyShengCiListActivity_MembersInjector(
        okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HanZiStudyShengCiListActivity instance) {
    // Fails fast with a clear message, because the first field write below would otherwise throw a
    // less descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every call, so whether the activity receives a shared or fresh instance
    // depends on how each provider is scoped.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
