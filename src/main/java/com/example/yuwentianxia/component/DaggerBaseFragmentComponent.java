/*
 * Injects a BaseFragment with only the SharedPreferences and Retrofit held by an AppComponent.
 * initialize wraps those two getters in Factory objects and hands them to
 * BaseFragment_MembersInjector, which inject uses to set the fragment's fields. Each get() asks
 * the AppComponent again, so with DaggerAppComponent every fragment receives its cached instances,
 * and the preferences are the AppModule user preferences.
 */
package com.example.yuwentianxia.component;

import android.content.SharedPreferences;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBaseFragmentComponent implements BaseFragmentComponent {
  public MembersInjector<BaseFragment> baseFragmentMembersInjector;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  private DaggerBaseFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            // A null from the AppComponent fails with a NullPointerException carrying the message
            // below rather than being injected.
            SharedPreferences provided = appComponent.getSharedPreferences();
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

    // Argument order follows the injector's create: preferences first, then Retrofit.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(BaseFragment fragment) {
    // Call before the fragment reads any injected field.
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when appComponent was never set, so initialize never copies
     * a null reference into the factories.
     */
    public BaseFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseFragmentComponent(this);
    }
  }
}
