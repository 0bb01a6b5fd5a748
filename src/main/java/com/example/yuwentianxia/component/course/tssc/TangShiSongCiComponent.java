/*
 * Declares a Dagger component marked ScreenScope with AppComponent as its dependency, so an
 * AppComponent must be supplied before inject() can fill the activity.
 */
package com.example.yuwentianxia.component.course.tssc;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiActivity;

import dagger.Component;

/**
 * Injects TangShiSongCiActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface TangShiSongCiComponent {
  void inject(TangShiSongCiActivity activity);
}
