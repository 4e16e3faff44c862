/*
 * Wraps a Retrofit-generated CustomApi and exposes a suspending stats query that passes the user,
 * date range and store identifiers straight through.
 */
package app.network

import app.model.StatsResponse
import com.dranetec.club.android.data.retrofit.CustomApi
import retrofit2.Retrofit

public class StatsApiClient(retrofit: Retrofit) {
    @JvmField
    public val api: CustomApi

    init {
        // The proxy is created once per client.
        this.api = retrofit.create(CustomApi::class.java)
    }

    public suspend fun fetchStats(
        userUid: String?,
        fromDate: String?,
        toDate: String?,
        storeId: String?
    ): StatsResponse {
        return this.api.getStats(userUid, fromDate, toDate, storeId)
    }
}
