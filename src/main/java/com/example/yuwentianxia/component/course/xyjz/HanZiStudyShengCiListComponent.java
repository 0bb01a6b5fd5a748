/*
 * Declares a ScreenScope Dagger component with a single inject method for
 * HanZiStudyShengCiListActivity; building it needs the AppComponent it depends on, set on its
 * builder first.
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyShengCiListActivity;

import dagger.Component;

/**
 * Injects HanZiStudyShengCiListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface HanZiStudyShengCiListComponent {
  void inject(HanZiStudyShengCiListActivity activity);
}
