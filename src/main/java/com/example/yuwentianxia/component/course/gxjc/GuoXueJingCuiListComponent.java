/*
 * Declares a single inject method for GuoXueJingCuiListActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built at all.
 */
package com.example.yuwentianxia.component.course.gxjc;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.gxjc.GuoXueJingCuiListActivity;

import dagger.Component;

/**
 * Injects GuoXueJingCuiListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface GuoXueJingCuiListComponent {
  void inject(GuoXueJingCuiListActivity activity);
}
