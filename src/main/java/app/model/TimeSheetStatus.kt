/*
 * Records one time-sheet check as a time string, a check-type string and a Location.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TimeSheetStatus(
    @SerializedName("checked_time")
    val checkedTime: String,
    @SerializedName("type_of_check")
    val typeOfCheck: String,
    @SerializedName("location")
    val location: Location
)
