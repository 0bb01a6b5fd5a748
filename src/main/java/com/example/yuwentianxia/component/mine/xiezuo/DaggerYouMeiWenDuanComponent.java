/*
 * Gives a YouMeiWenDuanActivity its OkHttpClient, Retrofit, Context and SharedPreferences by
 * asking an AppComponent for each. A caller must set the AppComponent on the Builder before
 * build(). The constructor then calls initialize, which builds one Provider per getter and
 * combines them into the activity's MembersInjector. inject uses only that injector, and the
 * providers read AppComponent on each get() call rather than when they are created.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerYouMeiWenDuanComponent implements YouMeiWenDuanComponent {
	/**
	 * Public, but assigned only in initialize. Its get() calls AppComponent.getOkHttpClient each
	 * time rather than storing a client.
	 */
	public Provider<OkHttpClient> getOkHttpClientProvider;

	public Provider<Retrofit> getRetrofitProvider;

	public Provider<Context> getContextProvider;

	public Provider<SharedPreferences> getSharedPreferencesProvider;

	public MembersInjector<YouMeiWenDuanActivity> youMeiWenDuanActivityMembersInjector;

	private DaggerYouMeiWenDuanComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here: the four provider fields must be assigned before
	 * YouMeiWenDuanActivity_MembersInjector.create reads them, or it would receive null fields.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public OkHttpClient get() {
				OkHttpClient result = appComponent.getOkHttpClient();
				// Rejects a null client with a NullPointerException when get() is called, which is
				// after build() has already succeeded.
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return result;
			}
		};

		this.getRetrofitProvider = new Factory<Retrofit>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public Retrofit get() {
				Retrofit result = appComponent.getRetrofit();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return result;
			}
		};

		this.getContextProvider = new Factory<Context>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public Context get() {
				Context result = appComponent.getContext();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return result;
			}
		};

		this.getSharedPreferencesProvider = new Factory<SharedPreferences>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public SharedPreferences get() {
				SharedPreferences result = appComponent.getSharedPreferences();
				if (result == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				return result;
			}
		};

		this.youMeiWenDuanActivityMembersInjector = YouMeiWenDuanActivity_MembersInjector
				.create(getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
	}

	@Override
	public void inject(YouMeiWenDuanActivity youMeiWenDuanActivity) {
		youMeiWenDuanActivityMembersInjector.injectMembers(youMeiWenDuanActivity);
	}

	/**
	 * Holds the AppComponent until build(). build() refuses to run, throwing
	 * IllegalStateException, if the AppComponent is still null.
	 */
	public static final class Builder {
		public AppComponent appComponent;

		private Builder() {
		}

		public YouMeiWenDuanComponent build() {
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerYouMeiWenDuanComponent(this);
		}

		public Builder appComponent(AppComponent appComponent) {
			// checkNotNull throws NullPointerException on a null argument, so this setter never
			// stores null.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
