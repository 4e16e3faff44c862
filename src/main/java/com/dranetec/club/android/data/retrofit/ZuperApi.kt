/*
 * Declares a second Retrofit service for timesheets, user details and user locations. Each path
 * starts with a slash, so Retrofit resolves it from the host root and ignores any path segment in
 * the base URL.
 */
package com.dranetec.club.android.data.retrofit

import app.model.ApiResponse
import app.model.TimeSheetResponse
import app.model.TimeSheetUpdate
import app.model.UserDetailResponse
import app.model.UserLocation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * getTimeSheet puts userUID into the path, and Retrofit rejects a null path value.
 */
interface ZuperApi {

    /**
    Gets user zuper timesheet.
     */
    @GET("/api/timesheets/{user_uid}")
    suspend fun getTimeSheet(@Path("user_uid") userUID: String?): TimeSheetResponse

    /**
    Updates user zuper timesheet.
     */
    @POST("/api/timesheets")
    suspend fun updateTimeSheet(@Body timeSheet: TimeSheetUpdate): ApiResponse<Nothing?>

    /**
    Gets user zuper details.
     */
    @GET("/api/user")
    suspend fun getUserDetails(): UserDetailResponse

    /**
     * Get stores from zuper api
     */
    @GET("/api/users/location")
    suspend fun getUserStores(): ApiResponse<List<UserLocation>?>
}
