/*
 * Creates a RegisteredAddComponent that supplies a RegisteredActivity with the same four
 * AppComponent objects: OkHttpClient, Retrofit, Context and SharedPreferences. The required order
 * is builder(), then appComponent(...) with a non-null value, then build(). Construction calls
 * initialize, which builds one Factory per getter and combines them through
 * RegisteredActivity_MembersInjector.create. Calling inject forwards the activity to that
 * injector, and the factories query AppComponent lazily on each lookup.
 */
package com.example.yuwentianxia.component.start;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRegisteredAddComponent implements RegisteredAddComponent {
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Holds the injector that initialize builds from the four providers; inject depends on it being
   * set.
   */
  public MembersInjector<RegisteredActivity> registeredActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every provider before the injector, because create receives the provider fields, which
   * must already be assigned.
   */
  private void initialize(final Builder builder) {
    this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
      // The field initializer keeps the AppComponent present at initialize time rather than
      // reading the Builder on each get().
      public final AppComponent appComponent = builder.appComponent;
      @Override
      public OkHttpClient get() {
        // Repeats the AppComponent call on every get(); whether the same client comes back each
        // time is decided there.
        OkHttpClient provided = appComponent.getOkHttpClient();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };
    this.getRetrofitProvider = new Factory<Retrofit>() {
      public final AppComponent appComponent = builder.appComponent;
      @Override
      public Retrofit get() {
        Retrofit provided = appComponent.getRetrofit();
        // If AppComponent returns a null Retrofit, Preconditions throws a NullPointerException
        // with this message.
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };
    this.getContextProvider = new Factory<Context>() {
      public final AppComponent appComponent = builder.appComponent;
      @Override
      public Context get() {
        Context provided = appComponent.getContext();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };
    this.getSharedPreferencesProvider = new Factory<SharedPreferences>() {
      public final AppComponent appComponent = builder.appComponent;
      @Override
      public SharedPreferences get() {
        SharedPreferences provided = appComponent.getSharedPreferences();
        Preconditions.checkNotNull(provided,
            "Cannot return null from a non-@Nullable component method");
        return provided;
      }
    };
    // The argument order here must match what RegisteredActivity_MembersInjector.create expects.
    this.registeredActivityMembersInjector =
        RegisteredActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(RegisteredActivity registeredActivity) {
    // Forwards directly; an injector left unset by skipping the Builder would throw here.
    registeredActivityMembersInjector.injectMembers(registeredActivity);
  }

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-null AppComponent.
   */
  private DaggerRegisteredAddComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException and returns the Builder for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisteredAddComponent build() {
      // An IllegalStateException naming AppComponent signals that the setter was skipped.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisteredAddComponent(this);
    }
  }
}
