/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerMineWritingFragmentComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.write;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.my.MyWritingFragment;

import dagger.Component;

/**
 * Injects MyWritingFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MineWritingFragmentComponent {
  /**
   * Call this before the fragment reads any injected member.
   */
  void inject(MyWritingFragment fragment);
}
