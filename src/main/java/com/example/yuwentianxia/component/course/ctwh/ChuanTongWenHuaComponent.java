/*
 * Declares a single inject method for ChuanTongWenHuaActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built.
 */
package com.example.yuwentianxia.component.course.ctwh;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaActivity;

import dagger.Component;

/**
 * Injects ChuanTongWenHuaActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ChuanTongWenHuaComponent {
  void inject(ChuanTongWenHuaActivity activity);
}
