/*
 * Runs the app's AuthInterceptor from Koin inside a throwaway OkHttpClient. A second interceptor
 * records the outgoing request and answers with a canned response of the chosen code, so nothing
 * reaches the network. One test checks that the stored token goes out as a bearer header. The
 * other checks that a 401 throws CustomAppUnAuthorizedException, clears the stored token and user
 * id, and starts the login screen.
 */
package app.network

import app.preferences.PreferencesHelper
import com.dranetec.club.android.NiaClubApp
import com.dranetec.club.android.data.retrofit.CustomAppUnAuthorizedException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val app = RuntimeEnvironment.getApplication() as NiaClubApp
    private val prefs = GlobalContext.get().koin.get<PreferencesHelper>()
    /**
     * Set on every call by the answering interceptor, so it holds the last request as the auth
     * interceptor left it.
     */
    private var sent: Request? = null

    /**
     * Stopping Koin after each test gives the next test a fresh global context.
     */
    @After
    fun tearDown() = stopKoin()

    private fun call(path: String, code: Int): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(GlobalContext.get().koin.get<AuthInterceptor>())
            .addInterceptor { chain ->
                sent = chain.request()
                // As the last interceptor it never calls proceed, so every call ends here with the
                // chosen code and a "{}" body.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("").body("{}".toResponseBody()).build()
            }.build()
        return client.newCall(Request.Builder().url("http://127.0.0.1$path").build()).execute()
    }

    @Test
    fun storedTokenIsSentAsBearer() {
        prefs.setAccessToken("token-1")
        call("/service-live/stats", 200).close()
        assertEquals("Bearer token-1", sent!!.header("Authorization"))
    }

    @Test
    fun rejectedTokenLogsOutToLogin() {
        prefs.setAccessToken("token-1")
        prefs.setUserId("u1")
        try {
            call("/service-live/sale", 401)
            // Reached only when no exception was thrown, which turns a silent 401 into a failure.
            fail("401 must end the session")
        } catch (expected: CustomAppUnAuthorizedException) {
        }
        assertNull(prefs.accessToken)
        assertNull(prefs.userId)
        assertEquals(
            "com.dranetec.club.android.ui.login.LoginActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }
}
