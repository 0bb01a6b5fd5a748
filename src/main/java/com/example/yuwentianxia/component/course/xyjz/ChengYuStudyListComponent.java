/*
 * Declares a Dagger component marked ScreenScope whose dependency is AppComponent; building it
 * requires an AppComponent before inject() fills the list activity.
 */
package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.xyjz.ChengYuStudyListActivity;

import dagger.Component;

/**
 * Injects ChengYuStudyListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ChengYuStudyListComponent {
  void inject(ChengYuStudyListActivity activity);
}
