/*
 * Links a User to a UserTimesheetLocation under an employee location uid, keeping the creation
 * time as text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserLocation(

    @SerializedName("employee_location_uid")
    val employeeLocationUid:String,
    @SerializedName("created_at")
    val createdAt:String,
    @SerializedName("user")
    val user:User,
    @SerializedName("timesheet_location")
    val timesheetLocation:UserTimesheetLocation


)
