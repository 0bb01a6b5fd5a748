/*
 * Fills the injected fields of a CYDKMyClockInActivity from four Dagger providers. The providers
 * are captured once, through the constructor or create. injectMembers then asks each of them for a
 * value every time it is called. The two static helpers set only the context or the Retrofit
 * field, from a provider passed in directly.
 */
package com.example.yuwentianxia.ui.activity.cydk;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CYDKMyClockInActivity_MembersInjector implements MembersInjector<CYDKMyClockInActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public CYDKMyClockInActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<CYDKMyClockInActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new CYDKMyClockInActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CYDKMyClockInActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment makes its own get call, so whether two fields share one object depends on
    // how the provider is scoped.
    instance.okHttpClient = okHttpClientProvider.get();
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The cast writes above go to the fields declared on BaseActivity. These go to the fields
    // named retrofit and context as seen from the activity type. If the activity declares its own
    // fields with these names, they are separate fields and both get set.
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the context field as seen from CYDKMyClockInActivity, without the BaseActivity write
   * that injectMembers does.
   */
  public static void injectContext(CYDKMyClockInActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(CYDKMyClockInActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
