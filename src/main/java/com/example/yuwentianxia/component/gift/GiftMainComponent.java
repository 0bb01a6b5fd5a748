/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; DaggerGiftMainComponent
 * implements it through a builder that needs one.
 */
package com.example.yuwentianxia.component.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.gift.GiftMainActivity;

import dagger.Component;

/**
 * Injects GiftMainActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftMainComponent {
  void inject(GiftMainActivity activity);
}
