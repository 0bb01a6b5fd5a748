/*
 * Injects a ClassFragment with SharedPreferences and a Retrofit taken from a parent AppComponent.
 * The Builder holds that AppComponent, and build() refuses to go on without it. initialize then
 * wraps the two AppComponent getters in Factory objects and passes them, in that order, to the
 * fragment's members injector. inject only delegates to that injector, so each call reads both
 * values from the AppComponent again.
 */
package com.example.yuwentianxia.component.group;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.main.ClassFragment;
import com.example.yuwentianxia.ui.fragment.main.ClassFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerClassComponent implements ClassComponent {
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public MembersInjector<ClassFragment> classFragmentMembersInjector;

  private DaggerClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          // The builder is read once, when this Factory is constructed during initialize.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
                      // If the AppComponent hands back null, this throws a NullPointerException
                      // with this message, so the fragment never receives a null
                      // SharedPreferences.
                      return Preconditions.checkNotNull(
          appComponent.getSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      this.getRetrofitProvider =
        new Factory<Retrofit>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Retrofit get() {
                      return Preconditions.checkNotNull(
          appComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      // The arguments are positional, SharedPreferences first and then Retrofit, to match
      // ClassFragment_MembersInjector.create.
      this.classFragmentMembersInjector =
        ClassFragment_MembersInjector.create(
            getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(ClassFragment fragment) {
    classFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public ClassComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassComponent(this);
    }

    /**
     * Passing null throws a NullPointerException at once, instead of failing later in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
