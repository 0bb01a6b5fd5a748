/*
 * A ScreenScope Dagger component for XieZuoJiQiaoActivity; it can only be built with an
 * AppComponent, and inject() fills the activity's injected members.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.XieZuoJiQiaoActivity;

import dagger.Component;

/**
 * Injects XieZuoJiQiaoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface XieZuoQiJiaoComponent {
  void inject(XieZuoJiQiaoActivity activity);
}
