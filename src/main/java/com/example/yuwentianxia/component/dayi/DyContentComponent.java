/*
 * Declares a Dagger component under ScreenScope with one inject method for DYContentActivity; its
 * builder needs an AppComponent before build().
 */
package com.example.yuwentianxia.component.dayi;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.dayi.DYContentActivity;

import dagger.Component;

/**
 * Injects DYContentActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface DyContentComponent {
  void inject(DYContentActivity activity);
}
