package com.example.yuwentianxia.module;

import android.content.Context;

import com.example.yuwentianxia.internet.CookiesManager;
import com.example.yuwentianxia.internet.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCookieManagerFactory implements Factory<CookiesManager> {
  private final ApiModule module;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCookieManagerFactory(ApiModule module, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiesManager get() {
    return provideCookieManager(module, persistentCookieStoreProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideCookieManagerFactory create(ApiModule module, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Context> contextProvider) {
    return new ApiModule_ProvideCookieManagerFactory(module, persistentCookieStoreProvider, contextProvider);
  }

  public static CookiesManager provideCookieManager(ApiModule instance, PersistentCookieStore persistentCookieStore, Context context) {
    return Preconditions.checkNotNull(instance.provideCookieManager(persistentCookieStore, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
