/*
 * Declares a @ScreenScope Dagger component for a fragment, with AppComponent as its only
 * dependency. It must be built with an AppComponent before inject(OperationChildTrueFragment).
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildTrueFragment;

import dagger.Component;

/**
 * Injects OperationChildTrueFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassZuoYeTrueComponent {
  void inject(OperationChildTrueFragment fragment);
}
