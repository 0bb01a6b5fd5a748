/*
 * Dagger component in ScreenScope that depends on an AppComponent instance.
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiHistoryActivity;

import dagger.Component;

/**
 * Injects HanZiHistoryActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface HanZiHistoryComponent {
  /**
   * The only method, filling this activity's injected members from AppComponent's bindings.
   */
  void inject(HanZiHistoryActivity activity);
}
