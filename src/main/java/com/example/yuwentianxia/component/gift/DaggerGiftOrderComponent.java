/*
 * Builds a GiftOrderComponent from an AppComponent and uses it to fill a GiftOrderActivity. The
 * call order is builder(), appComponent(...), build(). initialize() wraps four AppComponent
 * getters in Factory objects and passes them to BaseActivity's members injector. inject() hands
 * the order activity to that injector as a BaseActivity, so the fields that get set are the ones
 * BaseActivity declares.
 */
package com.example.yuwentianxia.component.gift;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseActivity_MembersInjector;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.gift.GiftOrderActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Injects GiftOrderActivity with the OkHttpClient, Retrofit, Context and user SharedPreferences
 * of an AppComponent. Nothing is cached here: each get() asks the AppComponent again.
 * GiftOrderActivity declares no @Inject fields of its own, so the BaseActivity injector
 * sets the inherited ones.
 */
public final class DaggerGiftOrderComponent implements GiftOrderComponent {
  /**
   * Assigned once in initialize(), as are the other three providers, before the injector is built
   * from them.
   */
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Typed to BaseActivity, not GiftOrderActivity. inject() can pass a GiftOrderActivity here only
   * because that class is a BaseActivity.
   */
  public MembersInjector<BaseActivity> giftOrderActivityMembersInjector;

  /**
   * Private; build() is the only caller, and it has already checked for a missing AppComponent.
   */
  private DaggerGiftOrderComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory below captures this builder and copies its appComponent while the
   * Factory is being constructed.
   */
  private void initialize(final Builder builder) {
    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // Read once, when this factory is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OkHttpClient get() {
            // A null from the AppComponent fails here with NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the OkHttpClient factory, it asks the AppComponent again on each get() and throws
    // NullPointerException if the result is null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created last, from the providers assigned above, in the order create() takes them.
    this.giftOrderActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  @Override
  public void inject(GiftOrderActivity activity) {
    // The activity is widened to BaseActivity for the call; no subclass-specific members are
    // touched.
    giftOrderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reusable: each build() returns a separate component, and all of them share the same
   * AppComponent.
   */
  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException; a later call replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GiftOrderComponent build() {
      // appComponent(...) is required.
      if (appComponent == null) {
        // Example: builder().build() with no appComponent(...) throws IllegalStateException with
        // the message "com.example.yuwentianxia.component.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder, not its AppComponent, goes to the constructor; initialize() reads the field.
      return new DaggerGiftOrderComponent(this);
    }
  }
}
