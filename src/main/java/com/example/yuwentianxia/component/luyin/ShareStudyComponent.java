/*
 * Declares a Dagger component marked @ScreenScope that takes AppComponent as its dependency, so
 * its builder needs an AppComponent before inject(ShareStudyActivity) can run.
 */
package com.example.yuwentianxia.component.luyin;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ShareStudyActivity;

import dagger.Component;

/**
 * Injects ShareStudyActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ShareStudyComponent {
  void inject(ShareStudyActivity activity);
}
