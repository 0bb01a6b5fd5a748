/*
 * Declares a Dagger component marked ScreenScope that depends on AppComponent; building it
 * requires an AppComponent before inject() can fill the detail activity.
 */
package com.example.yuwentianxia.component.course.tssc;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiDetailActivity;

import dagger.Component;

/**
 * Injects TangShiSongCiDetailActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface TangShiSongCiDetailComponent {
  void inject(TangShiSongCiDetailActivity activity);
}
