/*
 * Gives every Robolectric test a fresh server and app context. Before each test, StandInServer is
 * started and both base URL properties point at it. After each test, the Koin context, the server
 * and the properties are torn down. The helpers drive the main looper, since replies land on other
 * threads, and follow activity starts as Android would.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.preferences.PreferencesHelper
import com.dranetec.club.android.NiaClubApp
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dranetec.club.android.ui.login.LoginActivity
import standin.StandInServer

/** Base of the Robolectric tests: the app pointed at the stand-in server, started afresh for each test. */
abstract class StandInTest {
    protected val app: NiaClubApp get() = RuntimeEnvironment.getApplication() as NiaClubApp
    /**
     * Resolved from the global Koin context on every access, so it reads the running test's
     * context. It cannot be used after stopKoin.
     */
    protected val prefs: PreferencesHelper get() = GlobalContext.get().koin.get()

    @Before
    fun pointAtStandIn() {
        val url = "http://127.0.0.1:" + StandInServer.start(0)
        System.setProperty("backend.url", url)
        System.setProperty("zuper.url", url)
    }

    @After
    fun stopAll() {
        // Robolectric makes a new application for each test. Without this, Koin's global context
        // would outlive that application and the next start would fail.
        stopKoin()
        StandInServer.stop()
        System.clearProperty("backend.url")
        System.clearProperty("zuper.url")
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    protected fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The condition is tested before any idling, so one that already holds returns at once.
        // Otherwise the deadline is checked before each idle and throws IllegalStateException once
        // passed.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The activity that the given activity started last, created and shown as Android would. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity hands the intent out only once. If nothing was started, its platform
        // null fails this non-null declaration.
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "started " + intent.component }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs in through the login screen as a user would and returns it once it has moved on. */
    protected fun logIn(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.edittextEmail.setText(email)
        login.binding.edittextPassword.setText(password)
        login.binding.buttonLogin.performClick()
        // A failed login leaves the screen open, so this times out after 30 seconds.
        waitUntil { login.isFinishing }
        return login
    }
}
