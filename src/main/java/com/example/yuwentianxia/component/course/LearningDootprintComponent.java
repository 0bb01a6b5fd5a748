/*
 * Declares a single inject method for LearningFootprintActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built.
 */
package com.example.yuwentianxia.component.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.self.LearningFootprintActivity;

import dagger.Component;

/**
 * Injects LearningFootprintActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LearningDootprintComponent {
  void inject(LearningFootprintActivity activity);
}
