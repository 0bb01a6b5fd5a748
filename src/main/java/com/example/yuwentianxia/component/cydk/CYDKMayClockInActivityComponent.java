/*
 * Declares a ScreenScope Dagger component with one inject method for CYDKMyClockInActivity;
 * DaggerCYDKMayClockInActivityComponent implements it over a required AppComponent.
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKMyClockInActivity;

import dagger.Component;

/**
 * Injects CYDKMyClockInActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKMayClockInActivityComponent {
  void inject(CYDKMyClockInActivity activity);
}
