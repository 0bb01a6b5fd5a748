/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerTongBuJiaoCaiComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.tongbujiaocai.TongBuJiaoCaiActivity;

import dagger.Component;

/**
 * Injects TongBuJiaoCaiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface TongBuJiaoCaiComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(TongBuJiaoCaiActivity activity);
}
