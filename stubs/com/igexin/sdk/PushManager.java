// Replaces com.igexin.sdk.PushManager (outside library, not served here).
// A small stand-in written from the project's callers, for a push service that is not there:
// initialize(context, serviceClass) does nothing: no connection is made and no message ever
// arrives, so the app's service is never started.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }
}
