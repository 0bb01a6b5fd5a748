/*
 * Declares a ScreenScope Dagger component with AppComponent as its only dependency and no modules.
 */
package com.example.yuwentianxia.component.my.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.gift.SelfGiftOrderListActivity;

import dagger.Component;

/**
 * Injects SelfGiftOrderListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface SelfGiftOrderListCompontent {
  /**
   * Members injection: fills the injectable members of an activity instance that already exists.
   */
  void inject(SelfGiftOrderListActivity activity);
}
