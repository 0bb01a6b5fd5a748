/*
 * Declares a Dagger component under ScreenScope with a single inject method for
 * ZiYuanLeiBieDetailActivity; an AppComponent dependency must be handed to its builder before
 * build().
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanLeiBieDetailActivity;

import dagger.Component;

/**
 * Injects ZiYuanLeiBieDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZiYuanLeiBieDetailComponent {
  void inject(ZiYuanLeiBieDetailActivity activity);
}
