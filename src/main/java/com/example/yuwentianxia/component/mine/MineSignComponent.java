/*
 * Declares the Dagger component implemented by DaggerMineSignComponent. An AppComponent must be
 * given to its builder before inject(activity) can supply four values from it.
 */
package com.example.yuwentianxia.component.mine;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.sign.MineSignActivity;

import dagger.Component;

/**
 * Injects MineSignActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MineSignComponent {
  void inject(MineSignActivity activity);
}
