/*
 * Stand-in for Google Play services' BitmapDescriptorFactory (the real one needs the Play services
 * app): decodes marker icons from the app's drawables with BitmapFactory. As with the real one, a map
 * must have been created first: SupportMapFragment hands over the app's resources through initialize.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {

    private static Context appContext;

    private BitmapDescriptorFactory() {
    }

    /** Called by SupportMapFragment when it is created. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The drawable must be a bitmap (PNG, JPEG); BitmapFactory can't decode XML drawables. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(appContext.getResources(), resourceId));
    }
}
