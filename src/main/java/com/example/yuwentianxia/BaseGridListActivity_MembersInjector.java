/*
 * Fills the network and storage fields of a BaseGridListActivity by assigning one value from each
 * of four providers to the matching field. create wraps the providers in one injector.
 * injectMembers must run before any code reads okHttpClient, retrofit, context or
 * userSharedPreferences on the activity.
 */
package com.example.yuwentianxia;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseGridListActivity_MembersInjector<E> implements MembersInjector<BaseGridListActivity<E>> {

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public BaseGridListActivity_MembersInjector(Provider<OkHttpClient>  okHttpClientProvider, Provider<Retrofit>  retrofitProvider, Provider<Context>  contextProvider, Provider<SharedPreferences>  userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static <E> MembersInjector<BaseGridListActivity<E>>  create(Provider<OkHttpClient>  okHttpClientProvider, Provider<Retrofit>  retrofitProvider, Provider<Context>  contextProvider, Provider<SharedPreferences>  userSharedPreferencesProvider) {
      return new BaseGridListActivity_MembersInjector<E>(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
}

  @Override
  public void injectMembers(BaseGridListActivity<E>  instance) {
    // A null target is rejected before any provider is queried, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider again, so whether instances are shared across activities depends
    // on how those providers are bound.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

}
