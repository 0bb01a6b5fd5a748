/*
 * Fills a ZiYuanBiHuaFragment's userSharedPreferences and retrofit fields from two providers.
 * create only wraps the providers. injectMembers asks each provider for a value on every call, so
 * whether fragments share one instance depends on the provider. A null fragment is rejected with
 * NullPointerException before any field is written.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZiYuanBiHuaFragment_MembersInjector
    implements MembersInjector<ZiYuanBiHuaFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ZiYuanBiHuaFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ZiYuanBiHuaFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ZiYuanBiHuaFragment_MembersInjector(
        userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ZiYuanBiHuaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so both fields must be accessible from this package in the fragment's
    // class hierarchy.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
