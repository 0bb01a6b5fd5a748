/*
 * Declares a Dagger component under ScreenScope with a single inject method for a DaYiFragment;
 * its builder needs an AppComponent first.
 */
package com.example.yuwentianxia.component.dayi;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.main.DaYiFragment;

import dagger.Component;

/**
 * Injects DaYiFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface DaYiComponent {
  void inject(DaYiFragment fragment);
}
