/*
 * Stand-in for Google Play services' Api (the real one needs the Play services app): names an API that
 * a GoogleApiClient is built with. The stand-in APIs need no setting up, so it carries nothing.
 */
package com.google.android.gms.common.api;

public final class Api {
}
