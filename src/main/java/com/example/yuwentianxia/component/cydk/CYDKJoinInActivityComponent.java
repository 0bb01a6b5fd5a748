/*
 * Declares a ScreenScope Dagger component whose one method fills CYDKJoinInActivity;
 * DaggerCYDKJoinInActivityComponent implements it over a required AppComponent.
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInActivity;

import dagger.Component;

/**
 * Injects CYDKJoinInActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKJoinInActivityComponent {
  void inject(CYDKJoinInActivity activity);
}
