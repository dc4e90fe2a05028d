/*
 * Stand-in for Google Play services' LocationListener (the real one needs the Play services app): told
 * each location the fused location API hands on.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
