/*
 * Declares a Dagger component marked @ScreenScope that depends only on AppComponent. An
 * AppComponent must be set on its builder before inject(ClassZhanGuoActivity) is called.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.ClassZhanGuoActivity;

import dagger.Component;

/**
 * Injects ClassZhanGuoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassZhanGuoComponent {
  void inject(ClassZhanGuoActivity activity);
}
