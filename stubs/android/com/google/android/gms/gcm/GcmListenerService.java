/*
 * Stand-in for Google Play services' GcmListenerService (the real one needs the Play services app): a
 * Service that is started with each push message, as an Intent whose extras are the message's data and
 * the sender in "from". It hands the message to onMessageReceived, on the main thread, and then stops
 * itself for that start.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    /**
     * @param from SenderID of the sender.
     * @param data the message's data as key/value pairs, without "from".
     */
    public abstract void onMessageReceived(String from, Bundle data);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle data = intent.getExtras();
        String from = data.getString("from");
        data.remove("from");
        onMessageReceived(from, data);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
