/*
 * Dagger generates the implementation of this ScreenScope component. Building it requires an
 * AppComponent, after which inject() fills XieZuoJiQiaoDetailActivity's injected members.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoDetailActivity;

import dagger.Component;

/**
 * Injects XieZuoJiQiaoDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface XieZuoJiQiaoDetailComponent {
  void inject(XieZuoJiQiaoDetailActivity activity);
}
