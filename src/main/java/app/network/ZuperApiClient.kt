/*
 * Holds a Retrofit-generated ZuperApi, created once when the client is constructed.
 */
package app.network

import com.dranetec.club.android.data.retrofit.ZuperApi
import retrofit2.Retrofit

public class ZuperApiClient(retrofit: Retrofit) {
    @JvmField
    public val api: ZuperApi

    init {
        this.api = retrofit.create(ZuperApi::class.java)
    }
}
