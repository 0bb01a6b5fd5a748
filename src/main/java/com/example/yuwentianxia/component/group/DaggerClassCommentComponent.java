/*
 * Builds an injector for ClassCommentMoreActivity whose four dependencies come from a parent
 * AppComponent: an OkHttpClient, a Retrofit, a Context and SharedPreferences. The Builder must be
 * given that AppComponent before build() is called. The constructor then runs initialize once,
 * which wraps each AppComponent getter in a Factory and hands the four providers to the activity's
 * members injector. Each inject call fills the activity's fields by asking those providers, and
 * they call the AppComponent again every time.
 */
package com.example.yuwentianxia.component.group;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.classmessage.ClassCommentMoreActivity;
import com.example.yuwentianxia.ui.activity.classmessage.ClassCommentMoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerClassCommentComponent implements ClassCommentComponent {
  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Retrofit> getRetrofitProvider;

  public Provider<Context> getContextProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public MembersInjector<ClassCommentMoreActivity> classCommentMoreActivityMembersInjector;

  private DaggerClassCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          // This runs when the anonymous Factory is created inside initialize, so it captures the
          // AppComponent the builder holds at that moment; later writes to the builder's public
          // field do not reach this provider.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public OkHttpClient get() {
                      // Nothing is cached here: every get() calls the AppComponent again, and a
                      // null result throws a NullPointerException with this message instead of
                      // being injected.
                      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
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
      this.getContextProvider =
        new Factory<Context>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public Context get() {
                      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public SharedPreferences get() {
                      return Preconditions.checkNotNull(
          appComponent.getSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
      }
        };
      // The providers are passed by position, so their order must match the parameters of
      // ClassCommentMoreActivity_MembersInjector.create. All four fields above must already be
      // assigned, which is why this step comes last.
      this.classCommentMoreActivityMembersInjector =
        ClassCommentMoreActivity_MembersInjector.create(
            getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
  }

  @Override
  public void inject(ClassCommentMoreActivity activity) {
    classCommentMoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    private Builder() {}

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    /**
     * This fails with IllegalStateException when appComponent(...) was never called, because every
     * provider reads its getters from that component.
     */
    public ClassCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassCommentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
