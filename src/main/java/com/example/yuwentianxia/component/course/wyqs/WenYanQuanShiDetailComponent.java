/*
 * Declares a Dagger component marked ScreenScope that depends on AppComponent; building it
 * requires an AppComponent before inject() can fill the detail activity.
 */
package com.example.yuwentianxia.component.course.wyqs;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.wyqs.WenYanQuanShiDetailActivity;

import dagger.Component;

/**
 * Injects WenYanQuanShiDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface WenYanQuanShiDetailComponent {
  void inject(WenYanQuanShiDetailActivity activity);
}
