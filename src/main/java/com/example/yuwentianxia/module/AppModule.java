package com.example.yuwentianxia.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.yuwentianxia.scope.Type;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context and the user preferences.
 */
@Module
public class AppModule {

    /**
     * Name of the preferences file holding the user's login state and account data.
     */
    public static final String USER_PREFERENCES = "user";

    public final Context context;

    public AppModule(Context context) {
        // The application context, so no activity is held for the life of the app.
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    @Type("user")
    public SharedPreferences provideUserSharedPreferences(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }
}
