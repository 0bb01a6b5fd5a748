/*
 * Fills a BaseGridListFragment's userSharedPreferences and retrofit fields from two providers.
 * create wraps the providers in one injector. injectMembers must run before the fragment reads
 * either field.
 */
package com.example.yuwentianxia;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseGridListFragment_MembersInjector<E> implements MembersInjector<BaseGridListFragment<E>> {

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BaseGridListFragment_MembersInjector(Provider<SharedPreferences>  userSharedPreferencesProvider, Provider<Retrofit>  retrofitProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static <E> MembersInjector<BaseGridListFragment<E>>  create(Provider<SharedPreferences>  userSharedPreferencesProvider, Provider<Retrofit>  retrofitProvider) {
      return new BaseGridListFragment_MembersInjector<E>(userSharedPreferencesProvider, retrofitProvider);
}

  @Override
  public void injectMembers(BaseGridListFragment<E>  instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing depends on the provider's binding.
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

}
