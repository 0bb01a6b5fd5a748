package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.LoginTestMainActivity;

import dagger.Component;

/**
 * Injects LoginTestMainActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LoginTestMainComponent {
  void inject(LoginTestMainActivity activity);
}
