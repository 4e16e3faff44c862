package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * locationUid, latitude and longitude may be null; checkedTime and typeOfCheck are required.
 */
data class TimeSheetUpdate(
	@b_2("location_uid")
    var locationUid: String?,

	@b_2("checked_time")
    var checkedTime: String,

	@b_2("latitude")
    val latitude: Double?,

	@b_2("longitude")
    val longitude: Double?,

	@b_2("type_of_check")
	@get:JvmName("getStatus")
    var typeOfCheck: String
)
