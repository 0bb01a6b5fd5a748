/*
 * Sets a MyZhanGuoFragment's userSharedPreferences and retrofit fields from two providers, which
 * create and the constructor only store. Each injectMembers call asks both providers for a value
 * and throws NullPointerException for a null fragment. It must run before the fragment reads
 * preferences or sends any request.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyZhanGuoFragment_MembersInjector implements MembersInjector<MyZhanGuoFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public MyZhanGuoFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyZhanGuoFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new MyZhanGuoFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);}

  @Override
  public void injectMembers(MyZhanGuoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
