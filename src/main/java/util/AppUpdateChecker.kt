/*
 * Runs one update check for each call to check, and calls the listener only when Play reports an
 * update as available. Any other state, or a failed request, leaves the listener uncalled.
 */
package util

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Play's in-app update API whether a newer version is out and, when one is, hands the
 * listener this app's store page.
 */
class AppUpdateChecker(
    private val context: Context,
    private val listener: UpdateListener,
    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(context),
) {
    interface UpdateListener {
        fun showUpdateDialog(uri: String)
    }

    fun check() {
        // Only a success listener is added, so a failed lookup ends quietly.
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The store link is built from this app's package name, so it points at whichever
                // build is running.
                listener.showUpdateDialog("https://play.google.com/store/apps/details?id=" + context.packageName)
            }
        }
    }
}
