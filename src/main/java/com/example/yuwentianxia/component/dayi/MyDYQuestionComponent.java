/*
 * Declares a ScreenScope Dagger component whose single method fills MyDYquestionActivity; its
 * builder must receive an AppComponent instance before build().
 */
package com.example.yuwentianxia.component.dayi;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.dayi.MyDYquestionActivity;

import dagger.Component;

/**
 * Injects MyDYquestionActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MyDYQuestionComponent {
  void inject(MyDYquestionActivity activity);
}
