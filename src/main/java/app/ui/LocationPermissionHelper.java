/*
 * Guards one action behind two checks: the location permission, and whether location services are
 * on. withLocationPermission stores the action in callback, then either moves on to
 * startLocationUpdates or shows a dialog whose buttons lead to a permission request or to
 * settings. startLocationUpdates runs the stored action, or shows a second dialog that offers
 * location settings. activity must be set before either method needs a dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.home.ViewActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Runs an action once the location permission is held and location services are on. Until then the
 * action waits in callback while a dialog asks for what is missing; the launchers' callbacks go on
 * with it when the user comes back.
 */
public final class LocationPermissionHelper {

    public final Context context;
    /**
     * Not set by the constructor; MaterialAlertDialogBuilder receives it, so it must be assigned
     * before any dialog is shown.
     */
    public Activity activity;
    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    public ActivityResultLauncher<String[]> backgroundPermissionLauncher;
    public ActivityResultLauncher<Intent> locationSettingsLauncher;
    public ActivityResultLauncher<Intent> appSettingsLauncher;

    /**
     * The action waiting for the permission or for location services.
     */
    public Function0<Unit> callback;

    public final FusedLocationProviderClient locationClient;

    public LocationPermissionHelper(Context context) {
        this.context = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public void withLocationPermission(Function0<Unit> block) {
        // Each call replaces any action still waiting, so only the latest block runs once both
        // conditions are met.
        callback = block;
        if (LocationPermissions.isGranted(context)) {
            startLocationUpdates(locationClient);
        } else {
            Ref.ObjectRef<AlertDialog> holder = new Ref.ObjectRef<>();
            // Buttons get null listeners here and are wired after show(), because getButton
            // returns them only once the dialog is shown. Listeners set this way keep the dialog
            // open after a tap unless they dismiss it.
            holder.element = new MaterialAlertDialogBuilder(activity)
                    .setTitle("Location permission")
                    .setMessage("We need location permission to punch in")
                    .setPositiveButton("Allow", null)
                    .setNeutralButton("Settings", null)
                    .setNegativeButton("Cancel", null)
                    .show();
            // Allow and Settings share one listener class, told apart by 0 and 1. The holder lets
            // each listener reach the dialog. Cancel's listener is given only the holder, not this
            // helper.
            holder.element.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new PermissionRequestListener(holder, this, 0));
            holder.element.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new PermissionRequestListener(holder, this, 1));
            holder.element.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissAlertListener(holder, 0));
        }
    }

    /**
     * Goes on once the permission is held: the waiting action runs if location services are on,
     * otherwise a dialog first offers their settings. Callers pass locationClient.
     */
    public void startLocationUpdates(FusedLocationProviderClient client) {
        Function0<Unit> action = callback;
        // With no waiting action, for example before withLocationPermission has ever run, nothing
        // is shown or run.
        if (action == null) {
            return;
        }
        if (isLocationEnabled()) {
            action.invoke();
        } else {
            Ref.ObjectRef<AlertDialog> holder = new Ref.ObjectRef<>();
            holder.element = new MaterialAlertDialogBuilder(activity)
                    .setTitle("Location is off")
                    .setMessage("Please turn on location to punch in")
                    .setPositiveButton("Turn on", null)
                    .setNegativeButton("Cancel", null)
                    .show();
            // The Turn on listener receives this helper and the action read at this call, not the
            // field, so a later change to callback does not affect it.
            holder.element.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewActionListener(this, action, holder));
            holder.element.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissDialogListener(holder, 0));
        }
    }

    public boolean isLocationEnabled() {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
