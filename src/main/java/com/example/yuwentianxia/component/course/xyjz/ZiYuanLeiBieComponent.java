/*
 * Declares a ScreenScope Dagger component whose one method fills a ZiYuanLeiBieFragment; its
 * builder requires an AppComponent instance before build().
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.course.ZiYuanLeiBieFragment;

import dagger.Component;

/**
 * Injects ZiYuanLeiBieFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ZiYuanLeiBieComponent {
  void inject(ZiYuanLeiBieFragment fragment);
}
