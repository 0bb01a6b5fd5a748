package com.example.yuwentianxia.component;

import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.LoginActivity;

import dagger.Component;

/**
 * Injects LoginActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LoginComponent {
  void inject(LoginActivity activity);
}
