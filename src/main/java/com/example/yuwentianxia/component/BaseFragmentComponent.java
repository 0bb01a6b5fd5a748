package com.example.yuwentianxia.component;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.scope.ScreenScope;

import dagger.Component;

/**
 * Injects BaseFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface BaseFragmentComponent {
  void inject(BaseFragment fragment);
}
