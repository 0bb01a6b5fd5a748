/*
 * Declares the Dagger component that DaggerInforComponent implements. Its builder demands an
 * AppComponent, and inject(fragment) fills InformationFragment from that AppComponent's
 * SharedPreferences and Retrofit.
 */
package com.example.yuwentianxia.component.message;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.scope.ScreenScope;
import com.example.yuwentianxia.ui.fragment.message.InformationFragment;

import dagger.Component;

/**
 * Injects InformationFragment with the bindings that AppComponent exposes.
 */
@ScreenScope
@Component(dependencies = AppComponent.class)
public interface InforComponent {
  void inject(InformationFragment fragment);
}
