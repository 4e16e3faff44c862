package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Links a user to a timesheet location; createdAt stays a String.
 */
data class UserLocation(

    @b_2("employee_location_uid")
    val employeeLocationUid:String,
    @b_2("created_at")
    val createdAt:String,
    @b_2("user")
    val user:User,
    @b_2("timesheet_location")
    val timesheetLocation:UserTimesheetLocation


)
