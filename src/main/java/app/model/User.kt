/*
 * Gson model of a user: email, role name and user uid.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email")
    val email:String,
    @SerializedName("role")
    val role:String,
    @SerializedName("user_uid")
    val userUid:String
)
