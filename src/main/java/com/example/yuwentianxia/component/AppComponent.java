package com.example.yuwentianxia.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.internet.PersistentCookieStore;
import com.example.yuwentianxia.module.ApiModule;
import com.example.yuwentianxia.module.AppModule;
import com.example.yuwentianxia.scope.Type;

import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component. The getters are what the dependent components may inject.
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
  Context getContext();

  OkHttpClient getOkHttpClient();

  PersistentCookieStore getPersistentCookieStore();

  Retrofit getRetrofit();

  /**
   * The user preferences (login state, flags, account data).
   */
  @Type("user")
  SharedPreferences getSharedPreferences();
}
