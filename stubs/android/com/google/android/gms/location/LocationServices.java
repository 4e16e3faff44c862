/*
 * Only the fused client is offered, while Play services also has getSettingsClient and
 * getGeofencingClient.
 */
package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Google Play services' location API, which is not on a Robolectric device: the
 * fused client here hands on what Android's LocationManager reports (see FusedLocationProviderClient).
 */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
