/*
 * A single-method Dagger component interface scoped with @ScreenScope; an AppComponent must be
 * supplied when an instance is built.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.menu.ZhanGuoMoreFragment;

import dagger.Component;

/**
 * Injects ZhanGuoMoreFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZhanGuoMoreFragmentComponent {
  /**
   * Call this before the fragment reads any injected member.
   */
  void inject(ZhanGuoMoreFragment fragment);
}
