/*
 * A Dagger injector for ShareStudyActivity. It fills okHttpClient and userSharedPreferences, and
 * through BaseActivity casts the base class's retrofit and context, then uses the static helpers
 * to set the retrofit and context fields declared on ShareStudyActivity itself. The subclass
 * fields of the same names hide the base ones, so each of those two providers is asked twice per
 * call. The base field and the subclass field can receive different objects if the binding is not
 * scoped.
 */
package com.example.yuwentianxia.ui.activity.menu.myclass;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShareStudyActivity_MembersInjector implements MembersInjector<ShareStudyActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public ShareStudyActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  public static MembersInjector<ShareStudyActivity> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> userSharedPreferencesProvider) {
    return new ShareStudyActivity_MembersInjector(okHttpClientProvider, retrofitProvider, contextProvider, userSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ShareStudyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    ((BaseActivity) instance).retrofit = retrofitProvider.get();
    ((BaseActivity) instance).context = contextProvider.get();
    instance.userSharedPreferences = userSharedPreferencesProvider.get();
    // The subclass's own fields are set last, from a second get() on the same providers.
    injectRetrofit(instance, retrofitProvider);
    injectContext(instance, contextProvider);
  }

  /**
   * Sets only the field declared on ShareStudyActivity; injectMembers calls it after the base
   * fields are filled.
   */
  public static void injectContext(ShareStudyActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectRetrofit(ShareStudyActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
