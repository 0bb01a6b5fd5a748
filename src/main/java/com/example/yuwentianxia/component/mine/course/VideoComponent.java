/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerVideoComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.VideoActivity;

import dagger.Component;

/**
 * Injects VideoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface VideoComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(VideoActivity activity);
}
