package com.example.yuwentianxia.component;

import com.example.yuwentianxia.BaseFragment;

import dagger.Component;

/**
 * Injects BaseFragment with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface BaseFragmentComponent {
  void inject(BaseFragment fragment);
}
