/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerGuoXueDongHuaComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.guoxuedonghua.GuoXueDongHuaActivity;

import dagger.Component;

/**
 * Injects GuoXueDongHuaActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GuoXueDongHuaComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(GuoXueDongHuaActivity activity);
}
