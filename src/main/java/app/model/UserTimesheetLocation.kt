package app.model

import json.JsonField

/**
 * Coordinates are Doubles and radius is an Int; every field is declared non-null.
 */
data class UserTimesheetLocation(
    @JsonField("location_uid")
    @get:JvmName("getCode")
    val locationUid: String,
    @JsonField("latitude")
    val latitude: Double,
    @JsonField("longitude")
    val longitude: Double,
    @JsonField("address")
    val address: String,
    @JsonField("radius")
    val radius: Int,
    @JsonField("location_name")
    @get:JvmName("getName")
    val locationName: String
)
