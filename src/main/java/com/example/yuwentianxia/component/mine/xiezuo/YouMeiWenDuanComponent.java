package com.example.yuwentianxia.component.mine.xiezuo;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.menu.xiezuotisheng.YouMeiWenDuanActivity;

import dagger.Component;

/**
 * Injects YouMeiWenDuanActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface YouMeiWenDuanComponent {
  void inject(YouMeiWenDuanActivity activity);
}
