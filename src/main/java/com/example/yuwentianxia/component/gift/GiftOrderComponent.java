/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; DaggerGiftOrderComponent
 * implements it using BaseActivity's injector.
 */
package com.example.yuwentianxia.component.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.gift.GiftOrderActivity;

import dagger.Component;

/**
 * Injects GiftOrderActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftOrderComponent {
  void inject(GiftOrderActivity activity);
}
