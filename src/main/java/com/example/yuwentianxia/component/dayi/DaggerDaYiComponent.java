/*
 * Builds the injector for DaYiFragment from a parent AppComponent, using only its
 * SharedPreferences and Retrofit. The Builder takes the parent, build() checks it and calls the
 * private constructor, and initialize() wraps the two getters as providers for one members
 * injector. inject then passes the fragment to that injector.
 */
package com.example.yuwentianxia.component.dayi;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.main.DaYiFragment;
import com.example.yuwentianxia.ui.fragment.main.DaYiFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDaYiComponent implements DaYiComponent {
  /**
   * Neither provider caches anything. Each get() calls the parent again.
   */
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public MembersInjector<DaYiFragment> daYiFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each Factory copies builder.appComponent when it is created,
   * so the parent is fixed at build time.
   */
  private void initialize(final Builder builder) {
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
            SharedPreferences provided = appComponent.getSharedPreferences();
            // A null from the parent becomes a NullPointerException with this message instead of a
            // null dependency.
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

    // The order here is SharedPreferences then Retrofit, which matches create's parameters.
    // Swapping them would not compile.
    this.daYiFragmentMembersInjector =
        DaYiFragment_MembersInjector.create(
            getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(DaYiFragment daYiFragment) {
    daYiFragmentMembersInjector.injectMembers(daYiFragment);
  }

  private DaggerDaYiComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with a NullPointerException on a null parent.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public DaYiComponent build() {
      // Covers build() without appComponent(). The message reads
      // "com.example.yuwentianxia.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDaYiComponent(this);
    }

    /**
     * Static accessor the factories in initialize use to read the parent.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
