/*
 * Opens the champions and goal feed screens from the promoter's drawer and checks what they show
 * against the backend. The goal feed's error, retry and offline states are checked against a local
 * HTTP server whose every answer is a 500. A last test checks that champions without a stored user
 * uid goes back to login. Expected figures are read through StatsApiClient, and the waits poll the
 * views because each screen loads asynchronously.
 */
package app.sale

import aldanor.GoalAdapter
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.network.StatsApiClient
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.aldanor.AldaNorActivity
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.login.LoginActivity
import com.dranetec.club.android.ui.niachampions.NiaChampionsActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class ChampionsGoalsTest : StandInTest() {

    /** Home of the promoter (a punch-in role, whose drawer holds both screens) with the drawer item chosen. */
    private fun fromDrawer(item: Long): HomeActivity {
        val home = next(logIn("promoter@example.com", "promoter123"), HomeActivity::class.java)
        // Identifier 3 is champions and 4 is the goal feed; setSelection with true fires the
        // drawer's listener, as a tap would.
        home.drawer.setSelection(item, true)
        return home
    }

    @Test
    fun championsShowTheQuarterFiguresAndPointsSince2018() {
        val champions = next(fromDrawer(3L), NiaChampionsActivity::class.java)
        // The expected figures come from the same API the screen calls, so these checks follow
        // whatever the backend computes.
        val expected = runBlocking { GlobalContext.get().koin.get<StatsApiClient>().api.getChampionsStats().data!! }
        // The seed's promoter sales, all after 2018: 2x10 + 25 + 15 + 3x25 points.
        waitUntil { champions.binding.textTotalNiaPoints.text.toString() == "135" }
        waitUntil { champions.binding.textAvgQuarterShare.text.toString() == "${expected.avgQuarterShare}%" }
        assertEquals("${expected.achievement}%", champions.binding.textAchievementPercentage.text.toString())
        assertEquals("${expected.growthLastQuarter}%", champions.binding.textGrowthLastQuarter.text.toString())
    }

    @Test
    fun goalFeedListsTheSeededStoresWithTheirBrands() {
        val goals = next(fromDrawer(4L), AldaNorActivity::class.java)
        val list = goals.binding.recyclerGoals
        // Waiting for position 1 makes sure both seeded rows are bound before they are read.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as GoalAdapter.GoalViewHolder).binding }
        assertEquals(listOf("Central Mall", "Lake View Store"), rows.map { it.textStoreName.text.toString() })
        assertEquals(listOf("60", "40"), rows.map { it.textTotalProspect.text.toString() })
        assertEquals(listOf("Nia", "Nia"), rows.map { it.layoutBrandProspects.getChildAt(0).findViewById<TextView>(R.id.text_brand_name).text.toString() })
    }

    @Test
    fun goalErrorsShowTheBodysMessageOrAFallbackAndNoInternetTheOfflineRow() {
        // A backend whose goals call fails: first with a message, then with no body at all.
        val bodies = ArrayDeque(listOf("{\"message\":\"Goals are down\"}", ""))
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = bodies.removeFirst().toByteArray()
            // A length of -1 sends no body at all, which makes the screen fall back to its generic
            // message.
            exchange.sendResponseHeaders(500, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The app is pointed at this server through backend.url before the activity is built.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.address.port)
        prefs.setAccessToken("token")
        prefs.setUserUid("live-u-1001")
        try {
            val states = Robolectric.buildActivity(AldaNorActivity::class.java).setup().get().binding.layoutStates
            waitUntil { states.textErrorMessage.text.toString() == "Goals are down" }
            states.layoutRetry.performClick()
            waitUntil { states.textErrorMessage.text.toString() == "Something went wrong" }
            // With no active network, the next retry shows the offline row instead of calling the
            // server.
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            states.layoutRetry.performClick()
            waitUntil { states.layoutOffline.visibility == View.VISIBLE }
        } finally {
            // Stopped in finally so that a failed wait does not leave the port bound.
            server.stop(0)
        }
    }

    @Test
    fun championsWithoutAStoredAccountGoToLogin() {
        next(logIn("promoter@example.com", "promoter123"), HomeActivity::class.java)
        // Only user_uid is removed, with the rest of the login kept, to test the missing-account
        // branch alone.
        prefs.sharedPreferences.edit().remove("user_uid").apply()
        val champions = Robolectric.buildActivity(NiaChampionsActivity::class.java).setup().get()
        assertTrue(champions.isFinishing)
        next(champions, LoginActivity::class.java)
        // The user id is cleared as well, so login starts without a stored session.
        assertEquals(null, prefs.userId)
    }
}
