/*
 * Injects a MySearchMainFragment with exactly two dependencies, the SharedPreferences and Retrofit
 * of an AppComponent, through MySearchMainFragment_MembersInjector. initialize wraps the two
 * AppComponent getters in Factory objects that fetch again on every get(), and inject sets the
 * fragment's fields. With DaggerAppComponent behind it, the fragment receives the cached Retrofit
 * and the AppModule user preferences.
 */
package com.example.yuwentianxia.component;

import android.content.SharedPreferences;

import com.example.yuwentianxia.ui.fragment.MySearchMainFragment;
import com.example.yuwentianxia.ui.fragment.MySearchMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMySearchMainComponent implements MySearchMainComponent {
  public MembersInjector<MySearchMainFragment> mySearchMainFragmentMembersInjector;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  private DaggerMySearchMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          // Copied from the Builder once, at construction, so the builder's later state has no
          // effect here.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public SharedPreferences get() {
            SharedPreferences provided = appComponent.getSharedPreferences();
            // A null return fails fast with a NullPointerException carrying this message.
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

    // Order matches the injector's create: preferences, then Retrofit.
    this.mySearchMainFragmentMembersInjector =
        MySearchMainFragment_MembersInjector.create(getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(MySearchMainFragment fragment) {
    // Call before the fragment reads any injected field.
    mySearchMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never given, so the factories never hold
     * null.
     */
    public MySearchMainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySearchMainComponent(this);
    }
  }
}
