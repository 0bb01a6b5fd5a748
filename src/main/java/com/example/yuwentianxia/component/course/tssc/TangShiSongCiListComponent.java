/*
 * Declares a Dagger component marked ScreenScope with AppComponent as its dependency; building it
 * requires an AppComponent before inject() can fill the list activity.
 */
package com.example.yuwentianxia.component.course.tssc;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.course.tssc.TangShiSongCiListActivity;

import dagger.Component;

/**
 * Injects TangShiSongCiListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface TangShiSongCiListComponent {
  void inject(TangShiSongCiListActivity activity);
}
