/*
 * Declares a Dagger component marked ScreenScope with AppComponent as its dependency, so an
 * AppComponent must be supplied before inject() can fill the activity.
 */
package com.example.yuwentianxia.component.course.wyqs;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiActivity;

import dagger.Component;

/**
 * Injects WenYanQuanShiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface WenYanQuanShiCompnent {
  void inject(WenYanQuanShiActivity activity);
}
