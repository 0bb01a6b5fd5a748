/*
 * Injects a BaseActivity with the OkHttpClient, Retrofit, Context and SharedPreferences held by an
 * AppComponent. The Builder must receive that AppComponent. initialize wraps each of its four
 * getters in a Factory and hands the four factories to BaseActivity_MembersInjector, which inject
 * then uses to set the activity's fields. Nothing is cached here: each get() goes back to the
 * AppComponent, and with DaggerAppComponent's cached providers every activity receives the same
 * instances.
 */
package com.example.yuwentianxia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  public MembersInjector<BaseActivity> baseActivityMembersInjector;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  private DaggerBaseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // The anonymous class copies the AppComponent reference when the factory is created, so
          // it must already be set on the Builder; build guarantees that.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public OkHttpClient get() {
            OkHttpClient provided = appComponent.getOkHttpClient();
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of being injected.
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            Retrofit provided = appComponent.getRetrofit();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.getContextProvider =
        new Factory<Context>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.getContext();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            // With DaggerAppComponent this yields the AppModule user preferences, not the
            // ApiModule ones behind the cookie store.
            SharedPreferences provided = appComponent.getSharedPreferences();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The factories are passed in the parameter order of create: client, Retrofit, context,
    // preferences.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(BaseActivity activity) {
    // Call once the activity exists and before any of its injected fields are read.
    baseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null right away; build additionally rejects a builder on which this was never
     * called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BaseActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }
  }
}
