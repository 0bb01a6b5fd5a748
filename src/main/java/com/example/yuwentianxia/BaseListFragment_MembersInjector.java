/*
 * Fills a list fragment's userSharedPreferences and retrofit fields from two providers, calling
 * each provider once per injectMembers call. A null instance throws NullPointerException before
 * either provider is read. The static create method does the same as the constructor.
 */
package com.example.yuwentianxia;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseListFragment_MembersInjector<E>
    implements MembersInjector<BaseListFragment<E>> {
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BaseListFragment_MembersInjector(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static <E> MembersInjector<BaseListFragment<E>> create(
      Provider<SharedPreferences> userSharedPreferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BaseListFragment_MembersInjector<E>(
        userSharedPreferencesProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<E> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }
}
