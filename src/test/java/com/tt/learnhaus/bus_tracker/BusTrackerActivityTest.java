/*
 * Drives BusTrackerActivity against the portal and checks the map, the bus marker and its info
 * window, the driver dialog, and the refresh that moves the bus. Most tests grant the location
 * permissions and start DexterActivity, the screen Dexter opens to ask for them. One test leaves
 * the permissions out and checks the bus still shows. Dexter's static instance is cleared before
 * each test, and the screen's refresh timer is cancelled after it. Others check that the bus is
 * redrawn after the screen is recreated, and that a destroyed screen ignores a later location fix.
 */
package com.tt.learnhaus.bus_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.tt.learnhaus.PortalTestBase;
import com.tt.learnhaus.R;
import com.tt.learnhaus.utils.HelperMethods;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolportal.BusAndSafeZone;

public class BusTrackerActivityTest extends PortalTestBase {

    private BusTrackerActivity screen;

    /** Opens the screen from its tile, the location permissions allowed, and hands back its map. */
    private GoogleMap open() throws Exception {
        // Permissions are granted before the screen starts, so the Dexter request made during
        // startup finds them granted.
        allowLocation();
        screen = openFeature("Bus Tracker", BusTrackerActivity.class);
        // Dexter starts its own activity to request the permissions, and starting it here lets
        // Dexter report the result back to the screen.
        startNext(DexterActivity.class);
        return map(screen);
    }

    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts the screen as its tile does (a plain intent), keeping its controller to rotate or leave it. */
    private ActivityController<BusTrackerActivity> start() {
        ActivityController<BusTrackerActivity> controller = Robolectric.buildActivity(BusTrackerActivity.class).setup();
        screen = controller.get();
        return controller;
    }

    /**
     * Hands back the map only if getMapAsync calls back before it returns; otherwise the result is
     * null.
     */
    private static GoogleMap map(BusTrackerActivity screen) {
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map_container))
                .getMapAsync(googleMap -> map[0] = googleMap);
        return map[0];
    }

    /**
     * Robolectric makes a new Application for each test but keeps static fields, so Dexter would keep the
     * first test's: drop it and let this test's Application set Dexter up again.
     */
    @Before
    public void newDexter() throws Exception {
        // Reflection is used to null the private static instance field.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Runs this test's Application onCreate again after the field is cleared.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void stopRefreshing() {
        if (screen != null) {
            // Without this, the screen's timer keeps firing after the test ends.
            screen.timer.cancel();
        }
    }

    @Test
    public void theBusShowsWithItsDriverAndMovesAtTheNextRefresh() throws Exception {
        signIn("1001", "31", "501");
        GoogleMap map = open();
        // The wait lasts until the portal's bus position has come back and been drawn as exactly
        // one marker.
        await(() -> map.getMarkers().size() == 1);
        Marker bus = map.getMarkers().get(0);
        // A delta of 0 means the coordinates must match exactly.
        assertEquals(13.0418, bus.getPosition().latitude, 0);
        assertEquals(80.2341, bus.getPosition().longitude, 0);
        assertEquals(13.0418, map.getCameraPosition().target.latitude, 0);
        assertNotNull(bus.getIcon().getBitmap());
        assertTrue(map.isMyLocationEnabled());
        assertEquals("Lake View Bus", text(map.getInfoWindow(), R.id.tvBusName));
        assertEquals("Route 3 - Mylapore", text(map.getInfoWindow(), R.id.tvDriverName));
        // The expected time goes through the same UTC-to-local conversion, so the check does not
        // depend on the JVM's time zone.
        assertEquals("Updated at: " + HelperMethods.utcToLocalTime("2026-03-05 02:45:00"),
                text(map.getInfoWindow(), R.id.tvLastUpdated));
        assertEquals("Lake View Bus", text(screen.findViewById(R.id.bus_RL), R.id.busname_TV));
        assertEquals("7", text(screen.findViewById(R.id.bus_RL), R.id.busno_TV));

        // Tapping the bottom bar opens a dialog; its views are read from the latest dialog's
        // window.
        screen.findViewById(R.id.bottombarbus_LL).performClick();
        View driver = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Suresh Kumar", text(driver, R.id.drivername_TV));
        assertEquals("+91 98410 33445", text(driver, R.id.drivermobile_TV));
        assertEquals("Temple Street", text(driver, R.id.pickupdrop_TV));
        assertEquals("12 mins(3.9 km)", text(driver, R.id.busarrivalTime_TV));

        // the timer's next refresh (10 s after the screen opened) shows the bus where it was last seen
        BusAndSafeZone.recordPosition(portal, "7", 13.0380, 80.2500, "2026-03-05 02:50:00");
        // await allows up to 20 seconds, more than the 10-second refresh interval.
        await(() -> map.getMarkers().size() == 1 && map.getMarkers().get(0).getPosition().latitude == 13.0380);
        assertEquals(80.2500, map.getMarkers().get(0).getPosition().longitude, 0);
    }

    @Test
    public void aLoginWithoutABusGetsThePortalsMessage() throws Exception {
        // Login 502 has no bus assigned in the portal's data.
        signIn("1002", "42", "502");
        GoogleMap map = open();
        await(() -> "No bus is assigned to this user".equals(ShadowToast.getTextOfLatestToast()));
        // The error leaves the map without any marker.
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void beforeLocationIsAllowedTheBusShowsWithItsDetails() throws Exception {
        signIn("1001", "31", "501");
        // start neither grants permissions nor starts DexterActivity, so the location request is
        // left unanswered.
        start();
        GoogleMap map = map(screen);
        await(() -> map.getMarkers().size() == 1);
        // Without permission, the my-location layer stays off, yet the marker and its info window
        // still appear.
        assertFalse(map.isMyLocationEnabled());
        assertNotNull(map.getInfoWindow());
        assertEquals("Lake View Bus", text(map.getInfoWindow(), R.id.tvBusName));
    }

    @Test
    public void theBusIsDrawnAgainWhenTheScreenIsRotated() throws Exception {
        signIn("1001", "31", "501");
        allowLocation();
        ActivityController<BusTrackerActivity> controller = start();
        startNext(DexterActivity.class);
        await(() -> map(screen).getMarkers().size() == 1);

        // recreate destroys the screen and builds a new one, as a rotation does.
        controller.recreate();
        // The old screen and map are gone, so the new screen is fetched and its map is looked up
        // again.
        screen = controller.get();
        GoogleMap map = map(screen);
        await(() -> map.getMarkers().size() == 1);
        assertEquals("Lake View Bus", text(map.getInfoWindow(), R.id.tvBusName));
    }

    @Test
    public void leavingTheScreenBeforeALocationFixStopsItsLocationUpdates() throws Exception {
        signIn("1001", "31", "501");
        allowLocation();
        ActivityController<BusTrackerActivity> controller = start();
        startNext(DexterActivity.class);
        await(() -> map(screen).getMarkers().size() == 1);
        // Keeps a reference to the destroyed screen so its latitude field can be read afterwards.
        BusTrackerActivity left = screen;
        controller.pause().stop().destroy();
        // Nulled so the @After step does not touch the destroyed screen's timer.
        screen = null;  // its timer went with it

        // the device gets its first fix after the screen was left
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.0500);
        fix.setLongitude(80.2400);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        // Advances the main looper by 60 seconds, so that any location callback still registered
        // would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // The destroyed screen's latitude must not have taken the fix's value.
        assertNotEquals(Double.valueOf(13.0500), left.latitude);
    }
}
