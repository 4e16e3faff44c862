/*
 * Drives the login screen under Robolectric against StandInServer, which StandInTest sets up
 * afresh for each test. Each test fills the email and password fields and clicks the button. It
 * then either waits for the activity to finish and checks the session kept in PreferencesHelper,
 * or waits for the snackbar and compares its text. The mode tests read the training flag back from
 * the same preferences. The last test runs the splash screen with a token the server never issued.
 */
package com.dranetec.club.android.ui.login

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.splash.SplashScreenActivity
import com.google.android.material.R.id.snackbar_text
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class LoginTest : StandInTest() {

    /**
     * setup takes the activity through create, start and resume, so its views are laid out and
     * take clicks.
     */
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Submits the form and returns the snackbar text it shows. */
    private fun submit(login: LoginActivity, email: String, password: String): String {
        login.binding.edittextEmail.setText(email)
        login.binding.edittextPassword.setText(password)
        login.binding.buttonLogin.performClick()
        var text: TextView? = null
        // The snackbar may come only after a reply delivered on another thread, so the main looper
        // is idled until a view with Material's snackbar_text id exists. The lambda keeps that
        // view in text for the return.
        waitUntil { text = login.window.decorView.findViewById(snackbar_text); text != null }
        return text!!.text.toString()
    }

    @Test
    fun correctLoginReachesHomeWithSessionStored() {
        // next fails unless the finished login started HomeActivity, and then creates that
        // activity from the same intent.
        next(logIn("promoter@example.com", "promoter123"), HomeActivity::class.java)
        assertNotNull(prefs.accessToken)
        assertEquals("live-u-1001", prefs.userId)
        assertEquals("live-u-1001", prefs.userUid)
        assertEquals("promoter@example.com", prefs.userName)
        assertEquals("Promoter", prefs.userRole)
    }

    @Test
    fun wrongPasswordShowsInvalidCredentials() {
        val login = open()
        assertEquals("Invalid username or password", submit(login, "promoter@example.com", "wrong"))
        assertFalse(login.isFinishing)
        assertNull(prefs.accessToken)
    }

    @Test
    fun emptyFieldShowsItsMessageAndSendsNothing() {
        // With both fields empty only the email message shows, so email is checked first. The
        // password case needs a fresh activity.
        assertEquals("Email field is empty!", submit(open(), "", ""))
        val login = open()
        assertEquals("Password field is empty!", submit(login, "promoter@example.com", ""))
        // The view model's state is still null, so the empty field ended the attempt before any
        // state was set.
        assertNull(login.viewModel.state.value)
    }

    @Test
    fun noNetworkShowsNoConnection() {
        // With no active network the app reports no connection even though StandInServer is
        // running.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals("No Internet Connection!", submit(open(), "promoter@example.com", "promoter123"))
    }

    @Test
    fun unreachableServerShowsGenericError() {
        // This is set after pointAtStandIn and before the activity opens, so it replaces the
        // server address with loopback port 1. stopAll clears the property afterwards.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        assertEquals("Something went wrong!", submit(open(), "promoter@example.com", "promoter123"))
    }

    @Test
    fun testingModeSwitchLogsInToStaging() {
        val login = open()
        // One click stores training mode at once and relabels the switch. The login after it goes
        // to staging, so the stored id is a staging user's.
        login.binding.textSwitch.performClick()
        assertTrue(prefs.isTrainingMode)
        assertEquals(View.VISIBLE, login.binding.textTestingMode.visibility)
        assertEquals("Switch to normal mode", login.binding.textSwitch.text.toString())
        logIn("trainee@example.com", "trainee123")
        assertEquals("stg-u-2002", prefs.userId)
    }

    @Test
    fun storedModeShowsAtStartAndEveryThirdLogoTapFlipsIt() {
        // Written under the raw key before the activity exists, so the screen must read the mode
        // when it is created. apply updates the in-memory values immediately.
        prefs.sharedPreferences.edit().putBoolean("is_training_mode", true).apply()
        val login = open()
        assertEquals(View.VISIBLE, login.binding.textTestingMode.visibility)
        // Two taps leave the mode unchanged and the third flips it, so one flip needs three taps.
        login.binding.imageLogo.performClick()
        login.binding.imageLogo.performClick()
        assertTrue(prefs.isTrainingMode)
        login.binding.imageLogo.performClick()
        assertFalse(prefs.isTrainingMode)
        assertEquals(View.GONE, login.binding.textTestingMode.visibility)
        assertEquals("Switch to testing mode", login.binding.textSwitch.text.toString())
    }

    @Test
    fun rejectedStoredTokenReturnsToLogin() {
        // Environment.userOf only knows tokens handed out by its login, so this one matches no
        // session.
        prefs.setAccessToken("expired")
        prefs.setUserId("live-u-1001")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // One second of looper time lets the splash delay pass. The stored user id makes the
        // splash start HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        next(splash, HomeActivity::class.java)
        var intent: Intent? = null
        // nextStartedActivity hands each started intent out once and then null, so the elvis keeps
        // the last one seen. Waiting ends once the login screen has been started, after which the
        // session should be cleared.
        waitUntil { intent = shadowOf(app).nextStartedActivity ?: intent; intent?.component?.className == LoginActivity::class.java.name }
        assertNull(prefs.accessToken)
        assertNull(prefs.userId)
    }
}
