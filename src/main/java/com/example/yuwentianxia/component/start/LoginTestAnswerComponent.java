package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.LoginTestAnswerActivity;

import dagger.Component;

/**
 * Injects LoginTestAnswerActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LoginTestAnswerComponent {
  void inject(LoginTestAnswerActivity activity);
}
