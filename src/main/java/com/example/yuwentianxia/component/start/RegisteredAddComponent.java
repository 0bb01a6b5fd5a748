package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.self.RegisteredActivity;

import dagger.Component;

/**
 * Injects RegisteredActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface RegisteredAddComponent {
  void inject(RegisteredActivity activity);
}
