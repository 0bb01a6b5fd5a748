/*
 * Fills a ZhanGuoMoreFragment's userSharedPreferences and retrofit fields from the two providers
 * given to create or the constructor. Each injectMembers call asks each provider for a value once,
 * so the fragment gets whatever instance the provider returns at that moment.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZhanGuoMoreFragment_MembersInjector
    implements MembersInjector<ZhanGuoMoreFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ZhanGuoMoreFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ZhanGuoMoreFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ZhanGuoMoreFragment_MembersInjector(
        userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ZhanGuoMoreFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
