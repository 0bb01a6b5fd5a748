/*
 * Declares the @ScreenScope Dagger component that DaggerMyMessageContentComponent implements.
 * build() fails without an AppComponent, and inject(activity) supplies four values taken from it.
 */
package com.example.yuwentianxia.component.message;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.message.MyMessageContentActivity;

import dagger.Component;

/**
 * Injects MyMessageContentActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface MyMessageContentComponent {
  void inject(MyMessageContentActivity activity);
}
