/*
 * Supplies a XieZuoJiQiaoDetailActivity with an OkHttpClient, a Retrofit, a Context and
 * SharedPreferences, all read from an AppComponent that the caller provides. A caller runs
 * builder(), sets the AppComponent and calls build(). The private constructor then runs initialize
 * once, which wraps each AppComponent getter in a Provider and passes the four providers to the
 * activity's MembersInjector. After that, inject only delegates to that injector.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoDetailActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerXieZuoJiQiaoDetailComponent implements XieZuoJiQiaoDetailComponent {
	/**
	 * Filled in by initialize. Each get() asks AppComponent again on every call, so nothing is
	 * cached in this class.
	 */
	public Provider<OkHttpClient> getOkHttpClientProvider;

	public Provider<Retrofit> getRetrofitProvider;

	public Provider<Context> getContextProvider;

	public Provider<SharedPreferences> getSharedPreferencesProvider;

	public MembersInjector<XieZuoJiQiaoDetailActivity> xieZuoJiQiaoDetailActivityMembersInjector;

	private DaggerXieZuoJiQiaoDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The providers are created before the injector because create takes them as arguments. Each
	 * Factory copies builder.appComponent into its own final field, so replacing the Builder's
	 * field later does not affect this component.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public OkHttpClient get() {
				OkHttpClient result = appComponent.getOkHttpClient();
				if (result == null) {
					// A null from AppComponent is reported when get() is called, not when build()
					// runs.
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

		this.xieZuoJiQiaoDetailActivityMembersInjector = XieZuoJiQiaoDetailActivity_MembersInjector
				.create(getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
	}

	@Override
	public void inject(XieZuoJiQiaoDetailActivity xieZuoJiQiaoActivity) {
		xieZuoJiQiaoDetailActivityMembersInjector.injectMembers(xieZuoJiQiaoActivity);
	}

	/**
	 * build() throws IllegalStateException naming AppComponent when appComponent is unset, so
	 * builder().build() with no appComponent call fails before any provider exists.
	 */
	public static final class Builder {
		public AppComponent appComponent;

		private Builder() {
		}

		public XieZuoJiQiaoDetailComponent build() {
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerXieZuoJiQiaoDetailComponent(this);
		}

		public Builder appComponent(AppComponent appComponent) {
			// Passing null fails here at once with a NullPointerException, instead of later in
			// build().
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
