/*
 * Stand-in for Google Play services' LocationServices (the real one needs the Play services app): the
 * location API to build a GoogleApiClient with, and the fused location and settings APIs.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }
}
