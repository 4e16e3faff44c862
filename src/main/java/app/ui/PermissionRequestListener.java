/*
 * Dismisses the dialog held in a shared Ref.ObjectRef, then acts on the action code. Action 0 asks
 * for fine and coarse location through the host's permission launcher. Any other value opens this
 * app's system details screen through the host's settings launcher. The launchers and context are
 * read from host at click time, and a null launcher only skips the launch step.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Ref;

/**
 * This class implements an {@link View.OnClickListener}, which dismisses the dialog and then either
 * requests the location permissions or launches the settings for the app to enable them.
 */
public final class PermissionRequestListener implements View.OnClickListener {

    /**
     * 0 selects the permission request; every other value opens app settings.
     */
    public final int action;
    public final Ref.ObjectRef alertDialog;
    /**
     * Supplies both launchers and the context, all looked up when the click happens.
     */
    public final LocationPermissionHelper host;

    public PermissionRequestListener(Ref.ObjectRef dialogHolder, LocationPermissionHelper permissionHost, int action) {
        this.action = action;
        alertDialog = dialogHolder;
        host = permissionHost;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // The dialog is dismissed first, so it is gone before the system permission or
                // settings UI appears.
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ActivityResultLauncher permissionLauncher = host.locationPermissionLauncher;
                // A null launcher skips the request, but the dialog has already been dismissed.
                if (permissionLauncher != null) {
                    // Both location permissions are asked for in a single launch.
                    permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                }
                return;
            }
            default: {
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ActivityResultLauncher settingsLauncher = host.appSettingsLauncher;
                if (settingsLauncher != null) {
                    // The context is used only to read this app's package name.
                    Context context = host.context;
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A URI with the package scheme and this app's package name, such as
                    // package:<name>, points the settings screen at this app's own details page.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    settingsLauncher.launch(intent);
                }
                return;
            }
        }
    }
}
