/*
 * Declares the @ScreenScope Dagger component implemented by DaggerCeShiAnswerDetailComponent. Its
 * builder needs an AppComponent, and inject(activity) supplies an OkHttpClient, Retrofit, Context
 * and SharedPreferences from it.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.CeShiAnswerDetailActivity;

import dagger.Component;

/**
 * Injects CeShiAnswerDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CeShiAnswerDetailComponent {
  void inject(CeShiAnswerDetailActivity activity);
}
