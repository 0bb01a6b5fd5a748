/*
 * Declares a ScreenScope Dagger component with one inject method for CYDKJoinInDetailActivity;
 * DaggerCYDKJoinInMoreActivityComponent implements it over a required AppComponent.
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKJoinInDetailActivity;

import dagger.Component;

/**
 * Injects CYDKJoinInDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKJoinInMoreActivityComponent {
  void inject(CYDKJoinInDetailActivity activity);
}
