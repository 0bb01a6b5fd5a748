/*
 * Connects a YouMeiWenDuanDetailActivity to four values that an AppComponent supplies: an
 * OkHttpClient, a Retrofit, a Context and SharedPreferences. Instances come only through builder()
 * and build(), because the constructor is private. The constructor calls initialize, which makes a
 * Factory for each AppComponent getter and passes all four to
 * YouMeiWenDuanDetailActivity_MembersInjector.create. inject then forwards its argument to that
 * injector.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanDetailActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerYouMeiWenDuanDetailComponent implements YouMeiWenDuanDetailComponent {
	public Provider<OkHttpClient> getOkHttpClientProvider;

	public Provider<Retrofit> getRetrofitProvider;

	public Provider<Context> getContextProvider;

	public Provider<SharedPreferences> getSharedPreferencesProvider;

	/**
	 * Built last in initialize from the four providers, and used by each inject call.
	 */
	public MembersInjector<YouMeiWenDuanDetailActivity> youMeiWenDuanDetailActivityMembersInjector;

	private DaggerYouMeiWenDuanDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The Factories read builder.appComponent once, when they are created, into final fields. A
	 * Builder that is reused after build() and given another AppComponent therefore does not
	 * change this component.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public OkHttpClient get() {
				OkHttpClient result = appComponent.getOkHttpClient();
				if (result == null) {
					// A null from getOkHttpClient turns into a NullPointerException when get()
					// runs, as with the other three providers.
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

		this.youMeiWenDuanDetailActivityMembersInjector = YouMeiWenDuanDetailActivity_MembersInjector
				.create(getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
	}

	@Override
	public void inject(YouMeiWenDuanDetailActivity Activity) {
		youMeiWenDuanDetailActivityMembersInjector.injectMembers(Activity);
	}

	public static final class Builder {
		public AppComponent appComponent;

		private Builder() {
		}

		/**
		 * An unset appComponent fails here with an IllegalStateException whose message names
		 * AppComponent's class.
		 */
		public YouMeiWenDuanDetailComponent build() {
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerYouMeiWenDuanDetailComponent(this);
		}

		public Builder appComponent(AppComponent appComponent) {
			// A null argument is rejected immediately with NullPointerException. The method
			// returns this so that calls can chain.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
