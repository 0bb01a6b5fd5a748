/*
 * Declares a single inject method for GuoXueJingCuiActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built.
 */
package com.example.yuwentianxia.component.course.gxjc;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.gxjc.GuoXueJingCuiActivity;

import dagger.Component;

/**
 * Injects GuoXueJingCuiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GuoXueJingCuiContentComponent {
  void inject(GuoXueJingCuiActivity activity);
}
