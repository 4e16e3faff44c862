package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * data may be null, so callers must handle its absence.
 */
data class TimeSheetResponse(
    @b_2("data")
    val data: List<TimeSheetStatus>?,
)
