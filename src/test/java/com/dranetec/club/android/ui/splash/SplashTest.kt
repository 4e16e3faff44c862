/*
 * Checks the splash screen's choice and its timing. Nothing is started until one second after
 * creation. Then the splash finishes and starts LoginActivity, or HomeActivity when a user id is
 * stored.
 */
package com.dranetec.club.android.ui.splash

import android.os.Looper
import android.os.SystemClock
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class SplashTest : StandInTest() {

    private fun splashOpens(): String {
        // Showing the screen runs the clock on a few frames: count the second from its creation.
        val created = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Idles until 1 ms short of the second. For example, if creation was at 100 ms and setup
        // left the clock at 116, this idles 983 ms to reach 1099, and the later 1 ms reaches 1100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutStoredUserOpensLoginAfterOneSecond() {
        assertEquals(LoginActivity::class.java.name, splashOpens())
    }

    @Test
    fun withStoredUserOpensHomeAfterOneSecond() {
        prefs.setUserId("live-u-1001")
        assertEquals(HomeActivity::class.java.name, splashOpens())
    }
}
