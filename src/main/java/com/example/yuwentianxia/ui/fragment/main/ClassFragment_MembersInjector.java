/*
 * Supplies a ClassFragment with its dependencies. It keeps two providers and, on each
 * injectMembers call, takes a value from both and writes them into the fragment's
 * userSharedPreferences and retrofit fields. Whether those values are shared between calls depends
 * on the providers themselves.
 */
package com.example.yuwentianxia.ui.fragment.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClassFragment_MembersInjector implements MembersInjector<ClassFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ClassFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ClassFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ClassFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ClassFragment instance) {
    // A null target fails at once with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
