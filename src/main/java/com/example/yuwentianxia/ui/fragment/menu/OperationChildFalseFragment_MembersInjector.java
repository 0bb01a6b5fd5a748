/*
 * Fills an OperationChildFalseFragment's userSharedPreferences and retrofit fields from two
 * providers, given to the constructor or to create. Each injectMembers call takes a new get() from
 * both providers. A null fragment raises NullPointerException before any field is set. Injection
 * has to happen before loadData, which relies on retrofit.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OperationChildFalseFragment_MembersInjector implements MembersInjector<OperationChildFalseFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public OperationChildFalseFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<OperationChildFalseFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider, Provider<Retrofit> retrofitProvider) {
    return new OperationChildFalseFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider);}

  @Override
  public void injectMembers(OperationChildFalseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
