/*
 * Timesheet check body; location uid, check time and type are mutable, while the coordinates are
 * fixed and nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TimeSheetUpdate(
	@SerializedName("location_uid")
    var locationUid: String?,

	@SerializedName("checked_time")
    var checkedTime: String,

	@SerializedName("latitude")
    val latitude: Double?,

	@SerializedName("longitude")
    val longitude: Double?,

	@SerializedName("type_of_check")
    var typeOfCheck: String
)
