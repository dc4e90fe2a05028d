/*
 * The app's Application, named in the manifest: sets up Dexter, which BusTrackerActivity asks for the
 * location permissions, before any screen starts.
 */
package com.tt.learnhaus.global;

import android.app.Application;

import com.karumi.dexter.Dexter;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Dexter.initialize(this);
    }
}
