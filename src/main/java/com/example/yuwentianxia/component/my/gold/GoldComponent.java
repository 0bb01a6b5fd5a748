/*
 * Dagger component in ScreenScope whose bindings all come from an AppComponent instance, since it
 * lists no modules.
 */
package com.example.yuwentianxia.component.my.gold;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.gold.GoldActivity;

import dagger.Component;

/**
 * Injects GoldActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GoldComponent {
  /**
   * Call before GoldActivity reads its injected members.
   */
  void inject(GoldActivity activity);
}
