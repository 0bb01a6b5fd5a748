/*
 * Declares a ScreenScope Dagger component with AppComponent as its only dependency and no modules.
 */
package com.example.yuwentianxia.component.my.gift;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.gift.GiftUnboxingActivity;

import dagger.Component;

/**
 * Injects GiftUnboxingActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GiftUnFoxCompontent {
  /**
   * Members injection: fills the injectable members of an activity that already exists.
   */
  void inject(GiftUnboxingActivity activity);
}
