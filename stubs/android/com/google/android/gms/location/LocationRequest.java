/*
 * Stand-in for Google Play services' LocationRequest (the real one needs the Play services app): how
 * often the fused location API is to hand on a location.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    /** Milliseconds between updates; an hour until set, as with the real one. */
    long interval = 60 * 60 * 1000;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** The stand-in hands on the newest last known fix of all providers, whatever the priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** This only bounds how fast updates other apps ask for arrive; the stand-in has none of those. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
