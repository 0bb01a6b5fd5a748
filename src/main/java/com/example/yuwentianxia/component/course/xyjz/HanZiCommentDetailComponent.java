/*
 * Dagger component in ScreenScope that needs an AppComponent instance as a dependency.
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiCommentDetailActivity;

import dagger.Component;

/**
 * Injects HanZiCommentDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface HanZiCommentDetailComponent {
  /**
   * The only method, filling this activity's injected members from AppComponent's bindings.
   */
  void inject(HanZiCommentDetailActivity activity);
}
