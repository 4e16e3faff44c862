package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * role is free text; Roles.isRole checks it against the fixed list.
 */
data class User(
    @b_2("email")
    val email:String,
    @b_2("role")
    val role:String,
    @b_2("user_uid")
    val userUid:String
)
