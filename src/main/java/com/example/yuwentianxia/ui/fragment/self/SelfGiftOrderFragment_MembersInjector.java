/*
 * Sets the shared-preferences and Retrofit fields on a SelfGiftOrderFragment from two providers,
 * taking a fresh value from each provider on every injectMembers call. create and the constructor
 * both take the providers in the same order, preferences first.
 */
package com.example.yuwentianxia.ui.fragment.self;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelfGiftOrderFragment_MembersInjector implements MembersInjector<SelfGiftOrderFragment> {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<SharedPreferences> userSharedPreferencesProvider;

    public SelfGiftOrderFragment_MembersInjector(Provider<SharedPreferences> provider, Provider<Retrofit> provider2) {
        this.userSharedPreferencesProvider = provider;
        this.retrofitProvider = provider2;
    }

    public static MembersInjector<SelfGiftOrderFragment> create(Provider<SharedPreferences> provider, Provider<Retrofit> provider2) {
        return new SelfGiftOrderFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SelfGiftOrderFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userSharedPreferences = this.userSharedPreferencesProvider.get();
        instance.retrofit = this.retrofitProvider.get();
    }
}
