package com.example.yuwentianxia.component;

import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.WelcomActivity;

import dagger.Component;

/**
 * Injects WelcomActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface WelcomeComponent {
  void inject(WelcomActivity activity);
}
