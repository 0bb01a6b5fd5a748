/*
 * Fills a SystemInformationFragment's userSharedPreferences and retrofit fields from two providers
 * held by the injector. create builds an injector around the providers. injectMembers throws
 * NullPointerException for a null fragment; otherwise it calls get() on each provider once per
 * injection. Whether the values are shared therefore depends on the providers supplied.
 */
package com.example.yuwentianxia.ui.fragment.message;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemInformationFragment_MembersInjector implements MembersInjector<SystemInformationFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public SystemInformationFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SystemInformationFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SystemInformationFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(SystemInformationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call sets both fields again, overwriting whatever the fragment held before.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
