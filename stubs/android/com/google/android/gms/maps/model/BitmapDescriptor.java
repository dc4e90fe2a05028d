/*
 * Stand-in for Google Play services' BitmapDescriptor (the real one needs the Play services app): the
 * bitmap of a marker icon. getBitmap lets tests read it.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
