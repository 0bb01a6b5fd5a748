/*
 * Dagger component in ScreenScope that takes an AppComponent as its only dependency and declares
 * no modules of its own.
 */
package com.example.yuwentianxia.component.my.gold;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.gold.Gold_RechargeActivity;

import dagger.Component;

/**
 * Injects Gold_RechargeActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GoldRechargeComponent {
  /**
   * Fills Gold_RechargeActivity's injected members, so call it before the activity uses them.
   */
  void inject(Gold_RechargeActivity activity);
}
