/*
 * Drives the home screen's punch button through the location flow on a Robolectric activity.
 * tapThrough logs in, opens Home and presses one button of the dialog that the punch button
 * raises. Each test then answers the system step that follows: a permission request, the app
 * details settings page or the location source settings page. storesShown then waits for the store
 * picker. The grant on the shadow application is always made before the result or the settings
 * return is handed back, so the resumed flow already sees location as allowed.
 */
package app.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dranetec.club.android.ui.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandInTest

/** The punch button asks for what location needs, then goes on with the punch in: the store picker. */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest : StandInTest() {

    /**
     * The positive button is expected to request both permissions, in this order; the array is
     * compared element by element and is also spread into the grants and results.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Logs in, taps the punch button and then the button of the dialog it shows. */
    private fun tapThrough(button: Int): HomeActivity {
        val home = next(logIn("promoter@example.com", "promoter123"), HomeActivity::class.java)
        home.headerLayoutBinding.buttonPunchInOut.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        return home
    }

    /**
     * Both conditions must hold: stores fetched with status 1 but a hidden spinner still counts as
     * not ready.
     */
    private fun storesShown(home: HomeActivity) =
        waitUntil { home.viewModel.storesState.value?.status == 1 && home.lottieView.layoutStoreSpinner.visibility == View.VISIBLE }

    @Test
    fun allowRequestsFineAndCoarseThenGoesOn() {
        val home = tapThrough(AlertDialog.BUTTON_POSITIVE)
        val request = shadowOf(home).lastRequestedPermission
        assertArrayEquals(location, request.requestedPermissions)
        // Granting before onRequestPermissionsResult means any permission check made while the
        // result is handled already finds both permissions allowed.
        shadowOf(app).grantPermissions(*location)
        home.onRequestPermissionsResult(request.requestCode, location,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        storesShown(home)
    }

    @Test
    fun settingsOpensAppDetailsThenGoesOnWhenGranted() {
        val home = tapThrough(AlertDialog.BUTTON_NEUTRAL)
        // The neutral button starts settings for a result, so its intent is read from the
        // started-for-result queue, not from plain started activities.
        val settings = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        shadowOf(app).grantPermissions(*location)
        // RESULT_CANCELED with no data is what settings returns when the user presses back, so the
        // test expects the flow to go on whatever the result code is.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        storesShown(home)
    }

    @Test
    fun locationOffOpensLocationSettingsThenGoesOnWhenOn() {
        // Granted up front so the positive button gets past the permission step and reaches the
        // location-off branch.
        shadowOf(app).grantPermissions(*location)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(false)
        val home = tapThrough(AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        // Location is switched on before the settings result arrives, so the resumed flow finds it
        // enabled.
        manager.setLocationEnabled(true)
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        storesShown(home)
    }
}
