package app.model

import json.JsonField

/**
 * Has the same fields, JSON keys and defaults as CreatedBy, but is a separate type, so one cannot
 * stand in for the other.
 */
data class CreatedByX(
    @JsonField("designation")
    var designation: String = "",
    @JsonField("email")
    var email: String = "",
    @JsonField("emp_code")
    var empCode: String = "",
    @JsonField("first_name")
    var firstName: String = "",
    @JsonField("home_phone_number")
    var homePhoneNumber: String = "",
    @JsonField("is_active")
    var isActive: Boolean = false,
    @JsonField("is_deleted")
    var isDeleted: Boolean = false,
    @JsonField("last_name")
    var lastName: String = "",
    @JsonField("profile_picture")
    var profilePicture: String = "",
    @JsonField("user_uid")
    var userUid: String = "",
    @JsonField("work_phone_number")
    var workPhoneNumber: String = "",
)
