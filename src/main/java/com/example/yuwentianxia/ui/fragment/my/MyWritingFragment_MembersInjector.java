/*
 * Fills a MyWritingFragment's userSharedPreferences and retrofit fields from two providers. create
 * builds the injector around them. Each injectMembers call rejects a null fragment with
 * NullPointerException, then takes a value from each provider with get(). Whether repeated
 * injections share objects depends on the providers supplied.
 */
package com.example.yuwentianxia.ui.fragment.my;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyWritingFragment_MembersInjector implements MembersInjector<MyWritingFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public MyWritingFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyWritingFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MyWritingFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MyWritingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are reassigned on every call; loadData needs retrofit before it can make its
    // request.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
