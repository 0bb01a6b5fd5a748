package com.example.yuwentianxia;

import android.app.Application;

import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.DaggerAppComponent;
import com.example.yuwentianxia.module.ApiModule;
import com.example.yuwentianxia.module.AppModule;

/**
 * The application. It builds the application-wide Dagger component once; activities and
 * fragments take it through getAppComponent().
 */
public class App extends Application {

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        getAppComponent();
    }

    /**
     * Built on first use, so it is also available to code running before onCreate finishes.
     */
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .apiModule(new ApiModule())
                    .build();
        }
        return appComponent;
    }
}
