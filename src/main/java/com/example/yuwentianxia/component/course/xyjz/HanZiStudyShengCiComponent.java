package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyShengCiActivity;

import dagger.Component;

/**
 * Injects HanZiStudyShengCiActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface HanZiStudyShengCiComponent {
  void inject(HanZiStudyShengCiActivity activity);
}
