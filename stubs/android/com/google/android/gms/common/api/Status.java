/*
 * Stand-in for Google Play services' Status (the real one needs the Play services app): the status code
 * of a finished call.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public final class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Starts the activity that lets the user mend the failure. The stand-in calls never need the user,
     * so a Status here carries no such activity and there is nothing to start.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
