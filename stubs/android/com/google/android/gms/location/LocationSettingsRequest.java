/*
 * Stand-in for Google Play services' LocationSettingsRequest (the real one needs the Play services
 * app): the location requests whose settings are to be checked. The stand-in SettingsApi finds every
 * request satisfied, so it needs nothing from them.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /** Whether the dialog that asks to change settings shows a "never" button; none is shown here. */
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
