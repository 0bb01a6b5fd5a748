/*
 * Declares a Dagger component marked @ScreenScope whose single dependency is AppComponent. An
 * AppComponent must be supplied when building it, before inject(ClassNoticeActivity) runs.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassNoticeActivity;

import dagger.Component;

/**
 * Injects ClassNoticeActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassNoticeComponent {
  void inject(ClassNoticeActivity activity);
}
