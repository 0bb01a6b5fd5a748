/*
 * Declares a ScreenScope Dagger component with a single inject method for CYDKTopicActivity; its
 * builder must receive an AppComponent before build().
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKTopicActivity;

import dagger.Component;

/**
 * Injects CYDKTopicActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKTopicActivityComponent {
  void inject(CYDKTopicActivity activity);
}
