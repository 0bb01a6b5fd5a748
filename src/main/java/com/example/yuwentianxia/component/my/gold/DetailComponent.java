/*
 * Dagger component in ScreenScope, built on an AppComponent instance rather than on modules of its
 * own.
 */
package com.example.yuwentianxia.component.my.gold;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.gold.DetailActivity;

import dagger.Component;

/**
 * Injects DetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface DetailComponent {
  /**
   * Call before using DetailActivity's injected members.
   */
  void inject(DetailActivity activity);
}
