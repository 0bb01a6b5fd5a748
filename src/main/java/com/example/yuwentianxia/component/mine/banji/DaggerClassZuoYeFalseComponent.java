/*
 * Supplies an OperationChildFalseFragment with SharedPreferences and a Retrofit, both taken from
 * an AppComponent. The order of use is Builder, appComponent, build, then inject for each
 * fragment. initialize turns the two AppComponent getters into Providers once and gives them,
 * SharedPreferences first, to the fragment's members injector that inject reuses.
 */
package com.example.yuwentianxia.component.mine.banji;

import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildFalseFragment;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildFalseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerClassZuoYeFalseComponent implements ClassZuoYeFalseComponent {
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public MembersInjector<OperationChildFalseFragment> operationChildFalseFragmentMembersInjector;

  private DaggerClassZuoYeFalseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getSharedPreferencesProvider = new Factory<SharedPreferences>() {
      // Fixed to the builder's AppComponent at initialize time, unaffected by later edits to the
      // builder.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public SharedPreferences get() {
        // Each get calls the AppComponent again; a null result becomes a NullPointerException with
        // this message.
        SharedPreferences provided = Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        return (SharedPreferences) provided;
      }
    };

    this.getRetrofitProvider = new Factory<Retrofit>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        Retrofit provided = Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        return (Retrofit) provided;
      }
    };

    // Placed after both providers are assigned, because create receives the fields' current
    // values.
    this.operationChildFalseFragmentMembersInjector = OperationChildFalseFragment_MembersInjector.create(getSharedPreferencesProvider, getRetrofitProvider);
  }

  @Override
  public void inject(OperationChildFalseFragment fragment) {
    operationChildFalseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClassZuoYeFalseComponent build() {
      // Only reached if the setter was never called, since it already rejects null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassZuoYeFalseComponent(this);
    }
  }
}
