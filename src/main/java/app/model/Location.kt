/*
 * Gson model holding a location's display name and its uid string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("location_name")
    val locationName:String,
    @SerializedName("location_uid")
    val locationUid:String
)
