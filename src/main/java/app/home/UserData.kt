package app.home

import app.model.TimeSheetStatus
import app.model.UserDetail

/**
 * Pairs the user's details with their time sheet entries, and either one may be null.
 */
data class UserData(val userDetail: UserDetail?, val timeSheet: List<TimeSheetStatus>?)
