/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; Dagger's processor
 * generates an implementation whose builder needs an AppComponent.
 */
package com.example.yuwentianxia.component.group;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.classmessage.ClassDetailActivity;

import dagger.Component;

/**
 * Injects ClassDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassDetailComponent {
  void inject(ClassDetailActivity activity);
}
