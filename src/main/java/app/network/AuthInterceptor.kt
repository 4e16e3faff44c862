/*
 * Adds a bearer token to each outgoing request except the two login paths, but only after checking
 * that the device reports a connected network. If the stored token is missing, or a non-login path
 * gets a 401 reply, the user is logged out through the application object and the call fails with
 * an exception. A 401 on a login path instead means the credentials were wrong. The login
 * exemption compares the whole encoded path, so it matches only once the first segment already
 * reads service-staging or service-live.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.preferences.PreferencesHelper
import com.dranetec.club.android.NiaClubApp
import com.dranetec.club.android.data.retrofit.CustomAppUnAuthorizedException
import com.dranetec.club.android.data.retrofit.InvalidCredentialsException
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class AuthInterceptor(context: Context, preferencesHelper: PreferencesHelper) :
    Interceptor {
    @JvmField
    val context: Context
    @JvmField
    val preferences: PreferencesHelper

    init {
        this.context = context
        this.preferences = preferencesHelper
    }

    public override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Login calls go out without a bearer token
        val filterUrls: List<String> = listOf("/service-staging/login", "/service-live/login")
        // With no active network, or one that is not connected, nothing is sent and
        // NoConnectivityException is thrown at the end.
        val connectivityManager: ConnectivityManager =
            this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        val connectionAvailable: Boolean =
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (connectionAvailable) {
            val newRequest: Request
            val urlPath: String = request.url.encodedPath
            // Exact comparison: "/service-live/login" is exempt, but "/service-live/login/" or
            // "/v1/login" is not and still needs a token.
            if (!filterUrls.contains(urlPath)) {
                val accessToken: String? = this.preferences.sharedPreferences.getString("ACCESS_TOKEN", null)
                var authorizedRequest: Request? = null
                if (accessToken != null) {
                    authorizedRequest =
                        request.newBuilder().addHeader("Authorization", "Bearer " + accessToken).build()
                }
                if (authorizedRequest == null) {
                    // The context must be the application object for this cast; logout is called
                    // before throwing, so it runs whatever the caller does with the exception.
                    val app: NiaClubApp = this.context as NiaClubApp
                    app.logout()
                    throw CustomAppUnAuthorizedException()
                }
                newRequest = authorizedRequest
            } else {
                // Login requests go out as an unchanged copy, with no Authorization header added.
                newRequest = request.newBuilder().build()
            }
            val response: Response = chain.proceed(newRequest)
            // A 401 from a login path becomes InvalidCredentialsException with no logout; on any
            // other path it ends the session the same way a missing token does.
            if (response.code == HTTP_UNAUTHORIZED) {
                if (filterUrls.contains(urlPath)) {
                    throw InvalidCredentialsException()
                } else {
                    val app: NiaClubApp = this.context as NiaClubApp
                    app.logout()
                    throw CustomAppUnAuthorizedException()
                }
            }
            return response
        }
        throw NoConnectivityException()
    }
}
