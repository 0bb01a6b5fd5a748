/*
 * Declares a Dagger component for a fragment, marked @ScreenScope, with AppComponent as its only
 * dependency. It needs an AppComponent before inject(MyClassRankFragment).
 */
package com.example.yuwentianxia.component.mine.banji;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.menu.MyClassRankFragment;

import dagger.Component;

/**
 * Injects MyClassRankFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface ClassRankFragmentComponent {
  void inject(MyClassRankFragment fragment);
}
