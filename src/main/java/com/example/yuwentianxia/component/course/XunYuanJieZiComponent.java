/*
 * Declares a single inject method for XunYuanJieZiActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built.
 */
package com.example.yuwentianxia.component.course;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.XunYuanJieZiActivity;

import dagger.Component;

/**
 * Injects XunYuanJieZiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface XunYuanJieZiComponent {
  void inject(XunYuanJieZiActivity activity);
}
