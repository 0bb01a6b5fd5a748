package com.example.yuwentianxia.module;

import android.content.Context;

import com.example.yuwentianxia.internet.CustomIntercepter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCustomIntercepterFactory implements Factory<CustomIntercepter> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCustomIntercepterFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomIntercepter get() {
    return provideCustomIntercepter(module, contextProvider.get());
  }

  public static ApiModule_ProvideCustomIntercepterFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideCustomIntercepterFactory(module, contextProvider);
  }

  public static CustomIntercepter provideCustomIntercepter(ApiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCustomIntercepter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
