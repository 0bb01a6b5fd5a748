/*
 * Declares a ScreenScope component that depends on AppComponent and has a single inject method for
 * MyClassListActivity; DaggerMyClassListComponent implements it.
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.myclass.MyClassListActivity;

import dagger.Component;

/**
 * Injects MyClassListActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MyClassListComponent {
  void inject(MyClassListActivity activity);
}
