/*
 * Injects a XieZuoJiQiaoActivity with four values taken from an AppComponent: an OkHttpClient, a
 * Retrofit, a Context and SharedPreferences. Construction goes builder(), appComponent(...),
 * build(). build() calls the private constructor, whose initialize step wraps each AppComponent
 * getter in a Factory and gives all four to XieZuoJiQiaoActivity_MembersInjector.create. From then
 * on, inject only forwards the activity to the stored injector.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoActivity;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerXieZuoQiJiaoComponent implements XieZuoQiJiaoComponent {
	public Provider<OkHttpClient> getOkHttpClientProvider;

	public Provider<Retrofit> getRetrofitProvider;

	public Provider<Context> getContextProvider;

	public Provider<SharedPreferences> getSharedPreferencesProvider;

	/**
	 * Set once in initialize, after the providers exist. It receives them in the order
	 * OkHttpClient, Retrofit, Context, SharedPreferences.
	 */
	public MembersInjector<XieZuoJiQiaoActivity> xieZuoJiQiaoActivityMembersInjector;

	private DaggerXieZuoQiJiaoComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Runs once per component, from the constructor. The anonymous Factories capture the
	 * AppComponent that the Builder holds at that moment in their own final fields.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
			public final AppComponent appComponent = builder.appComponent;

			@Override
			public OkHttpClient get() {
				OkHttpClient result = appComponent.getOkHttpClient();
				if (result == null) {
					// Any null from AppComponent becomes a NullPointerException at the moment
					// get() runs.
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

		this.xieZuoJiQiaoActivityMembersInjector = XieZuoJiQiaoActivity_MembersInjector
				.create(getOkHttpClientProvider, getRetrofitProvider, getContextProvider, getSharedPreferencesProvider);
	}

	@Override
	public void inject(XieZuoJiQiaoActivity xieZuoJiQiaoActivity) {
		// Each call is forwarded unchanged, so one component can inject several activities through
		// the same providers.
		xieZuoJiQiaoActivityMembersInjector.injectMembers(xieZuoJiQiaoActivity);
	}

	public static final class Builder {
		public AppComponent appComponent;

		private Builder() {
		}

		public XieZuoQiJiaoComponent build() {
			// Guards the only required input. An unset appComponent gives an IllegalStateException
			// with AppComponent's canonical name in the message.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerXieZuoQiJiaoComponent(this);
		}

		public Builder appComponent(AppComponent appComponent) {
			// Returns this so that calls can chain, as in builder().appComponent(app).build(). A
			// null argument throws NullPointerException here.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
