/*
 * Declares a screen-scoped Dagger component that depends on AppComponent; Dagger's processor
 * generates an implementation built from an AppComponent.
 */
package com.example.yuwentianxia.component.group;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.main.ClassFragment;

import dagger.Component;

/**
 * Injects ClassFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassComponent {
  void inject(ClassFragment fragment);
}
