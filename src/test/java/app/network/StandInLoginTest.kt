package app.network

import app.model.LoginRequest
import com.dranetec.club.android.data.retrofit.InvalidCredentialsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class StandInLoginTest : StandInTest() {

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
}
