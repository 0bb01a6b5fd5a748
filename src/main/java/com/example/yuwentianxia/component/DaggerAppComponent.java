/*
 * Builds and holds the app-wide object graph: a Builder takes the two modules, initialize wires
 * one provider per binding, and the getters hand out the results. Every provider is wrapped in
 * DoubleCheck, so each object is created lazily on the first get() and the same instance is
 * returned afterwards for this component. The per-screen components read their Retrofit, client,
 * context and preferences through these getters and so share these instances. Data flows from
 * context to API preferences, to cookie store, to cookie manager. Context, cookie manager and
 * interceptor then feed the OkHttpClient, which feeds Retrofit.
 */
package com.example.yuwentianxia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.internet.CookiesManager;
import com.example.yuwentianxia.internet.CustomIntercepter;
import com.example.yuwentianxia.internet.PersistentCookieStore;
import com.example.yuwentianxia.module.ApiModule;
import com.example.yuwentianxia.module.ApiModule_ProvideCookieManagerFactory;
import com.example.yuwentianxia.module.ApiModule_ProvideCustomIntercepterFactory;
import com.example.yuwentianxia.module.ApiModule_ProvideOkHttpClientFactory;
import com.example.yuwentianxia.module.ApiModule_ProvidePersistentCookieStoreFactory;
import com.example.yuwentianxia.module.ApiModule_ProvideRetrofitFactory;
import com.example.yuwentianxia.module.ApiModule_ProvideSharedPreferencesFactory;
import com.example.yuwentianxia.module.AppModule;
import com.example.yuwentianxia.module.AppModule_ProvideContextFactory;
import com.example.yuwentianxia.module.AppModule_ProvideUserSharedPreferencesFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> provideContextProvider;

  /**
   * Preferences from ApiModule; only the cookie store consumes them, and none of the getters
   * returns them.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<PersistentCookieStore> providePersistentCookieStoreProvider;

  public Provider<CookiesManager> provideCookieManagerProvider;

  public Provider<CustomIntercepter> provideCustomIntercepterProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  /**
   * Preferences from AppModule; this is the instance getSharedPreferences returns, not the
   * ApiModule one above.
   */
  public Provider<SharedPreferences> provideUserSharedPreferencesProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSharedPreferencesFactory.create(builder.apiModule, provideContextProvider));

    this.providePersistentCookieStoreProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePersistentCookieStoreFactory.create(
                builder.apiModule, provideSharedPreferencesProvider, provideContextProvider));

    this.provideCookieManagerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCookieManagerFactory.create(
                builder.apiModule, providePersistentCookieStoreProvider, provideContextProvider));

    this.provideCustomIntercepterProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCustomIntercepterFactory.create(
                builder.apiModule, provideContextProvider));

    // The client depends on the cookie manager and the interceptor, so its first get() builds both
    // of them, and the cookie chain down to the preferences, before the client itself.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideContextProvider,
                provideCookieManagerProvider,
                provideCustomIntercepterProvider));

    // Retrofit wraps the single cached client, so every service interface created from it shares
    // that client's cookies and interceptor.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.provideUserSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public PersistentCookieStore getPersistentCookieStore() {
    return providePersistentCookieStoreProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideUserSharedPreferencesProvider.get();
  }

  /**
   * Both modules are required. The setters reject null at once with a NullPointerException from
   * checkNotNull, and build rejects a module that was never set with an IllegalStateException, so
   * a half-configured component is never constructed.
   */
  public static final class Builder {
    public AppModule appModule;

    public ApiModule apiModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
