/*
 * Declares a screen-scoped Dagger component that depends on AppComponent;
 * DaggerGiftAddressComponent implements it and its build() needs an AppComponent.
 */
package com.example.yuwentianxia.component.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.gift.GiftAddressActivity;

import dagger.Component;

/**
 * Injects GiftAddressActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftAddressComponent {
  void inject(GiftAddressActivity activity);
}
