package com.example.yuwentianxia.component;

import com.example.yuwentianxia.BaseActivity;

import dagger.Component;

/**
 * Injects BaseActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface BaseActivityComponent {
  void inject(BaseActivity activity);
}
