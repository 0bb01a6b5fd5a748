package com.example.yuwentianxia.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.internet.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePersistentCookieStoreFactory implements Factory<PersistentCookieStore> {
  private final ApiModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvidePersistentCookieStoreFactory(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistentCookieStore get() {
    return providePersistentCookieStore(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvidePersistentCookieStoreFactory create(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ApiModule_ProvidePersistentCookieStoreFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static PersistentCookieStore providePersistentCookieStore(ApiModule instance, SharedPreferences sharedPreferences, Context context) {
    return Preconditions.checkNotNull(instance.providePersistentCookieStore(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
