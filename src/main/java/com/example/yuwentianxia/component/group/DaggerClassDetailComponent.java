/*
 * Supplies ClassDetailActivity with an OkHttpClient, a Retrofit, a Context and SharedPreferences,
 * each fetched from a parent AppComponent given to the Builder. The calls must come in the order
 * builder(), appComponent(...), build(). Construction runs initialize, which creates one Factory
 * per AppComponent getter and then builds the activity's members injector from those four
 * providers. Later inject calls reuse the same injector, while each provider asks the AppComponent
 * again on every get().
 */
package com.example.yuwentianxia.component.group;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.classmessage.ClassDetailActivity;
import com.example.yuwentianxia.ui.activity.classmessage.ClassDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerClassDetailComponent implements ClassDetailComponent {
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public MembersInjector<ClassDetailActivity> classDetailActivityMembersInjector;

  private DaggerClassDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // The AppComponent is captured once, when initialize builds this Factory, and the
          // builder is not consulted afterwards; all four factories share the same AppComponent
          // reference.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public OkHttpClient get() {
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
                      // A null Retrofit from the AppComponent becomes a NullPointerException
                      // carrying this message at injection time, not at build time.
                      return Preconditions.checkNotNull(
          appComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      this.getContextProvider =
        new Factory<Context>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Context get() {
                      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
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
      // This must run after the four providers are assigned, because create receives whatever
      // those fields hold at this moment.
      this.classDetailActivityMembersInjector =
        ClassDetailActivity_MembersInjector.create(
            getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
  }

  @Override
  public void inject(ClassDetailActivity activity) {
    // This can be called many times; each call fills the given activity's fields from the
    // providers, so it takes whatever the AppComponent currently returns.
    classDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    /**
     * A missing AppComponent is rejected with an IllegalStateException whose message names the
     * AppComponent class.
     */
    public ClassDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
