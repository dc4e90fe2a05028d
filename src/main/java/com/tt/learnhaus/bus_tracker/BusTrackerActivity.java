/*
 * Shows the school's buses on a Google map and keeps their positions current. onCreate sets up the
 * map fragment, starts a ten-second refresh timer and asks for location permissions. The map-ready
 * callback and each timer tick call getBusLocations, which redraws every bus marker, stores the
 * list in data for the driver dialog and centres the camera on the first bus. Separately, the
 * permission result builds a Play services location client and checks location settings; once the
 * client connects it takes one device fix, which centres the map only until a bus has been
 * plotted. onDestroy cancels the timer, removes location updates and disconnects the client, in
 * that order.
 */
package com.tt.learnhaus.bus_tracker;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tt.learnhaus.R;
import com.tt.learnhaus.global.BaseActivity;
import com.tt.learnhaus.utils.HelperMethods;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the map-ready, client-connection and location listener, so this instance
 * is passed to the map fragment, the GoogleApiClient and the fused location API.
 */
public class BusTrackerActivity extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        LocationListener {
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back_IMG)
    ImageView backIMG;
    @Bind(R.id.txt_bus_name)
    TextView txt_bus_name;
    @Bind(R.id.txt_bus_no)
    TextView txt_bus_no;
    @Bind(R.id.txt_bus_detail)
    TextView txt_bus_detail;
    @Bind(R.id.bottombarbus_LL)
    LinearLayout bottombarbusLL;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so that no further tick starts a bus request for a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Updates have to be removed while the client is still connected, because
        // stopLocationUpdates skips removal once isConnected is false; that is why this runs
        // before disconnect.
        stopLocationUpdates();
        // The client stays null if the permission callback never reached enableLoc.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bustracker);
        ButterKnife.bind(BusTrackerActivity.this);
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier map fragment, so
        // it is reused; a new one is added only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map_container, mapFragment).commit();
        }
        // onMapReady receives the map later; until then mMap stays null and getBusLocations draws
        // nothing.
        mapFragment.getMapAsync(this);
        tvToolbarTitle.setText(R.string.bus_tracker);
        txt_bus_name.setText(getResources().getString(R.string.BUS_NAME));
        txt_bus_no.setText(getResources().getString(R.string.BUS_NO));
        txt_bus_detail.setText(getResources().getString(R.string.BUS_DRIVER_DETAILS));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusTrackerActivity.this.onBackPressed();
            }
        });

        try {
            timer = new Timer();
            // The first tick runs after 10 000 ms and then every 10 000 ms on the Timer's own
            // thread; the first load comes from onMapReady.
            timer.schedule(new RefreshBusLocation(), 1000 * 10, 1000 * 10);
        } catch (Exception e) {
        }
        // The permission result leads to noLocation and then enableLoc, which builds the location
        // client.
        checkDevicePermission();

        bottombarbusLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // data is filled only by a successful response that arrives while the map is
                // ready, so a tap before that does nothing.
                if (data != null && data.size() > 0) {
                    // Only the first bus in the list is shown, the same entry the camera centres
                    // on.
                    BusApiResponse.ParametersEntity entity = data.get(0);
                    final Dialog openDialog = new Dialog(BusTrackerActivity.this);
                    openDialog.setContentView(R.layout.driver_details);
                    TextView drivername_TV = (TextView) openDialog.findViewById(R.id.drivername_TV);
                    TextView drivermobile_TV = (TextView) openDialog.findViewById(R.id.drivermobile_TV);
                    TextView busUpdatedTime_TV = (TextView) openDialog.findViewById(R.id.busUpdatedTime_TV);
                    TextView pickupdrop_TV = (TextView) openDialog.findViewById(R.id.pickupdrop_TV);
                    TextView busarrivalTime_TV = (TextView) openDialog.findViewById(R.id.busarrivalTime_TV);
                    TextView busname_TV = (TextView) openDialog.findViewById(R.id.busname_TV);
                    ImageView ivClose = (ImageView) openDialog.findViewById(R.id.ivClose);
                    drivername_TV.setText(entity.getDriver_name());
                    drivermobile_TV.setText(entity.getDriver_phone());
                    busUpdatedTime_TV.setText(entity.getAddedAt());
                    busname_TV.setText(entity.getBusName());
                    pickupdrop_TV.setText(entity.getBusStopName());
                    // The arrival line puts the time first and the distance in brackets, e.g. "10
                    // min(2 km)".
                    busarrivalTime_TV.setText(entity.getTime() + "(" + entity.getDistance() + ")");
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDialog.dismiss();
                        }
                    });
                    openDialog.show();
                }
            }
        });
    }

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.schoolLogos_IMG)
    ImageView schoolLogosIMG;
    @Bind(R.id.busname_TV)
    TextView busnameTV;
    @Bind(R.id.busno_TV)
    TextView busnoTV;
    @Bind(R.id.bus_RL)
    RelativeLayout busRL;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    private GoogleMap mMap;     // Null until the map is ready.
    /**
     * Holds the last bus list from the server; each successful refresh replaces it, and the
     * bottom-bar dialog reads it.
     */
    List<BusApiResponse.ParametersEntity> data;
    Timer timer;

    /**
     * Runs on the Timer's thread, not the main thread, every ten seconds.
     */
    class RefreshBusLocation extends TimerTask {
        @Override
        public void run() {
            // If the network check fails, this tick sends no request.
            if (HelperMethods.isNetworkAvailableWithoutNotif(BusTrackerActivity.this)) {
                getBusLocations();
            }
        }
    }

    /**
     * Sends an asynchronous request carrying the login id and token, then rebuilds the bus markers
     * in the callback.
     */
    private void getBusLocations() {
        Call<BusApiResponse> responseCall = HelperMethods.ApisWithConverter().getBusLocation(new BusApiRequest(BusTrackerActivity.this));
        responseCall.enqueue(new Callback<BusApiResponse>() {
            @Override
            public void onResponse(Response<BusApiResponse> response) {
                BusApiResponse busApiResponse = response.body();
                // A null body or a failed call leaves the map and data unchanged; a message is
                // shown only when the response is flagged unsuccessful.
                if (busApiResponse != null) {
                    if (busApiResponse.isSuccess()) {
                        // If the map is not ready yet, the whole response is dropped, and data is
                        // not updated either.
                        if (mMap != null) {
                            // Removes every marker from the previous tick before new ones are
                            // added, so a bus never shows twice.
                            mMap.clear();
                            data = busApiResponse.getParameters();
                            if (data != null && !data.isEmpty()) {
                                busnameTV.setText(data.get(0).getBusName());
                                // Concatenating with the empty string passes a String to setText,
                                // whatever type the id has.
                                busnoTV.setText("" + data.get(0).getBusId());
                                // One MarkerOptions object is reused; each entity overwrites its
                                // position, icon, title and snippet before addMarker.
                                MarkerOptions options = new MarkerOptions();
                                int i = 0;
                                for (BusApiResponse.ParametersEntity parametersEntity : data) {
                                    options.position(new LatLng(parametersEntity.getBusLatitude(), parametersEntity.getBusLongitude()));
                                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.active_bus_placeholder));
                                    // Title fields are '%'-separated: bus name, route name, time, distance
                                    options.title(parametersEntity.getBusName() + "%" + parametersEntity.getRouteName() + "%" +
                                            parametersEntity.getTime() + "%" + parametersEntity.getDistance());
                                    // The snippet holds the timestamp converted from UTC to local
                                    // time, and the info window shows it as the last-updated line.
                                    options.snippet("Updated at: " + HelperMethods.utcToLocalTime(parametersEntity.getAddedAt()));
                                    Marker marker = mMap.addMarker(options);
                                    // Only the first entity moves the camera, to zoom 15, and
                                    // opens its info window; this happens on every refresh, so the
                                    // view returns to the first bus every ten seconds.
                                    if (i == 0) {
                                        // From now on markMap stops centring the map on the
                                        // device's own position.
                                        isBusLocPlotted = true;
                                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                                .target(new LatLng(parametersEntity.getBusLatitude(), parametersEntity.getBusLongitude())).zoom(15).build();
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);


                                        mMap.animateCamera(cameraUpdate);
                                        marker.showInfoWindow();
                                    }
                                    i++;
                                }
                            }
                        }
                    } else {
                        // The server message is shown only when a body arrived but isSuccess is
                        // false.
                        HelperMethods.toastShort(BusTrackerActivity.this, busApiResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    private void checkDevicePermission() {
        // Asks for fine and coarse location together.
        Dexter.checkPermissions(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Runs no matter what the user answered; onMapReady and onConnected check the
                // grants themselves.
                noLocation();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns true when the GPS provider is off; enableLoc runs in both cases, so the settings
     * check happens either way.
     */
    public boolean noLocation() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableLoc();
            return true;
        } else {
            enableLoc();
            return false;
        }
    }

    private void enableLoc() {
        // This guard means the client, the request and the settings check are set up at most once
        // per activity.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.v("Location error ", "" + connectionResult.getErrorCode());
                        }
                    }).build();
            // Connecting is asynchronous: onConnected runs when it succeeds, and a failure is only
            // logged with its error code.
            googleApiClient.connect();

            // Balanced accuracy, updates every 30 s and no faster than every 20 s;
            // onLocationChanged removes the updates after the first fix anyway.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            mLocationRequest.setInterval(1000 * 30);
            mLocationRequest.setFastestInterval(1000 * 20);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

            // setAlwaysShow(true) makes the settings dialog offer only accept or decline.
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // SUCCESS and SETTINGS_CHANGE_UNAVAILABLE take no action; only
                    // RESOLUTION_REQUIRED opens the system dialog.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location requests here.
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                                status.startResolutionForResult(BusTrackerActivity.this, REQUEST_LOCATION);

                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
    }

    /**
     * The device position from the latest fix, built in markMap.
     */
    LatLng latLng;

    /**
     * Enables the bus info window once the map is ready, and the my-location layer if location
     * is allowed, then loads the bus positions if the network is available.
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Once mMap is set, later getBusLocations calls can draw markers.
        mMap = googleMap;
        // setMyLocationEnabled needs one of the location permissions, so it is called only when
        // either one is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // Every marker's info window uses MyInfoWindowAdapter for its contents.
        mMap.setInfoWindowAdapter(new MyInfoWindowAdapter());
        // Loads the buses straight away instead of waiting ten seconds for the first timer tick.
        if (HelperMethods.isNetworkAvailable(this))
            getBusLocations();
    }

    /**
     * Built once in enableLoc, and null until the permission callback has run.
     */
    private GoogleApiClient googleApiClient;

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        HelperMethods.sop("onConnected");
        // Without either location permission no updates are requested, and the map is never
        // centred on the device.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Sends fixes to onLocationChanged on this activity.
        LocationServices.FusedLocationApi
                .requestLocationUpdates(googleApiClient, mLocationRequest, this);
        // Usually returns at once, because latitude stays null until the first fix arrives.
        markMap();

    }

    /**
     * Centres the map on the device at zoom 15 without animation, but only while the map exists
     * and no bus has been plotted yet.
     */
    private void markMap() {
        if (latitude == null) {
            return;     // no location fix yet
        }
        latLng = new LatLng(latitude, longitude);
        if (!isBusLocPlotted && mMap != null)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Set by the first bus that is plotted and never cleared, so the device position only matters
     * before the first successful refresh.
     */
    boolean isBusLocPlotted = false;

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        HelperMethods.sop("onLocationChanged");
        markMap();
        // Only the first fix is used: updates stop right after it, so latitude and longitude keep
        // that first position.
        stopLocationUpdates();

    }

    LocationRequest mLocationRequest;
    /**
     * The request code passed to startResolutionForResult, used to recognise the settings dialog's
     * result.
     */
    static final int REQUEST_LOCATION = 199;

    Double latitude;    // Null until the first location update.
    /**
     * Set together with latitude, and also null until the first fix.
     */
    Double longitude;

    /**
     * Fills the default info window frame with the bus name, route name and update time taken from
     * the marker.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        /**
         * A single inflated view shared by all markers and refilled on each call.
         */
        private final View myContentsView;

        MyInfoWindowAdapter() {
            myContentsView = getLayoutInflater().inflate(R.layout.bus_map_marker_view, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            String title = marker.getTitle();
            // Splits the '%'-joined title built in getBusLocations: "Bus A%Route 1%10 min%2 km"
            // gives ["Bus A", "Route 1", "10 min", "2 km"]. Only indexes 0 and 1 are read, so
            // neither name may contain '%'.
            String[] details = title.split("%");
            TextView tvBusName = ((TextView) myContentsView.findViewById(R.id.tvBusName));
            TextView tvDriverName = ((TextView) myContentsView.findViewById(R.id.tvDriverName));
            TextView tvLastUpdated = ((TextView) myContentsView.findViewById(R.id.tvLastUpdated));
            tvBusName.setText(details[0]);
            // details[1] is the route name, even though the view it goes into is called
            // tvDriverName.
            tvDriverName.setText(details[1]);
            tvLastUpdated.setText(marker.getSnippet());
            return myContentsView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the map's default window frame and makes the map call
            // getInfoContents for what goes inside.
            return null;
        }


    }

    protected void stopLocationUpdates() {
        HelperMethods.sop("Stoppinglocation updates");
        // Does nothing when the client is null or not connected; it is called after the first fix
        // and from onDestroy.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }

    }
}
