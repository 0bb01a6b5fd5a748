package com.example.yuwentianxia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push library runs its connection in; it is handed to
 * PushManager.initialize. It keeps running until the system stops it and offers no binding.
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
