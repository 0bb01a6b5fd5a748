/*
 * Sets BaseFragment's userSharedPreferences and retrofit, the two fields that class marks @Inject,
 * from one provider each. create is a static factory equal to the constructor. Nothing is read
 * from a provider until injectMembers runs.
 */
package com.example.yuwentianxia;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the SharedPreferences and Retrofit fields of a BaseFragment from their providers.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BaseFragment_MembersInjector(Provider<SharedPreferences> userSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SharedPreferences> userSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new BaseFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Checked first, so a null fragment fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // Assigned after the preferences; a provider that throws here leaves userSharedPreferences
    // already set.
    instance.retrofit = retrofitProvider.get();
  }

}
