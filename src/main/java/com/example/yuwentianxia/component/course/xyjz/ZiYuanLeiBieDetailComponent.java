package com.example.yuwentianxia.component.course.xyjz;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.ui.activity.course.xyjz.ZiYuanLeiBieDetailActivity;

import dagger.Component;

/**
 * Injects ZiYuanLeiBieDetailActivity with the bindings that AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface ZiYuanLeiBieDetailComponent {
  void inject(ZiYuanLeiBieDetailActivity activity);
}
