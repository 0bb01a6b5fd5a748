/*
 * A ScreenScope Dagger component whose builder requires an AppComponent; inject() fills
 * YouMeiWenDuanDetailActivity's injected members from that dependency.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanDetailActivity;

import dagger.Component;

/**
 * Injects YouMeiWenDuanDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface YouMeiWenDuanDetailComponent {
  void inject(YouMeiWenDuanDetailActivity activity);
}
