/*
 * Copies dependencies into a HuoDongMainFragment. The two providers are captured at construction,
 * and each injectMembers call takes a value from both and assigns them to the fragment's
 * userSharedPreferences and retrofit fields. Whether repeated calls get the same objects depends
 * on the providers.
 */
package com.example.yuwentianxia.ui.fragment.huodong;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HuoDongMainFragment_MembersInjector implements MembersInjector<HuoDongMainFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public HuoDongMainFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HuoDongMainFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HuoDongMainFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(HuoDongMainFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
