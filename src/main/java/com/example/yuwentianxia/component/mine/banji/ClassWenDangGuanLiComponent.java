/*
 * Declares a @ScreenScope Dagger component whose only dependency is AppComponent. Its generated
 * builder must receive an AppComponent before inject(ClassWenDangGuanLiActivity) can fill the
 * activity.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassWenDangGuanLiActivity;

import dagger.Component;

/**
 * Injects ClassWenDangGuanLiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassWenDangGuanLiComponent {
  void inject(ClassWenDangGuanLiActivity activity);
}
