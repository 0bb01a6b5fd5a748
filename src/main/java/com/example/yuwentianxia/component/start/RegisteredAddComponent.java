package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity;

import dagger.Component;

/**
 * Injects RegisteredActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface RegisteredAddComponent {
  void inject(RegisteredActivity activity);
}
