/*
 * Builds the injector for DYVideoActivity over a parent AppComponent. A Builder collects the
 * parent, build() validates it and calls the private constructor, and initialize() wraps the
 * parent's OkHttpClient, Retrofit, Context and SharedPreferences getters as providers. Those
 * providers go into one members injector, and inject passes the activity to it. build() throws
 * unless appComponent() was called first.
 */
package com.example.yuwentianxia.component.dayi;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.dayi.DYVideoActivity;
import com.example.yuwentianxia.ui.activity.dayi.DYVideoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDYVideoComponent implements DYVideoComponent {
  /**
   * Every get() on these providers goes back to the AppComponent, with no caching at this level,
   * so the parent decides whether instances are shared.
   */
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public MembersInjector<DYVideoActivity> dYVideoActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked once from the constructor, so inject never sees unset fields. Each Factory's field
   * initializer reads builder.appComponent when the Factory is created, which fixes the parent at
   * build time.
   */
  private void initialize(final Builder builder) {
    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public OkHttpClient get() {
            OkHttpClient provided = appComponent.getOkHttpClient();
            // Stops a null coming from the parent with a NullPointerException and this message, so
            // the activity cannot receive a null dependency here.
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = Builder.getAppComponent(builder);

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
          private final AppComponent appComponent = Builder.getAppComponent(builder);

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
          private final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
            SharedPreferences provided = appComponent.getSharedPreferences();
            Preconditions.checkNotNull(
                provided, "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The order matches create's parameters: OkHttpClient, Retrofit, Context, SharedPreferences.
    // The distinct Provider types turn any swap into a compile error.
    this.dYVideoActivityMembersInjector =
        DYVideoActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(DYVideoActivity dyVideoActivity) {
    dYVideoActivityMembersInjector.injectMembers(dyVideoActivity);
  }

  private DaggerDYVideoComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException on null, so the failure is tied to this call rather than to a
      // later provider lookup.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public DYVideoComponent build() {
      // Triggered when build() runs before appComponent(). The message reads
      // "com.example.yuwentianxia.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDYVideoComponent(this);
    }

    /**
     * Gives the anonymous factories in initialize access to the parent held by the Builder.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
