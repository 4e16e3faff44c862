/*
 * Decides whether location updates may start by asking PermissionUtils whether every needed
 * permission is granted. The set of permissions it asks for depends on the running API level, so
 * one call covers both older and newer devices.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

/** Whether the app holds the location permission that location updates need. */
public final class LocationPermissions {
    /** From API 31 both fine and coarse permissions are required, while earlier only fine is. */
    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT >= 31
                ? PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                : PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
    }
}
