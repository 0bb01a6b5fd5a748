/*
 * A Dagger members injector fills GuoXueDongHuaActivity's base fields: the OkHttp client,
 * Retrofit, Context and the user SharedPreferences. The providers are held from construction, and
 * the static create method builds the same object as the constructor. injectMembers reads every
 * provider at the moment it is called, so whether an instance is shared depends on each provider's
 * scope. The Retrofit instance set here is the one getCourse and loadData use for their course
 * service requests.
 */
package com.example.yuwentianxia.ui.activity.menu.guoxuedonghua;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A {@link MembersInjector} implementation for {@link GuoXueDongHuaActivity}.
 *
 */
public final class GuoXueDongHuaActivity_MembersInjector
    implements MembersInjector<GuoXueDongHuaActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public GuoXueDongHuaActivity_MembersInjector(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<GuoXueDongHuaActivity> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new GuoXueDongHuaActivity_MembersInjector(
        okHttpClientProvider,
        retrofitProvider,
        contextProvider,
        userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GuoXueDongHuaActivity instance) {
    // A null activity throws here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows provider order. A provider that throws leaves every later field unset.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }
}
