/*
 * Declares the Dagger component implemented by DaggerSystemInforComponent. Its builder requires an
 * AppComponent, and its inject(fragment) supplies that AppComponent's SharedPreferences and
 * Retrofit.
 */
package com.example.yuwentianxia.component.message;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.message.SystemInformationFragment;

import dagger.Component;

/**
 * Injects SystemInformationFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface SystemInforComponent {
  void inject(SystemInformationFragment fragment);
}
