/*
 * Declares a screen-scoped Dagger component that depends on AppComponent;
 * DaggerHuoDongLitsComponent implements it, supplying SharedPreferences and Retrofit only.
 */
package com.example.yuwentianxia.component.huodong;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.huodong.HuoDongMainFragment;

import dagger.Component;

/**
 * Injects HuoDongMainFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface HuoDongLitsComponent {
  void inject(HuoDongMainFragment fragment);
}
