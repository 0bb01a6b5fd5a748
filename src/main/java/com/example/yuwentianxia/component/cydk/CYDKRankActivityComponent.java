/*
 * Declares a Dagger component under ScreenScope whose one method fills CYDKRankActivity; its
 * builder needs an AppComponent instance before build().
 */
package com.example.yuwentianxia.component.cydk;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.cydk.CYDKRankActivity;

import dagger.Component;

/**
 * Injects CYDKRankActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface CYDKRankActivityComponent {
  void inject(CYDKRankActivity activity);
}
