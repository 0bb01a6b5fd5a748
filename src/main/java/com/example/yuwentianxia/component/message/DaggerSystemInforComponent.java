/*
 * Builds an injector for SystemInformationFragment out of two AppComponent getters. builder(),
 * appComponent(...) and build() must run in that order. The private constructor calls initialize,
 * which wraps getSharedPreferences() and getRetrofit() in Factory objects and passes both to
 * SystemInformationFragment_MembersInjector. inject(fragment) only forwards to that injector.
 */
package com.example.yuwentianxia.component.message;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.message.SystemInformationFragment;
import com.example.yuwentianxia.ui.fragment.message.SystemInformationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Injects SystemInformationFragment with the user SharedPreferences and the Retrofit
 * of an AppComponent. Nothing is cached here: each get() asks the AppComponent again.
 */
public final class DaggerSystemInforComponent implements SystemInforComponent {
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public MembersInjector<SystemInformationFragment> systemInformationFragmentMembersInjector;

  private DaggerSystemInforComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous factory reads builder.appComponent once, in its field initializer. The
   * component therefore keeps working with that AppComponent even if the builder is later changed
   * or reused.
   */
  private void initialize(final Builder builder) {
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          // Read once, when this factory is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            // A null from the AppComponent fails here with NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Mirrors the SharedPreferences factory: it has a separate captured AppComponent, calls
    // getRetrofit() afresh each time and throws NullPointerException on null.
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

    // Created last, from the providers assigned above, in the order create() takes them.
    this.systemInformationFragmentMembersInjector =
        SystemInformationFragment_MembersInjector.create(
            getSharedPreferencesProvider,
            getRetrofitProvider);
  }

  @Override
  public void inject(SystemInformationFragment fragment) {
    // Adds no checks of its own and returns nothing; the fragment is filled in place.
    systemInformationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on a null argument; a second call overwrites the
      // first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SystemInforComponent build() {
      // appComponent(...) is required.
      if (appComponent == null) {
        // Reached when appComponent(...) was never called or the public field was set to null
        // directly.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemInforComponent(this);
    }
  }
}
