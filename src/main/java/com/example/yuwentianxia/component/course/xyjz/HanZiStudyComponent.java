package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.course.xyjz.HanZiStudyActivity;

import dagger.Component;

/**
 * Injects HanZiStudyActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface HanZiStudyComponent {
  void inject(HanZiStudyActivity activity);
}
