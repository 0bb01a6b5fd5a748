/*
 * Declares a single inject method for ChuanTongWenHuaDetailActivity, scoped with ScreenScope; its
 * implementation requires an AppComponent before it can be built at all.
 */
package com.example.yuwentianxia.component.course.ctwh;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaDetailActivity;

import dagger.Component;

/**
 * Injects ChuanTongWenHuaDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ChuanTongWenHuaDetailComponent {
  void inject(ChuanTongWenHuaDetailActivity activity);
}
