/*
 * Declares a single inject method for ChineseCMGeneralReadActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built at all.
 */
package com.example.yuwentianxia.component.course.jdmz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.jdmz.ChineseCMGeneralReadActivity;

import dagger.Component;

/**
 * Injects ChineseCMGeneralReadActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMGeneralReadComponent {
  void inject(ChineseCMGeneralReadActivity activity);
}
