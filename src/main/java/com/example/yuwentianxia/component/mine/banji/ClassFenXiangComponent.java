/*
 * Declares a Dagger component marked @ScreenScope with AppComponent as its only dependency. Its
 * generated builder must receive an AppComponent before inject(ClassFenXiangActivity) is usable.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassFenXiangActivity;

import dagger.Component;

/**
 * Injects ClassFenXiangActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassFenXiangComponent {
  void inject(ClassFenXiangActivity activity);
}
