/*
 * DaggerWenZhangShangXiComponent implements this ScreenScope interface; its builder needs an
 * AppComponent, and inject() then fills WenZhangShangXiActivity's injected members.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.WenZhangShangXiActivity;

import dagger.Component;

/**
 * Injects WenZhangShangXiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface WenZhangShangXiComponent {
  void inject(WenZhangShangXiActivity activity);
}
