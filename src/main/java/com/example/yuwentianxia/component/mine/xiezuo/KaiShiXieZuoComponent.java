/*
 * Dagger implements this interface, and its builder must receive an AppComponent before inject()
 * can fill KaiShiXieZuoActivity's injected members; ScreenScope is the component's scope
 * annotation.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.KaiShiXieZuoActivity;

import dagger.Component;

/**
 * Injects KaiShiXieZuoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface KaiShiXieZuoComponent {
  void inject(KaiShiXieZuoActivity activity);
}
