/*
 * Declares a @ScreenScope Dagger component depending only on AppComponent. The generated builder
 * requires an AppComponent before inject(ClassRankActivity) can run.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassRankActivity;

import dagger.Component;

/**
 * Injects ClassRankActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassRankComponent {
  void inject(ClassRankActivity activity);
}
