/*
 * Fills MyClassRankFragment's userSharedPreferences and retrofit fields from Dagger providers; the
 * create factory wraps both providers in an injector.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyClassRankFragment_MembersInjector
    implements MembersInjector<MyClassRankFragment> {
  private final Provider<SharedPreferences> userSharedPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MyClassRankFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyClassRankFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MyClassRankFragment_MembersInjector(
        userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MyClassRankFragment instance) {
    // A null fragment is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so the scope behind each provider decides
    // whether the same instance is reused.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
