/*
 * Sends each request over https to a staging host when training mode is on and to the production
 * host otherwise, keeping the request's path and query as they are. An optional server URL
 * replaces scheme, host and port after those defaults, which lets the requests reach a different
 * server.
 */
package app.network

import app.preferences.PreferencesHelper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ZuperHostInterceptor(preferencesHelper: PreferencesHelper, private val server: HttpUrl? = null) : Interceptor {
    @JvmField
    val preferences: PreferencesHelper = preferencesHelper

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest: Request
        // Training mode is read on every request, so toggling it changes the target host from the
        // next call on, without rebuilding the client.
        val isStaging: Boolean = this.preferences.isTrainingMode()
        if (isStaging) {
            val newRequestUrl: HttpUrl.Builder = request.url.newBuilder()
            newRequestUrl.scheme("https")
            newRequestUrl.host("staging.zuperpro.com")
            server?.let { newRequestUrl.scheme(it.scheme).host(it.host).port(it.port) }
            val requestBuilder: Request.Builder = request.newBuilder()
            requestBuilder.url(newRequestUrl.build())
            newRequest = requestBuilder.build()
        } else {
            val newRequestUrl: HttpUrl.Builder = request.url.newBuilder()
            newRequestUrl.scheme("https")
            newRequestUrl.host("app.zuperpro.com")
            server?.let { newRequestUrl.scheme(it.scheme).host(it.host).port(it.port) }
            val requestBuilder: Request.Builder = request.newBuilder()
            requestBuilder.url(newRequestUrl.build())
            newRequest = requestBuilder.build()
        }
        return chain.proceed(newRequest)
    }
}
