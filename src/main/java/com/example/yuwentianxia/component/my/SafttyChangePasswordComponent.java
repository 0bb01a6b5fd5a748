/*
 * DaggerSafttyChangePasswordComponent implements this ScreenScope interface; its builder requires
 * an AppComponent, and inject() then fills SafetyChangePasswordActivity's injected members.
 */
package com.example.yuwentianxia.component.my;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.message.SafetyChangePasswordActivity;

import dagger.Component;

/**
 * Injects SafetyChangePasswordActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface SafttyChangePasswordComponent {
  void inject(SafetyChangePasswordActivity activity);
}
