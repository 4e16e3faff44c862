package app.model

import q7.b_2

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
