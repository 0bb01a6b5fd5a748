/*
 * Declares a ScreenScope Dagger component whose one method fills DYVideoActivity; its builder must
 * receive an AppComponent before build().
 */
package com.example.yuwentianxia.component.dayi;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.dayi.DYVideoActivity;

import dagger.Component;

/**
 * Injects DYVideoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface DYVideoComponent {
  void inject(DYVideoActivity activity);
}
