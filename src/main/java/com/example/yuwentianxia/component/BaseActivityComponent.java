package com.example.yuwentianxia.component;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.scope.ScreenScope;

import dagger.Component;

/**
 * Injects BaseActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface BaseActivityComponent {
  void inject(BaseActivity activity);
}
