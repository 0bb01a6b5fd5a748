/*
 * Dagger MembersInjector for GiftStoreFragment that holds providers for SharedPreferences and
 * Retrofit; injectMembers takes one value from each provider and assigns it to the fragment's
 * userSharedPreferences and retrofit fields.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GiftStoreFragment_MembersInjector
    implements MembersInjector<GiftStoreFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public GiftStoreFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor and returns a new
   * injector.
   */
  public static MembersInjector<GiftStoreFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new GiftStoreFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(GiftStoreFragment instance) {
    // A null target throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so the values follow whatever scoping those
    // providers apply.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
