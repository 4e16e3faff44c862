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
        val isStaging: Boolean = this.preferences.isStaging()
        if (isStaging) {
            val newRequestUrl: HttpUrl.Builder = request.url.newBuilder()
            newRequestUrl.scheme(server?.scheme ?: "https")
            newRequestUrl.host(server?.host ?: "staging.zuperpro.com")
            newRequestUrl.port(server?.port ?: 443)
            val requestBuilder: Request.Builder = request.newBuilder()
            requestBuilder.url(newRequestUrl.build())
            val hostRequest: Request = requestBuilder.build()
            newRequest = hostRequest
        } else {
            val newRequestUrl: HttpUrl.Builder = request.url.newBuilder()
            newRequestUrl.scheme(server?.scheme ?: "https")
            newRequestUrl.host(server?.host ?: "app.zuperpro.com")
            newRequestUrl.port(server?.port ?: 443)
            val requestBuilder: Request.Builder = request.newBuilder()
            requestBuilder.url(newRequestUrl.build())
            val hostRequest: Request = requestBuilder.build()
            newRequest = hostRequest
        }
        val response: Response = chain.proceed(newRequest)
        return response
    }
}
