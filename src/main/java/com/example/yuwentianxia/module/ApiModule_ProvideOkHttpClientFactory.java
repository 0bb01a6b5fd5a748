package com.example.yuwentianxia.module;

import android.content.Context;

import com.example.yuwentianxia.internet.CookiesManager;
import com.example.yuwentianxia.internet.CustomIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CookiesManager> cookiesManagerProvider;

  private final Provider<CustomIntercepter> customIntercepterProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Context> contextProvider, Provider<CookiesManager> cookiesManagerProvider, Provider<CustomIntercepter> customIntercepterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookiesManagerProvider = cookiesManagerProvider;
    this.customIntercepterProvider = customIntercepterProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), cookiesManagerProvider.get(), customIntercepterProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<Context> contextProvider, Provider<CookiesManager> cookiesManagerProvider, Provider<CustomIntercepter> customIntercepterProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, cookiesManagerProvider, customIntercepterProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance, Context context, CookiesManager cookiesManager, CustomIntercepter customIntercepter) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, cookiesManager, customIntercepter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
