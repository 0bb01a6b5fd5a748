/*
 * Fills a MySearchMainFragment's userSharedPreferences and retrofit fields from two providers:
 * create or the constructor stores the providers, and injectMembers asks each one for a value and
 * assigns it to the given fragment.
 */
package com.example.yuwentianxia.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Copies the two provided values into a MySearchMainFragment's fields.
 */
public final class MySearchMainFragment_MembersInjector
    implements MembersInjector<MySearchMainFragment> {
  /**
   * Providers, not values, are kept, so each injectMembers call asks them again.
   */
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public MySearchMainFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MySearchMainFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MySearchMainFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MySearchMainFragment instance) {
    // A null fragment is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
