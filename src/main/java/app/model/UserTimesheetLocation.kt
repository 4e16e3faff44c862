/*
 * A named timesheet location given by latitude and longitude, an address and an integer radius, as
 * Gson reads it from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserTimesheetLocation(
    @SerializedName("location_uid")
    val locationUid: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("radius")
    val radius: Int,
    @SerializedName("location_name")
    val locationName: String
)
