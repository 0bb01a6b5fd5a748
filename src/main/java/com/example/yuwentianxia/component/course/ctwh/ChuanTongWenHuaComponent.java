package com.example.yuwentianxia.component.course.ctwh;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.course.ctwh.ChuanTongWenHuaActivity;

import dagger.Component;

/**
 * Injects ChuanTongWenHuaActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface ChuanTongWenHuaComponent {
  void inject(ChuanTongWenHuaActivity activity);
}
