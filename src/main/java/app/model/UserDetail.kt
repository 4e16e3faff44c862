package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * customFields may be null as well as empty, so check both.
 */
data class UserDetail(
    @b_2("first_name")
    val firstName:String,
    @b_2("last_name")
    val lastName:String,
    @b_2("designation")
    val designation:String,
    @b_2("user_uid")
    val userUid:String,
    @b_2("custom_fields")
    val customFields:List<CustomField>?
)
