/*
 * Declares a @ScreenScope Dagger component for a fragment, depending only on AppComponent. It must
 * be built with an AppComponent before inject(OperationChildFalseFragment).
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.menu.OperationChildFalseFragment;

import dagger.Component;

/**
 * Injects OperationChildFalseFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassZuoYeFalseComponent {
  void inject(OperationChildFalseFragment fragment);
}
