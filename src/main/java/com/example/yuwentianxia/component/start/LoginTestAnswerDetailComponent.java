package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.LoginTestAnswerDetailActivity;

import dagger.Component;

/**
 * Injects LoginTestAnswerDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LoginTestAnswerDetailComponent {
  void inject(LoginTestAnswerDetailActivity activity);
}
