/*
 * Stand-in for Google Play services' CameraUpdate (the real one needs the Play services app): the
 * camera position a GoogleMap is to be moved to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
