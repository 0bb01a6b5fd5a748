/*
 * Builds the "user" SharedPreferences from an AppModule: each get first asks contextProvider for a
 * Context, then passes it to AppModule.provideUserSharedPreferences, and a null result is rejected
 * with a NullPointerException. This class keeps no result, so every get repeats both calls.
 */
package com.example.yuwentianxia.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched on every call rather than once at construction, so whatever
    // contextProvider returns at that moment is used.
    return provideUserSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideUserSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
