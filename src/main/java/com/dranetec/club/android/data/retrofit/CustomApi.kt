/*
 * Declares the main backend endpoints as a Retrofit interface whose suspend functions each run one
 * request in a coroutine and return the parsed body. Paths have no leading slash, so Retrofit
 * appends them to the path of the configured base URL. Nullable query arguments let callers leave
 * a filter out, because Retrofit drops any query parameter whose value is null.
 */
package com.dranetec.club.android.data.retrofit

import app.model.ApiResponse
import app.model.ChampionsData
import app.model.CustomerSearchResponse
import app.model.AldaNorResponse
import app.model.LoginRequest
import app.model.LoginResponse
import app.model.NewSaleRequest
import app.model.NewSaleResponse
import app.model.ProductResponse
import app.model.AllaLinSalesResponse
import app.model.SaleDetailResponse
import app.model.SalesResponse
import app.model.StatsResponse
import app.model.SubmittedReportsResponse
import app.model.UpdateAllaLinSales
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomApi {

    @POST("login")
    suspend fun login(
        @Body loginRequest: LoginRequest,
    ): LoginResponse

    /**
     * Retrofit rejects a null path value, so userUid must be non-null at call time even though the
     * type allows null.
     */
    @GET("user/{user_uid}/goals")
    suspend fun getGoals(
        @Path("user_uid") userUid: String?,
        @Query("month") month: String?,
    ): AldaNorResponse

    @GET("stats")
    suspend fun getStats(
        @Query("user_uid") userUid: String?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("store") storeId: String?,
    ): StatsResponse

    @GET("customers")
    suspend fun getCustomer(@Query("filter.keyword") keyword: String): CustomerSearchResponse

    @GET("products")
    suspend fun getProducts(@Query("filter.keyword") productName: String?): ProductResponse

    /**
     * page and count are non-null and always sent, while each nullable filter, including
     * isAssetVerified, is left out of the URL when null.
     */
    @GET("sale")
    suspend fun getSales(
        @Query("user_uid") userUid: String?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("filter.asset_verified") isAssetVerified: Boolean?,
        @Query("page") page: Int,
        @Query("count") count: Int,
    ): SalesResponse

    /**
     * purchaseUID goes into the path, so it must be non-null when called.
     */
    @GET("sale/{purchase_uid}")
    suspend fun getSaleDetail(@Path("purchase_uid") purchaseUID: String?): SaleDetailResponse

    @POST("sale")
    suspend fun newSale(@Body newSale: NewSaleRequest): NewSaleResponse

    @GET("report")
    suspend fun getSubmittedReports(
        @Query("date") date: String?,
        @Query("user_uid") userUid: String?,
        @Query("store") storeId: String?,
    ): SubmittedReportsResponse

    /**
     * The same path is read here with query filters and written by updateAllaLinSales with a JSON
     * body.
     */
    @GET("promoter_report_sales")
    suspend fun getAllaLinSales(
        @Query("date") date: String?,
        @Query("user_uid") userUid: String?,
        @Query("store") storeId: String?,
    ): AllaLinSalesResponse

    /**
     * Takes no arguments; the payload inside ApiResponse may itself be null.
     */
    @GET("champions")
    suspend fun getChampionsStats(): ApiResponse<ChampionsData?>

    @POST("promoter_report_sales")
    suspend fun updateAllaLinSales(@Body reportData: UpdateAllaLinSales): ApiResponse<Nothing?>
}
