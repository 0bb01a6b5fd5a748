/*
 * DaggerLearningReportComponent implements this ScreenScope component; its builder needs an
 * AppComponent before inject() can fill LearningReportActivity.
 */
package com.example.yuwentianxia.component.my;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.activity.mine.LearningReportActivity;

import dagger.Component;

/**
 * Injects LearningReportActivity with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface LearningReportComponent {
  void inject(LearningReportActivity activity);
}
