/*
 * Wraps the nullable list of TimeSheetStatus entries found under data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TimeSheetResponse(
    @SerializedName("data")
    val data: List<TimeSheetStatus>?,
)
