/*
 * Covers the home screen end to end: the stats cards and refresh, the states layout for offline
 * and failed calls, and drawer navigation with logout. It also covers the header's punch state and
 * its clash with a check-in posted elsewhere, the cards that open the wallet, the update prompt,
 * training mode and a role without punch controls. The home helper logs in and lets a block change
 * the stored session or timesheet before Home opens. It then waits until content is visible and a
 * first name is stored. Drawer items only move while frames are drawn, so waitDrawn draws the
 * decor view on every loop.
 */
package com.dranetec.club.android.ui.home

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.model.CustomerProfile
import app.model.NewSaleRequest
import app.model.RequestProduct
import app.model.TimeSheetUpdate
import app.network.StatsApiClient
import app.network.ZuperApiClient
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.login.LoginActivity
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandInTest
import util.AppUpdateChecker

@RunWith(RobolectricTestRunner::class)
class HomeTest : StandInTest() {

    /**
     * A getter, so each use takes the client from the current Koin context instead of keeping one
     * from an earlier test.
     */
    private val zuper get() = GlobalContext.get().koin.get<ZuperApiClient>().api

    /** Logs in, lets [before] change the stored session, opens Home and waits for its stats and user details. */
    private fun home(email: String = "promoter@example.com", password: String = "promoter123", before: () -> Unit = {}): HomeActivity {
        val login = logIn(email, password)
        before()
        val home = next(login, HomeActivity::class.java)
        // A stored first name shows that the user details call has answered, not only the stats.
        waitUntil { home.binding.contentLayout.visibility == View.VISIBLE && prefs.firstName != null }
        return home
    }

    /**
     * Posts a check of the given type for live-loc-1 at a fixed time, without the local punch
     * flag, so Home finds it in the timesheet as if it came from elsewhere.
     */
    private fun punch(type: String) = runBlocking { zuper.updateTimeSheet(TimeSheetUpdate("live-loc-1", "2024-01-01 09:00:00", null, null, type)) }

