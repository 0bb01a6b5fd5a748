/*
 * Gives MyZhanGuoFragment its SharedPreferences and Retrofit, both drawn from a parent
 * AppComponent supplied through the Builder. build() checks that the AppComponent is present. The
 * private constructor then makes a single initialize call, which wraps the two getters in Factory
 * objects before creating the fragment's members injector from them. Each inject call forwards to
 * that injector.
 */
package com.example.yuwentianxia.component.group;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.menu.MyZhanGuoFragment;
import com.example.yuwentianxia.ui.fragment.menu.MyZhanGuoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerClassMyZhanGuoComponent implements ClassMyZhanGuoComponent {
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public MembersInjector<MyZhanGuoFragment> myZhanGuoFragmentMembersInjector;

  private DaggerClassMyZhanGuoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          // This is evaluated once, as the Factory is created, so the provider keeps the
          // AppComponent that was on the builder at build time.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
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
                      // The AppComponent is called on every get(), and a null Retrofit is turned
                      // into a NullPointerException with this message.
                      return Preconditions.checkNotNull(
          appComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      // The arguments follow the order of MyZhanGuoFragment_MembersInjector.create: the
      // SharedPreferences provider, then the Retrofit provider.
      this.myZhanGuoFragmentMembersInjector =
        MyZhanGuoFragment_MembersInjector.create(
            getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(MyZhanGuoFragment fragment) {
    myZhanGuoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    /**
     * Returns the ClassMyZhanGuoComponent interface type; if appComponent was never set, this ends
     * in an IllegalStateException before any provider exists.
     */
    public ClassMyZhanGuoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassMyZhanGuoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
