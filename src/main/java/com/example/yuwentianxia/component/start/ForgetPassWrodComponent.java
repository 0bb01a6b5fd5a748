package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.login.ForgetPassWordActivity;

import dagger.Component;

/**
 * Injects ForgetPassWordActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ForgetPassWrodComponent {
  void inject(ForgetPassWordActivity activity);
}
