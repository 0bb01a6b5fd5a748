/*
 * Injects a LoginActivity with the OkHttpClient, Retrofit, Context and SharedPreferences of an
 * AppComponent, through LoginActivity_MembersInjector. The Builder must receive the AppComponent.
 * initialize wraps each of its getters in a Factory, and inject sets the activity's fields from
 * them. The factories do no caching, so every get() reaches back to the AppComponent. With
 * DaggerAppComponent behind it, the login screen shares the cached client and its cookie handling
 * with the rest of the app.
 */
package com.example.yuwentianxia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.ui.activity.login.LoginActivity;
import com.example.yuwentianxia.ui.activity.login.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  public MembersInjector<LoginActivity> loginActivityMembersInjector;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // Captured when the factory is built, so later changes to the Builder's field do not
          // reach this factory.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public OkHttpClient get() {
            // Evaluated on every get(), not once, so any caching is the AppComponent's.
            OkHttpClient provided = appComponent.getOkHttpClient();
            // Turns a null result into a NullPointerException with this message instead of
            // injecting it.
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
            SharedPreferences provided = appComponent.getSharedPreferences();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Factories go in create's parameter order: client, Retrofit, context, preferences.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Must run before the activity uses any injected field.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects a builder whose appComponent was never set with an IllegalStateException; the setter
     * already rejects an explicit null.
     */
    public LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}
