/*
 * Declares a screen-scoped Dagger component that depends on AppComponent;
 * DaggerActivityAreaWebComponent implements it, and its builder refuses to build without an
 * AppComponent.
 */
package com.example.yuwentianxia.component.huodong;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.huodong.ActivityAreaWebContentActivity;

import dagger.Component;

/**
 * Injects ActivityAreaWebContentActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ActivityAreaWebComponent {
  void inject(ActivityAreaWebContentActivity activity);
}
