/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; DaggerGiftComponent
 * implements it through a builder that needs one.
 */
package com.example.yuwentianxia.component.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.main.GiftStoreFragment;

import dagger.Component;

/**
 * Injects GiftStoreFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftComponent {
  void inject(GiftStoreFragment fragment);
}
