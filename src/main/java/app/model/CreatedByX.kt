/*
 * Gson model of a person record whose properties and JSON keys are identical to CreatedBy, kept as
 * a separate type. Because every property has a default, keys absent from the JSON leave empty
 * strings or false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreatedByX(
    @SerializedName("designation")
    var designation: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("emp_code")
    var empCode: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("home_phone_number")
    var homePhoneNumber: String = "",
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @SerializedName("is_deleted")
    var isDeleted: Boolean = false,
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("profile_picture")
    var profilePicture: String = "",
    @SerializedName("user_uid")
    var userUid: String = "",
    @SerializedName("work_phone_number")
    var workPhoneNumber: String = "",
)
