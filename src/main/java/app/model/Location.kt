package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a location name with its uid; both are required.
 */
data class Location(
    @b_2("location_name")
    val locationName:String,
    @b_2("location_uid")
    val locationUid:String
)
