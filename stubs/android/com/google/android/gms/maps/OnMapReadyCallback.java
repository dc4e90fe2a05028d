/*
 * Stand-in for Google Play services' OnMapReadyCallback (the real one needs the Play services app):
 * told the map once a SupportMapFragment has one.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
