/*
 * Gets one location fix from the fused location provider and hands it to locationListener. The
 * first requestOneShotLocation call builds the client, a callback and a high-accuracy request, and
 * later calls reuse them. Each call registers the callback on the main looper only if the needed
 * permissions are held. When a result arrives, the callback reports the newest location and
 * unregisters itself, so updates stop after one delivery. locationListener is read when the result
 * arrives, so it must be set by then or the fix is not passed on.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import timber.log.Timber;

/**
 * @brief This class wraps the process of requesting location updates.
 */
public final class LocationUpdateRequester {

    public LocationUpdateRequester(Context context) {
        mContext = context;
    }

    /**
     * @brief Requests a single location update.
     */
    public final void requestOneShotLocation() {
        Timber.d("Triggering one shot location update");
        // The null check runs setup only on the first call, so every later call shares the same
        // client, callback and request.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(mContext);
            locationCallback = new LocationCallback() {
                @Override
                public final void onLocationResult(LocationResult result) {
                    if (locationListener != null) {
                        // pass back location result to listener.
                        Timber.d("Located successfully!");
                        // Takes the last entry of the result's list, the most recent fix; an empty
                        // list passes null to the listener.
                        locationListener.onLocationChanged(result.getLocations().isEmpty() ? null : (Location) result.getLocations().get(result.getLocations().size() - 1));
                    }

                    // Make this a one shot request.
                    LocationUpdateRequester requester = LocationUpdateRequester.this;
                    // The same callback as at registration, so updates stop after the first result.
                    requester.locationClient.removeLocationUpdates(requester.locationCallback);
                }

            };

            // Construct the location request
            locationRequest = LocationRequest.create()
                    .setInterval(5000L)
                    .setFastestInterval(2500L)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

        // On API 31 and up both fine and coarse permission must be granted, on earlier versions
        // only fine. Without them nothing is registered and the listener is never called.
        if (Build.VERSION.SDK_INT >= 31
                ? PermissionUtils.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                : PermissionUtils.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION")) {
            FusedLocationProviderClient client = locationClient;
            LocationRequest request = locationRequest;
            LocationCallback callback = locationCallback;
            // Results are delivered on the main looper.
            Looper looper = Looper.getMainLooper();
            // Each call registers the same callback object, and that callback unregisters itself
            // after its first result.
            client.requestLocationUpdates(request, callback, looper);
        }
    }

    /**
     * Assigned by the caller; may be null, in which case a result is dropped but updates still
     * stop.
     */
    public LocationResultListener locationListener;

    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    /**
     * Used both to obtain the location client and to check permissions.
     */
    public Context mContext;
}
