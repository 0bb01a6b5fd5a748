/*
 * Gives a ClassZhanGuoActivity its OkHttpClient, Retrofit, Context and SharedPreferences, all
 * sourced from an AppComponent. A caller obtains a Builder, sets the AppComponent, calls build and
 * then passes each activity to inject. During construction initialize wraps the four AppComponent
 * getters in Providers and creates one members injector from them, kept for every later inject
 * call.
 */
package com.example.yuwentianxia.component.mine.banji;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassZhanGuoActivity;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassZhanGuoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerClassZhanGuoComponent implements ClassZhanGuoComponent {
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public MembersInjector<ClassZhanGuoActivity> classZhanGuoActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming appComponent is set.
   */
  private DaggerClassZhanGuoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
      // The AppComponent is read from the builder once here and kept in the factory.
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public OkHttpClient get() {
        // Nothing is stored between calls: each get goes back to the AppComponent, and a null
        // return raises a NullPointerException with this message.
        OkHttpClient provided = Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        return (OkHttpClient) provided;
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

    this.getContextProvider = new Factory<Context>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        Context provided = Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        return (Context) provided;
      }
    };

    this.getSharedPreferencesProvider = new Factory<SharedPreferences>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public SharedPreferences get() {
        SharedPreferences provided = Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        return (SharedPreferences) provided;
      }
    };

    // Needs the four provider fields already assigned, as create is given their present values;
    // running it first would hand the injector nulls.
    this.classZhanGuoActivityMembersInjector = ClassZhanGuoActivity_MembersInjector.create(getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
  }

  @Override
  public void inject(ClassZhanGuoActivity activity) {
    classZhanGuoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is refused immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClassZhanGuoComponent build() {
      // Catches the case where appComponent was never called, so no component is built without its
      // source.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassZhanGuoComponent(this);
    }
  }
}
