package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.self.IdentityAuthenticationActivity;

import dagger.Component;

/**
 * Injects IdentityAuthenticationActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface IdentityAuthenticationComponent {
  void inject(IdentityAuthenticationActivity activity);
}
