/*
 * Exercises punch in, punch out and the sales report that follows, checking both the screens and
 * what the backend stored. A Before step grants location and feeds a fixed GPS position, so the
 * punch flow never stops at the permission dialog. choose drives the store picker. report punches
 * in, punches out and fills two brand rows, and submit confirms the report and steps to the
 * success screen. Tests read the results back through Koin's ZuperApiClient and StatsApiClient
 * under runBlocking, and read the punch state from the shared prefs.
 */
package app.home

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.network.StatsApiClient
import app.network.ZuperApiClient
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity
import com.dranetec.club.android.ui.home.HomeActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StandInTest

/** Punch in, punch out with the promoter report, and its success screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PunchTest : StandInTest() {

    @Before
    fun grantAndLocate() {
        // Runs before every test, so each punch starts with location allowed and a last known
        // position to read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9716; longitude = 77.5946 })
    }

    private fun home() = next(logIn("promoter@example.com", "promoter123"), HomeActivity::class.java)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * AlertDialog has no getter for its title, so it is read from the AppCompat title view; the !!
     * makes a dialog without a title fail right here.
     */
    private fun title(dialog: AlertDialog) = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text

    private fun timesheet() = runBlocking {
        // The timesheet of live-u-1001, the promoter these tests log in as; data!! turns a missing
        // list into a test failure.
        GlobalContext.get().koin.get<ZuperApiClient>().api.getTimeSheet("live-u-1001").data!!
    }

    /** Header button, store picker at [store], Continue; returns once the reports check has answered. */
    private fun choose(home: HomeActivity, store: Int) {
        home.headerLayoutBinding.buttonPunchInOut.performClick()
        waitUntil { home.lottieView.layoutStoreSpinner.visibility == View.VISIBLE }
        // Index into the spinner: in these tests 0 leads to live-loc-1, and 1 leads to live-loc-2,
        // named "Lake View Store".
        home.lottieView.spinnerStore.setSelection(store)
        waitUntil { true } // the spinner tells its listener on the next loop
        home.lottieView.buttonContinue.performClick()
        // Continue is followed by a reports check, and status 1 on reportState marks its answer;
        // tests that expect a refusal read the dialog only after this.
        waitUntil { home.viewModel.reportState.value?.status == 1 }
    }

    /** Punches in at the store, punches out and fills the report with these competitor amounts. */
    private fun report(store: Int, orbit: String, zenta: String): AllaLinSalesActivity {
        val home = home()
        choose(home, store)
        // The punch in counts as done only once both the stored flag and the header text have
        // switched, so the next tap on the same button punches out.
        waitUntil { prefs.isPunchedIn && home.headerLayoutBinding.buttonPunchInOut.text == "PUNCH OUT" }
        home.headerLayoutBinding.buttonPunchInOut.performClick()
        // The punch out starts the report screen asynchronously, so the test waits until an
        // activity is queued before next takes it.
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val report = next(home, AllaLinSalesActivity::class.java)
        // All three brand rows must be loaded before typing. Row 0 keeps its loaded value (2 in
        // these tests), while rows 1 and 2 take the typed competitor amounts.
        waitUntil { report.saleItems.size == 3 }
        brand(report, 1).setText(orbit)
        brand(report, 2).setText(zenta)
        return report
    }

    /**
     * Each brand is a child of layoutBrands with its own edit_value field, so the row index
     * follows the order of the brands sent in the report.
     */
    private fun brand(report: AllaLinSalesActivity, row: Int) =
        report.binding.layoutBrands.getChildAt(row).findViewById<EditText>(R.id.edit_value)

    private fun submit(report: AllaLinSalesActivity): SubmitReportSuccessActivity {
        report.binding.buttonSubmit.performClick()
        // Submit first asks for confirmation and the positive button sends the report; the report
        // screen finishing is the sign that the success screen was started.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { report.isFinishing }
        return next(report, SubmitReportSuccessActivity::class.java)
    }

    @Test
    fun punchInPostsCheckInAndMarksPunchedIn() {
        val home = home()
        choose(home, 1)
        waitUntil { prefs.isPunchedIn }
        // single() also fails if more than one entry exists, so a duplicate check-in would be
        // caught here.
        val entry = timesheet().single()
        assertEquals("CHECK_IN", entry.typeOfCheck)
        assertEquals("live-loc-2", entry.location.locationUid)
        assertEquals("Lake View Store", prefs.punchInLocation)
        assertEquals("PUNCH OUT", home.headerLayoutBinding.buttonPunchInOut.text)
        assertEquals(prefs.checkInTime, home.headerLayoutBinding.textPunchInTime.text)
    }

    @Test
    fun submittedReportReachesStandInAndShowsSuccess() {
        // Brand values 2, 40 and 60 sum to 102, the total store sale asserted below.
        val success = submit(report(0, "40", "60"))
        val sent = runBlocking {
            GlobalContext.get().koin.get<StatsApiClient>().api.getSubmittedReports(null, "live-u-1001", null).reports!!
        }.single() as Map<*, *>
        assertEquals("live-loc-1", sent["store"])
        // Row 0's loaded 2 goes out unchanged ahead of the two typed amounts.
        assertEquals(listOf("2", "40", "60"), (sent["brands"] as List<*>).map { (it as Map<*, *>)["value"] })
        assertEquals("CHECK_OUT", timesheet().last().typeOfCheck)
        assertFalse(prefs.isPunchedIn)
        // The own sale is shown as product code and quantity, here 2 units of NC-FAN-01.
        assertEquals("NC-FAN-01 - 2", success.binding.textProductsSold.text)
        assertEquals("102", success.binding.textTotalStoreSale.text)
    }

    @Test
    fun secondPunchInAfterReportIsRefused() {
        submit(report(1, "1", "2"))
        // A new Home is built directly, with the session still stored, to try the same store
        // again.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        choose(home, 1)
        assertEquals("Not allowed", title(latestDialog()))
        assertFalse(prefs.isPunchedIn)
        // Two entries, the first check-in and the report's check-out, show that the refused punch
        // in posted nothing.
        assertEquals(2, timesheet().size)
    }

    @Test
    fun shareSendsTheCapturedImageAndHomeCloses() {
        val success = submit(report(1, "1", "2"))
        waitUntil { success.achievementShown }
        // The success screen writes its captured image to the cache before sharing, and a
        // non-empty file shows that the capture ran.
        assertTrue(File(success.cacheDir, "images/image.png").length() > 0)
        success.binding.imageOthers.performClick()
        val chooser = shadowOf(success).nextStartedActivity
        // The share goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://com.dranetec.club.android.provider/images/image.png",
            share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        success.binding.buttonHome.performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun totalsAndShareFollowEachTypedAmount() {
        val report = report(0, "3", "5")
        val totals = { listOf(report.binding.textTotalSale.text, report.binding.textOwnSale.text, report.binding.textOwnShare.text).map { it.toString() } }
        // Own 2 plus 3 and 5 gives a total of 10 and an own share of 2/10 = 20.0%. With Zenta
        // cleared, 2 + 3 = 5 and the share is 40.0%, so an empty field counts as zero.
        assertEquals(listOf("10", "2", "20.0%"), totals())
        brand(report, 2).setText("")
        assertEquals(listOf("5", "2", "40.0%"), totals())
    }

    @Test
    fun submitRefusesAnEmptyAmountOrAMissingStore() {
        val report = report(1, "4", "")
        report.binding.buttonSubmit.performClick()
        assertEquals("Enter Zenta sale amount", ShadowToast.getTextOfLatestToast())
        brand(report, 2).setText("1")
        // The amounts are valid by now, so clearing storeId tests the missing-store branch on its
        // own.
        report.storeId = ""
        report.binding.buttonSubmit.performClick()
        assertEquals("Not Assigned", title(latestDialog()))
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { report.isFinishing }
        // Only the check-in remains: the refused report sent no check-out, and its dialog button
        // only closed the screen.
        assertEquals(listOf("CHECK_IN"), timesheet().map { it.typeOfCheck })
    }
}
