/*
 * Fills an OtherReadActivity's HTTP client, Retrofit, context and user preferences fields from
 * four Dagger providers. The providers are supplied once at construction and read on every
 * injectMembers call. Each call can therefore receive new or shared objects depending on each
 * provider's scope.
 */
package com.example.yuwentianxia.ui.activity.course.jdmz;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OtherReadActivity_MembersInjector implements MembersInjector<OtherReadActivity> {
  /**
   * A provider is not called until injection, so building this injector creates none of the
   * dependencies.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public OtherReadActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(OtherReadActivity instance) {
    // Guards the four assignments below against a null activity, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; an exception from one provider leaves the later
    // fields unset.
    instance.okHttpClient = okHttpClientProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
  }

  /**
   * Static factory that returns a new injector holding the given providers.
   */
  public static MembersInjector<OtherReadActivity> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new OtherReadActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }
}
