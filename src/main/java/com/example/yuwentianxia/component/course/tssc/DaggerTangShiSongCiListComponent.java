/*
 * Injects a TangShiSongCiListActivity with an OkHttpClient, a Retrofit, a Context and
 * SharedPreferences, each fetched from a parent AppComponent. Usage is builder(),
 * appComponent(...), build(). The constructor runs initialize, which makes a Provider around each
 * AppComponent getter and passes the four providers to the activity's MembersInjector.
 * inject(activity) forwards to that injector and does nothing else.
 */
package com.example.yuwentianxia.component.course.tssc;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerTangShiSongCiListComponent implements TangShiSongCiListComponent {
  /**
   * Filled once by initialize and then given to the members injector created there.
   */
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public MembersInjector<TangShiSongCiListActivity> tangShiSongCiListActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor. The providers come first because create receives the fields'
   * current values; building the injector before them would give it nulls.
   */
  private void initialize(final Builder builder) {
    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // Taken from the builder once, when the factory is constructed; later writes to the
          // builder's public field are not seen here.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public OkHttpClient get() {
            // Each get() asks the AppComponent afresh, with no caching in this class; a null
            // result throws NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                appComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getContextProvider =
        new Factory<Context>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tangShiSongCiListActivityMembersInjector =
        TangShiSongCiListActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(TangShiSongCiListActivity activity) {
    // Goes through the one injector made in initialize, so every activity injected by this
    // component shares the same providers.
    tangShiSongCiListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Private, so the only route is Builder.build(), which has already verified appComponent.
   */
  private DaggerTangShiSongCiListComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    /**
     * Null until appComponent(...) is called.
     */
    public AppComponent appComponent;

    private Builder() {}

    /**
     * Used by the anonymous factories to read the AppComponent from the builder handed to
     * initialize.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException here, so build() only finds null when this setter
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call yields a new component with its own providers and injector. If appComponent was
     * never set, it throws IllegalStateException naming the AppComponent class.
     */
    public TangShiSongCiListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTangShiSongCiListComponent(this);
    }
  }
}
