package com.example.yuwentianxia.component;

import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.MySearchMainFragment;

import dagger.Component;

/**
 * Injects MySearchMainFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MySearchMainComponent {
  void inject(MySearchMainFragment fragment);
}
