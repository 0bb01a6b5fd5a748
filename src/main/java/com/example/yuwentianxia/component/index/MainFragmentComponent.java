/*
 * Declares a screen-scoped Dagger component that depends on AppComponent;
 * DaggerMainFragmentComponent implements it, supplying SharedPreferences and Retrofit.
 */
package com.example.yuwentianxia.component.index;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.main.MainFragment;

import dagger.Component;

/**
 * Injects MainFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MainFragmentComponent {
  void inject(MainFragment fragment);
}
