/*
 * Declares a Dagger component under ScreenScope with a single inject method for a
 * ZiYuanZhuanJiaFragment; its builder needs an AppComponent before build().
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanZhuanJiaFragment;

import dagger.Component;

/**
 * Injects ZiYuanZhuanJiaFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZiYuanZhuanJiaComponent {
  void inject(ZiYuanZhuanJiaFragment fragment);
}
