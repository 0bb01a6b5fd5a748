/*
 * Declares a ScreenScope component that depends on AppComponent and has a single inject method for
 * ZhanGuoMoreActivity; DaggerZhanGuoMoreComponent implements it.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ZhanGuoMoreActivity;

import dagger.Component;

/**
 * Injects ZhanGuoMoreActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZhanGuoMoreComponent {
  void inject(ZhanGuoMoreActivity activity);
}
