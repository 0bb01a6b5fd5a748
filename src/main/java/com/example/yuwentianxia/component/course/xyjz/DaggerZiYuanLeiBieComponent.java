/*
 * Builds, from one AppComponent, an object that fills the injected members of a
 * ZiYuanLeiBieFragment with a SharedPreferences and a Retrofit. Call builder(), then
 * appComponent(...), then build(). The private constructor runs initialize, which wraps both
 * AppComponent getters in Factory objects and gives them to
 * ZiYuanLeiBieFragment_MembersInjector.create, SharedPreferences first and Retrofit second.
 * inject(fragment) only forwards to that injector.
 */
package com.example.yuwentianxia.component.course.xyjz;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanLeiBieFragment;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanLeiBieFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Injects ZiYuanLeiBieFragment with the user SharedPreferences and the Retrofit
 * of an AppComponent. Nothing is cached here: each get() asks the AppComponent again.
 */
public final class DaggerZiYuanLeiBieComponent implements ZiYuanLeiBieComponent {
  /**
   * Assigned once in initialize; wraps AppComponent.getSharedPreferences() and goes first into the
   * injector.
   */
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  /**
   * Set last in initialize and read only by inject; since the constructor is the only path to an
   * instance, it is always set.
   */
  public MembersInjector<ZiYuanLeiBieFragment> ziYuanLeiBieFragmentMembersInjector;

  /**
   * Private; Builder.build() is its only caller, after the appComponent check.
   */
  private DaggerZiYuanLeiBieComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder whose appComponent is null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory copies builder.appComponent as this runs, so later writes to the Builder's public
   * field are not seen here.
   */
  private void initialize(final Builder builder) {
    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          // Read once, when this factory is created.
          private final AppComponent appComponent = builder.appComponent;

          // Passes on the AppComponent's result unchanged each time; any reuse of one preferences
          // object is up to the AppComponent.
          @Override
          public SharedPreferences get() {
            // A null from the AppComponent fails here with NullPointerException.
            return Preconditions.checkNotNull(
                appComponent.getSharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same shape as the factory above, for Retrofit.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Throws NullPointerException with the message below if getRetrofit() returns null.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created last, from the providers assigned above, in the order create() takes them.
    this.ziYuanLeiBieFragmentMembersInjector =
        ZiYuanLeiBieFragment_MembersInjector.create(
            getSharedPreferencesProvider,
            getRetrofitProvider);
  }

  /**
   * Delegates wholly to the injector from initialize.
   */
  @Override
  public void inject(ZiYuanLeiBieFragment fragment) {
    ziYuanLeiBieFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the required AppComponent. Its public field can be set directly, which skips the null
   * check in appComponent(...).
   */
  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Null fails at once with NullPointerException; a second call replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call yields a new, independent component from the current AppComponent.
     */
    public ZiYuanLeiBieComponent build() {
      // appComponent(...) is required.
      if (appComponent == null) {
        // The message is AppComponent's canonical name plus " must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZiYuanLeiBieComponent(this);
    }
  }
}
