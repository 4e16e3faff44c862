package app.network

import app.model.StatsResponse
import com.dranetec.club.android.data.retrofit.CustomApi
import retrofit2.Retrofit

public class StatsApiClient(retrofit: Retrofit) {
    @JvmField
    public val api: CustomApi

    init {
        this.api = retrofit.create(CustomApi::class.java)
    }

    public suspend fun fetchStats(
        customerId: String?,
        userId: String?,
        datasource: String?,
        query: String?
    ): StatsResponse {
        return this.api.getStats(customerId, userId, datasource, query)
    }
}
