package app.model

import com.google.gson.annotations.SerializedName as b_2
import app.model.Location as Location2

/**
 * checkedTime is kept as a raw String, not a parsed time.
 */
data class TimeSheetStatus(
    @b_2("checked_time")
    val checkedTime: String,
    @b_2("type_of_check")
    val typeOfCheck: String,
    @b_2("location")
    val location: Location2
)
