/*
 * Dagger members injector that fills the fragment's userSharedPreferences and retrofit fields from
 * two providers when injectMembers is called. create is a static factory that simply calls the
 * constructor.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OperationChildTrueFragment_MembersInjector implements MembersInjector<OperationChildTrueFragment> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public OperationChildTrueFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<OperationChildTrueFragment> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new OperationChildTrueFragment_MembersInjector(userSharedPreferencesProvider, retrofitProvider
    );
  }

  @Override
  public void injectMembers(OperationChildTrueFragment instance) {
    // A null target fails with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on their
    // scopes.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

}
