/*
 * Declares a Dagger component marked ScreenScope whose dependency is AppComponent, so an
 * AppComponent must be supplied before inject() can fill the activity.
 */
package com.example.yuwentianxia.component.course.jdmz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.jdmz.SiDaMingZhuListActivity;

import dagger.Component;

/**
 * Injects SiDaMingZhuListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface SiDaMingZhuListComponent {
  void inject(SiDaMingZhuListActivity activity);
}
