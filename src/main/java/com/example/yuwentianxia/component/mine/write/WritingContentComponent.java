/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerWritingContentComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.write;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.writing.MineWritingContentActivity;

import dagger.Component;

/**
 * Injects MineWritingContentActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface WritingContentComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(MineWritingContentActivity activity);
}
