/*
 * A single-method Dagger component interface scoped with @ScreenScope;
 * DaggerZhiShiJingJiangComponent.builder() creates instances from an AppComponent.
 */
package com.example.yuwentianxia.component.mine.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.zhishijingjiang.ZhiShiJingJiangActivity;

import dagger.Component;

/**
 * Injects ZhiShiJingJiangActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZhiShiJingJiangComponent {
  /**
   * Call this before the activity reads any injected member.
   */
  void inject(ZhiShiJingJiangActivity activity);
}
