/*
 * Wires ZhanGuoMoreActivity to an OkHttpClient, a Retrofit, a Context and SharedPreferences read
 * from an AppComponent. Callers chain builder(), appComponent(...) and build(), and build() throws
 * when no AppComponent was given. The constructor calls initialize once. initialize makes four
 * Factory objects over the AppComponent getters and hands them to
 * ZhanGuoMoreActivity_MembersInjector.create, in the parameter order that method expects.
 * inject(activity) delegates to the resulting injector, so the builder's AppComponent must be set
 * before build().
 */
package com.example.yuwentianxia.component.mine.banji;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.myclass.ZhanGuoMoreActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.ZhanGuoMoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Injects ZhanGuoMoreActivity with the OkHttpClient, Retrofit, Context and user SharedPreferences
 * of an AppComponent. Nothing is cached here: each get() asks the AppComponent again.
 */
public final class DaggerZhanGuoMoreComponent implements ZhanGuoMoreComponent {
  /**
   * Written only in initialize; these public provider fields are null until the constructor
   * returns.
   */
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Holds the four provider objects, not their values, and is the only thing inject() calls.
   */
  public MembersInjector<ZhanGuoMoreActivity> zhanGuoMoreActivityMembersInjector;

  /**
   * Private: only Builder.build(), after its null check, can reach initialize.
   */
  private DaggerZhanGuoMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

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

    // Works like the OkHttpClient factory: each get() calls getRetrofit(), and a null result
    // throws NullPointerException.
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

    // getContext() is re-read on each get(); null stops here.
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
    this.zhanGuoMoreActivityMembersInjector =
        ZhanGuoMoreActivity_MembersInjector.create(
            getOkHttpClientProvider,
            getRetrofitProvider,
            getContextProvider,
            getSharedPreferencesProvider);
  }

  /**
   * Passes the activity to the injector from initialize; initialize itself made no getter call, so
   * a null from the AppComponent surfaces only through a provider's get().
   */
  @Override
  public void inject(ZhanGuoMoreActivity activity) {
    zhanGuoMoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Public, so it may be set without the check in appComponent(); build() still rejects null.
     */
    public AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException; returns this for chaining, and calling
     * it again replaces the stored value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ZhanGuoMoreComponent build() {
      // appComponent(...) is required.
      if (appComponent == null) {
        // Resulting message: "com.example.yuwentianxia.component.AppComponent must be set", from
        // the canonical name of the imported class.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhanGuoMoreComponent(this);
    }
  }
}
