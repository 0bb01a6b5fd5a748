package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.LoginTestSelectGradeActivity;

import dagger.Component;

/**
 * Injects LoginTestSelectGradeActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LoginTestGradeComponent {
  void inject(LoginTestSelectGradeActivity activity);
}
