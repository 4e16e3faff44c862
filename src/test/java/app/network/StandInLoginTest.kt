package app.network

import app.model.LoginRequest
import app.preferences.PreferencesHelper
import com.dranetec.club.android.data.retrofit.InvalidCredentialsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StandInLoginTest {

    @Before
    fun pointAtStandIn() {
        val port = StandInServer.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port")
        System.setProperty("zuper.url", "http://127.0.0.1:$port")
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
        System.clearProperty("backend.url")
        System.clearProperty("zuper.url")
    }

    private fun login(password: String) = runBlocking {
        GlobalContext.get().get<StatsApiClient>().api.login(LoginRequest("promoter@example.com", password))
    }

    @Test
    fun correctLoginAnswersTokenAndUser() {
        val response = login("promoter123")
        assertTrue(response.authToken.isNotEmpty())
        assertEquals("success", response.type)
        assertEquals("live-u-1001", response.user.userUid)
        assertEquals("Promoter", response.user.role)
    }

    @Test(expected = InvalidCredentialsException::class)
    fun wrongPasswordIsInvalidCredentials() {
        login("wrong")
    }

    @Test
    fun testingModeLogsInToStaging() {
        GlobalContext.get().get<PreferencesHelper>().preferences.edit()
            .putBoolean("is_training_mode", true).apply()
        assertEquals("stg-u-2001", login("promoter123").user.userUid)
    }
}
