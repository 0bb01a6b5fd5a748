package com.example.yuwentianxia.component.start;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.self.IdentityAuthenticationActivity;

import dagger.Component;

/**
 * Injects IdentityAuthenticationActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface IdentityAuthenticationComponent {
  void inject(IdentityAuthenticationActivity activity);
}
