/*
 * Declares the Dagger component implemented by DaggerCeShiMainComponent. Its builder refuses to
 * build without an AppComponent, and inject(activity) then supplies four values from it.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.CeShiMainActivity;

import dagger.Component;

/**
 * Injects CeShiMainActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CeShiMainComponent {
  void inject(CeShiMainActivity activity);
}
