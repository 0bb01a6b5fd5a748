/*
 * Declares a ScreenScope Dagger component with AppComponent as its only dependency and no modules.
 */
package com.example.yuwentianxia.component.my.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.self.SelfGiftOrderFragment;

import dagger.Component;

/**
 * Injects SelfGiftOrderFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface SelfGiftOrderCompontent {
  /**
   * Fills the injectable members of a fragment that already exists; it does not create one.
   */
  void inject(SelfGiftOrderFragment fragment);
}
