/*
 * Declares a ScreenScope Dagger component whose only method fills DyPutQuestionActivity; an
 * AppComponent must be given to its builder before build().
 */
package com.example.yuwentianxia.component.dayi;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.dayi.DyPutQuestionActivity;

import dagger.Component;

/**
 * Injects DyPutQuestionActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface DaYiPutQuestionComponent {
  void inject(DyPutQuestionActivity activity);
}
