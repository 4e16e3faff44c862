package testing

import app.preferences.PreferencesHelper
import com.dranetec.club.android.NiaClubApp
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** Base of the Robolectric tests: the app pointed at the stand-in server, started afresh for each test. */
abstract class StandInTest {
    protected val app: NiaClubApp get() = RuntimeEnvironment.getApplication() as NiaClubApp
    protected val prefs: PreferencesHelper get() = GlobalContext.get().get()

    @Before
    fun pointAtStandIn() {
        val url = "http://127.0.0.1:" + StandInServer.start(0)
        System.setProperty("backend.url", url)
        System.setProperty("zuper.url", url)
    }

    @After
    fun stopAll() {
        stopKoin()
        StandInServer.stop()
        System.clearProperty("backend.url")
        System.clearProperty("zuper.url")
    }
}
