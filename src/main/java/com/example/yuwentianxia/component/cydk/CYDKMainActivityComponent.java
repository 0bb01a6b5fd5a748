/*
 * Declares a ScreenScope Dagger component whose only method fills CYDKMainActivity;
 * DaggerCYDKMainActivityComponent implements it over a required AppComponent.
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKMainActivity;

import dagger.Component;

/**
 * Injects CYDKMainActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKMainActivityComponent {
  void inject(CYDKMainActivity activity);
}
