/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; Dagger's processor
 * generates the implementation and its builder, which needs an AppComponent.
 */
package com.example.yuwentianxia.component.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.gift.GiftAddressAddActivity;

import dagger.Component;

/**
 * Injects GiftAddressAddActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftAddressAddComponent {
  void inject(GiftAddressAddActivity activity);
}
