/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerMineWritingComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.write;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingActivity;

import dagger.Component;

/**
 * Injects MineWritingActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MineWritingComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(MineWritingActivity activity);
}
