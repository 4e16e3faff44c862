/*
 * Profile of a user: first and last name, designation, uid and a nullable CustomField list callers
 * must null-check.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("first_name")
    val firstName:String,
    @SerializedName("last_name")
    val lastName:String,
    @SerializedName("designation")
    val designation:String,
    @SerializedName("user_uid")
    val userUid:String,
    @SerializedName("custom_fields")
    val customFields:List<CustomField>?
)
