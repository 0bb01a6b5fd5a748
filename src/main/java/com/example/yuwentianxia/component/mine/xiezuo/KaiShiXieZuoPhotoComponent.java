/*
 * Declares the ScreenScope component that DaggerKaiShiXieZuoPhotoComponent implements; its builder
 * must be given an AppComponent before inject() can fill KaiShiXieZuoPhotoActivity.
 */
package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.KaiShiXieZuoPhotoActivity;

import dagger.Component;

/**
 * Injects KaiShiXieZuoPhotoActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface KaiShiXieZuoPhotoComponent {
  void inject(KaiShiXieZuoPhotoActivity activity);
}