    /**
     * Runs everything queued on the main looper, such as dialog clicks posted back to the
     * activity.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * toString on a null text gives "null", so a missing dialog fails the comparison instead of
     * throwing.
     */
    private fun message(dialog: AlertDialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Each read removes the intent from the queue, so successive calls see successive starts, and
     * null means nothing was started.
     */
    private fun started(home: HomeActivity): Intent? = shadowOf(home).nextStartedActivity

    /** Waits drawing frames, which move the drawer (its slide runs in draw()). */
    private fun waitDrawn(home: HomeActivity, condition: () -> Boolean) {
        // The bitmap matches the decor view's size, so each draw runs the same pass a real frame
        // would.
        val frame = Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888))
        waitUntil { home.window.decorView.draw(frame); condition() }
    }

    private fun clickDrawer(home: HomeActivity, name: String) {
        val item = home.drawer.drawerItems.first { (it as? com.mikepenz.materialdrawer.model.PrimaryDrawerItem)?.name?.text == name }
        val list = home.drawer.recyclerView
        // Scrolling first gets the item's row bound before it can be clicked.
        list.scrollToPosition(home.drawer.getPosition(item))
        waitDrawn(home) { list.findViewHolderForAdapterPosition(home.drawer.getPosition(item)) != null }
        list.findViewHolderForAdapterPosition(home.drawer.getPosition(item))!!.itemView.performClick()
        // Drains the click's posted work, such as closing the drawer or showing a dialog.
        idle()
    }

    /** The colour a MaterialButton's setBackgroundColor tints its shape with. */
    private fun tint(d: Drawable?): Int? = when (d) {
        is MaterialShapeDrawable -> d.tintList?.defaultColor
        is RippleDrawable -> tint(d.getDrawable(0))
        is LayerDrawable -> tint(d.getDrawable(d.numberOfLayers - 1))
        is InsetDrawable -> tint(d.drawable)
        else -> null
    }

    @Test
    fun statsCardsShowTheUsersSalesAndRefreshFetchesAgain() {
        val home = home()
        val b = home.binding
        // The order is today sales, today points, month sales, month points, registered,
        // unregistered and total points, matching the lists compared below.
        fun cards() = listOf(b.textTodaySales, b.textTodayPoints, b.textMonthSales, b.textMonthPoints,
            b.textRegisteredCount, b.textUnregisteredCount, b.textTotalPoints).map { it.text.toString() }
        // live-u-1001: today 2 fans (verified), 3 days ago a cooler and a mixer, 95 days ago 3 coolers (verified).
        assertEquals(listOf("2", "20", "4", "60", "2", "2", "135"), cards())
        // The testing-mode label stays hidden outside training mode.
        assertEquals(View.GONE, b.textTestingMode.visibility)
        // One more fan is posted today, unregistered: every card but registered rises by one unit
        // or 10 points, so today goes 2 to 3, month 60 to 70 and total 135 to 145.
        runBlocking {
            GlobalContext.get().koin.get<StatsApiClient>().api.newSale(NewSaleRequest(
                CustomerProfile("meera@example.com", "Meera", "Iyer", "9000000001", "live-c-1"),
                arrayListOf(RequestProduct("Nia", "NC-FAN-01", null, "Tower Fan", "live-p-1", null, "Fans", emptyList(), 1, 3499f)),
                "live-u-1001", "live-loc-1"))
        }
        b.imageRefresh.performClick()
        // The loading layer shows at once on refresh, before the new stats arrive.
        assertEquals(View.VISIBLE, b.layoutStates.layoutLoading.visibility)
        waitUntil { b.textTodaySales.text == "3" }
        assertEquals(listOf("3", "30", "5", "70", "2", "3", "145"), cards())
    }

    @Test
    fun statesLayoutShowsNoInternetAndErrors() {
        val home = home()
        val states = home.binding.layoutStates
        val network = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        // The current network is kept so it can be restored after the offline check.
        val online = app.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        home.binding.imageRefresh.performClick()
        waitUntil { states.layoutOffline.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.binding.contentLayout.visibility)
        assertEquals(View.VISIBLE, states.rootLayout.visibility)
        network.setActiveNetworkInfo(online)
        // An unknown token makes the stats call come back refused, which shows the retry row and
        // clears the session.
        prefs.setAccessToken("expired")
        home.binding.imageRefresh.performClick()
        waitUntil { states.layoutRetry.visibility == View.VISIBLE }
        assertEquals(View.GONE, states.layoutOffline.visibility)
        assertEquals(View.GONE, home.binding.contentLayout.visibility)
        // The refused token ended the session: the next refresh sends the user to login.
        assertNull(prefs.userId)
        home.binding.imageRefresh.performClick()
        // With no stored user, the refresh finishes Home instead of fetching.
        assertTrue(home.isFinishing)
    }

    @Test
    fun drawerOpensEachScreenAndLogoutEndsTheSession() {
        val home = home()
        home.binding.imageHamMenu.performClick()
        // The drawer slides only while frames are drawn, so its open state is awaited through
        // waitDrawn.
        waitDrawn(home) { home.drawer.isDrawerOpen }
        // Position 3 counts the header: the punch-in items and a divider go in above Logout.
        assertEquals(listOf(0L, 1L, 4L, 3L), home.drawer.drawerItems.take(4).map { it.identifier })
        // Item 4 is a divider and item 5, identifier 2, is Logout.
        assertTrue(home.drawer.drawerItems[4] is com.mikepenz.materialdrawer.model.DividerDrawerItem)
        assertEquals(2L, home.drawer.drawerItems[5].identifier)
        clickDrawer(home, "Home")
        waitDrawn(home) { !home.drawer.isDrawerOpen }
        // Choosing Home only closes the drawer and starts nothing.
        assertNull(started(home))
        for ((name, screen) in listOf("Your Sales" to "wallet.WalletActivity", "My Goal Feed" to "aldanor.AldaNorActivity",
                "Orbit Champions" to "niachampions.NiaChampionsActivity")) {
            clickDrawer(home, name)
            // Each item starts its own screen, and reading the queue clears it before the next
            // item is checked.
            assertEquals("com.dranetec.club.android.ui.$screen", started(home)!!.component!!.className)
        }
        clickDrawer(home, "Logout")
        assertEquals("Are you sure want to logout?", message(dialog()))
        // Cancelling keeps the session and resets the drawer selection to identifier 0, Home.
        dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(0L, home.drawer.currentSelection)
        assertFalse(home.isFinishing)
        clickDrawer(home, "Logout")
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout finishes Home asynchronously, after the session is cleared.
        waitUntil { home.isFinishing }
        assertNull(prefs.userId)
        assertNull(prefs.accessToken)
        next(home, LoginActivity::class.java)
    }

    @Test
    fun headerFollowsTheSessionAndAPunchInElsewhereCanBePunchedOut() {
        // A check-in posted elsewhere, with no local punch flag, leaves the header at PUNCH IN and
        // raises a conflict dialog.
        val home = home { punch("CHECK_IN") }
        val header = home.headerLayoutBinding
        assertEquals("Asha", header.textName.text.toString())
        assertEquals("promoter@example.com\nPromoter", header.textEmail.text.toString())
        assertEquals("PUNCH IN", header.buttonPunchInOut.text.toString())
        // Green while punched out, and colorPrimary when punched in, both read through the tint
        // helper.
        assertEquals(ContextCompat.getColor(app, R.color.green), tint(header.buttonPunchInOut.background))
        assertEquals(View.GONE, header.textPunchInTime.visibility)
        val conflict = dialog()!!
        assertTrue(message(conflict).contains("punched-in from Zuper Pro app"))
        conflict.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming posts a check-out asynchronously, so the wait polls until the timesheet holds
        // two entries.
        waitUntil { runBlocking { zuper.getTimeSheet("live-u-1001") }.data!!.size == 2 }
        assertEquals("CHECK_OUT", runBlocking { zuper.getTimeSheet("live-u-1001") }.data!!.last().typeOfCheck)
        assertFalse(prefs.isPunchedIn)
    }

    @Test
    fun cardsOpenTheWalletAndNewSaleNeedsAPunchIn() {
        val home = home()
        home.binding.cardRegistered.performClick()
        // The Registered and Unregistered cards pass the filter name as the warranty extra; the
        // month card passes none.
        assertEquals("Registered", started(home)!!.getStringExtra("warranty"))
        home.binding.cardUnregistered.performClick()
        assertEquals("Unregistered", started(home)!!.getStringExtra("warranty"))
        home.binding.cardMonthNewSales.performClick()
        val plain = started(home)!!
        assertEquals("com.dranetec.club.android.ui.wallet.WalletActivity", plain.component!!.className)
        assertFalse(plain.hasExtra("warranty"))
        home.binding.fabNewSale.performClick()
        idle()
        // Without a punch-in, the new sale button only shows this dialog and starts nothing.
        assertEquals("You need to punch in before creating a new sale!", message(dialog()))
        assertNull(started(home))
    }

    @Test
    fun updateCheckShowsTheStorePageWhenPlayHasANewerVersion() {
        val home = home()
        val play = FakeAppUpdateManager(home)
        // Int.MAX_VALUE as the available version code is always newer than the installed one.
        play.setUpdateAvailable(Int.MAX_VALUE)
        AppUpdateChecker(home, home, play).check()
        // The update prompt is a framework AlertDialog, not the AppCompat one, so the wait checks
        // its exact class.
        waitUntil { ShadowDialog.getLatestDialog().javaClass == android.app.AlertDialog::class.java }
        idle()
        val update = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = started(home)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, store.dataString)
        // The prompt stays showing after the store page is opened.
        assertTrue(update.isShowing)
    }

    @Test
    fun testingModeShowsItsLabelAndCrashReportsCarryTheUser() {
        // Stored before login, so Home starts in training mode.
        prefs.sharedPreferences.edit().putBoolean("is_training_mode", true).apply()
        val home = home("trainee@example.com", "trainee123")
        assertEquals(View.VISIBLE, home.binding.textTestingMode.visibility)
        // Crashlytics has no getter for the user id, so the field is read by reflection.
        val userId = FirebaseCrashlytics::class.java.getDeclaredField("userId").apply { isAccessible = true }
        assertEquals("stg-u-2002", userId.get(FirebaseCrashlytics.getInstance()))
    }

    @Test
    fun punchedInSessionShowsPunchOutAndTheDayTargetAndKeepsTheUser() {
        val home = home {
            // The local flag and time are stored together with a matching check-in, so the
            // timesheet agrees and no conflict dialog appears.
            prefs.setCheckedIn(true)
            prefs.setCheckInTime("09:15 AM")
            punch("CHECK_IN")
        }
        val header = home.headerLayoutBinding
        assertEquals("PUNCH OUT", header.buttonPunchInOut.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), tint(header.buttonPunchInOut.background))
        assertEquals("09:15 AM", header.textPunchInTime.text.toString())
        assertEquals(View.VISIBLE, header.textPunchInTime.visibility)
        assertNull(dialog())
        // The day target card shows while punched in, here with a target of 5.
        assertEquals(View.VISIBLE, home.binding.cardDayProspect.visibility)
        assertEquals("5", home.binding.textDayProspect.text.toString())
        clickDrawer(home, "Logout")
        assertEquals("You cannot logout while punched in. Please punch out to log out!", message(dialog()))
        // Logout is refused while punched in, and the user stays stored.
        assertEquals("live-u-1001", prefs.userId)
        home.binding.fabNewSale.performClick()
        // Being punched in is what lets the new sale screen open.
        assertEquals("com.dranetec.club.android.ui.newsale.NewSaleActivity", started(home)!!.component!!.className)
    }

    @Test
    fun roleOutsideThePunchInRolesGetsNoPunchControls() {
        // A role outside the punch-in roles gets no punch button and a drawer of only identifiers
        // 0, 1 and 2, and new sale opens without a punch-in.
        val home = home { prefs.setUserRole("Manager") }
        assertEquals(View.GONE, home.headerLayoutBinding.buttonPunchInOut.visibility)
        assertEquals(listOf(0L, 1L, 2L), home.drawer.drawerItems.map { it.identifier })
        assertEquals(View.VISIBLE, home.binding.cardTodayPointsEarned.visibility)
        home.binding.fabNewSale.performClick()
        assertEquals("com.dranetec.club.android.ui.newsale.NewSaleActivity", started(home)!!.component!!.className)
    }

    @Test
    fun aPunchOutAfterThePunchInElsewhereRaisesNoConflict() {
        // A check-in followed by a check-out elsewhere leaves nothing open, so no conflict dialog
        // appears.
        home {
            punch("CHECK_IN")
            punch("CHECK_OUT")
        }
        assertNull(dialog())
    }
}
